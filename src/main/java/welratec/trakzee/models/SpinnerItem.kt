/*
 * Describes one selectable entry, an id and display text, with an optional image, code, flags and
 * nested model entries. Some of these are filled from JSON by Gson and others are set through one
 * of several constructors.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class SpinnerItem {
    @SerializedName("id")
    var spinnerId = ""

    @SerializedName("name")
    var spinnerText = ""

    /**
     * Nested entries of the same type, read from the vehicle_model key.
     */
    @SerializedName("vehicle_model")
    var vehicleModel = arrayListOf<SpinnerItem>()
    var imageId = 0
    var noOfChannels = 0
    var isStaticLatLong = false
    var isDeviceTypeCamera = false
    var isAlphanumeric = false
    var isIntercom = false
    var isChecked = false
    var isSnapshot = false

    constructor()

    /**
     * Both id and text become the number's decimal text, so 5 gives "5" and "5".
     */
    constructor(spinnerText: Int) {
        spinnerId = spinnerText.toString()
        this.spinnerText = spinnerText.toString()
    }

    @SerializedName("consider_comment")
    var considerComment = true

    constructor(spinnerId: String, spinnerText: String) {
        // A text of "0" leaves both id and text at their empty defaults.
        if (spinnerText != "0") {
            this.spinnerId = spinnerId
            this.spinnerText = spinnerText
        }
    }

    constructor(spinnerId: String, spinnerText: String, imageId: Int) {
        this.spinnerId = spinnerId
        this.spinnerText = spinnerText
        this.imageId = imageId
    }

    var imageUrl: String = ""

    constructor(spinnerId: String, spinnerText: String, imageId: Int, imageUrl: String) {
        this.spinnerId = spinnerId
        this.spinnerText = spinnerText
        this.imageId = imageId
        this.imageUrl = imageUrl
    }

    var code = ""

    /**
     * The third string goes into code, not into the display text.
     */
    constructor(spinnerId: String, spinnerText1: String, spinnerText2: String) {
        this.spinnerId = spinnerId
        this.spinnerText = spinnerText1
        this.code = spinnerText2
    }

    var eventsAdasDms = arrayListOf<ADASDMSEvents>()

    constructor(spinnerId: String, spinnerText: String, isChecked: Boolean) {
        this.spinnerId = spinnerId
        this.spinnerText = spinnerText
        this.isChecked = isChecked
    }
}

/*
 * Holds one ADAS event option with a check flag used for filtering, read from JSON through its
 * SerializedName keys.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class AdasEventFilterModel() {


    @SerializedName("adas_event_id")
    var adasEventId: Int = 0

    @SerializedName("adas_event")
    var adasEvent: String = ""

    /**
     * Starts checked, so a new option is selected unless it is set otherwise.
     */
    var isCheck: Boolean = true

    constructor(adasEventId: Int, adasEvent: String, check: Boolean) : this() {
        this.adasEventId = adasEventId
        this.adasEvent = adasEvent
        this.isCheck = check
    }
}

/*
 * Holds an object id and number read from JSON; they default to 0 and empty when the keys are
 * missing.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ParkedObjectBean {
    constructor()
    @SerializedName("object_id")
    @Expose
    var objectId: Int = 0

    @SerializedName("object_number")
    @Expose
    var objectNumber: String = ""
}

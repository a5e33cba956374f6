/*
 * Holds a label, a value and a unit, all as strings, which Gson fills from JSON.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class AvgDistance {
    @SerializedName("label")
    val label : String = ""

    @SerializedName("value")
    val value : String = ""

    @SerializedName("unit")
    val unit : String = ""
}

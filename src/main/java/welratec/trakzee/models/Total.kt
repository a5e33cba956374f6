/*
 * Holds one labelled value and its unit as plain strings, filled by Gson from JSON.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Total : Serializable {
    @SerializedName("unit")
    var unit: String = ""

    @SerializedName("label")
    var label: String = ""

    /**
     * The value is kept as text, not parsed into a number.
     */
    @SerializedName("value")
    var value: String = ""
}

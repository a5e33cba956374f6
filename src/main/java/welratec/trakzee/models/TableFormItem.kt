/*
 * Describes one form field from JSON: an elementType code, label, hint, default value, allowed
 * values, min and max bounds, maxLength, validation codes and a requestKey. The class has a
 * no-argument constructor, so missing keys leave 0, "" or an empty list.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TableFormItem : Serializable {

    @SerializedName("element_type")
    var elementType: Int = 0

    @SerializedName("max")
    var max: Long = 0

    @SerializedName("max_length")
    var maxLength: Int = 0

    @SerializedName("min")
    var min: Long = 0

    @SerializedName("label")
    var label: String = ""

    @SerializedName("validation")
    var validation: ArrayList<Int> = arrayListOf()

    @SerializedName("values")
    var values: ArrayList<String> = arrayListOf()

    @SerializedName("default_value")
    var defaultValue: String = ""

    @SerializedName("hint")
    var hint: String = ""

    @SerializedName("request_key")
    var requestKey: String = ""
}

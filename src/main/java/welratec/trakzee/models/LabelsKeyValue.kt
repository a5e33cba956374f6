/*
 * Serializable Gson-mapped key/value pair of strings, both empty until set.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LabelsKeyValue : Serializable {
    @SerializedName("key")
    var key: String=""

    @SerializedName("value")
    var value: String=""
}

/*
 * Serializable data class for an OBD parameter, with every field defaulted so that Gson or callers
 * can leave any key out.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObdParameterData(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("label") var label: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("value") var value: String? = "",
    @SerializedName("code") var code: String? = ""
) : Serializable

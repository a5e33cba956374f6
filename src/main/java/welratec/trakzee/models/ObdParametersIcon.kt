/*
 * Serializable pair of an icon and a value, both nullable, for OBD parameter display.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ObdParametersIcon(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("value") val value: String? = null
) : Serializable

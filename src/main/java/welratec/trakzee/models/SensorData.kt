/*
 * Gson-mapped sensor reading for display, with an optional image and label and a required number
 * with its text form.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SensorData(
    @SerializedName("image") val image: String = "",
    @SerializedName("label") val label: String = "",
    @SerializedName("value") val value: Int,
    @SerializedName("value_text") val valueText: String
): Serializable

/*
 * Immutable, Serializable Gson model of one OBD reading: its code, name, value, percentage and an
 * optional list of Range entries.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ObdData(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("percentage") val percentage: Double,
    @SerializedName("range") val range: ArrayList<Range>? = arrayListOf(),
    @SerializedName("value") val value: String
) : Serializable

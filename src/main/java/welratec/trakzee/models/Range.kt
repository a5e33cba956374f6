/*
 * Holds a min and max bound, a percentage, a type and its per-language text, each mapped from JSON
 * by @SerializedName.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Range(
    @SerializedName("max")
    val max: Double,
    @SerializedName("min")
    val min: Double,
    @SerializedName("percentage")
    val percentage: Double,
    @SerializedName("type")
    val type: String,
    @SerializedName("type_langwise")
    val typeLangwise: String
) : Serializable

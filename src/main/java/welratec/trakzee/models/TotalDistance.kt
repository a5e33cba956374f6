/*
 * Carries the same label, unit and value as Total, but read-only and not Serializable.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class TotalDistance(
    @SerializedName("label")
    val label: String,
    @SerializedName("unit")
    val unit: String,
    @SerializedName("value")
    val value: String
)

/*
 * Pairs one Geometry with its Attributes, read from the matching JSON keys.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("geometry")
    val geometry: Geometry,
    @SerializedName("attributes")
    val attributes: Attributes
)

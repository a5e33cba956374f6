/*
 * Pairs a category name with its numeric value and optional colours, read from the JSON keys name,
 * value, fill_color and stroke_color.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class GeofenceCategoryModel(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: Int,
    @SerializedName("fill_color") var fillColor: String = "",
    @SerializedName("stroke_color") var strokeColor: String = ""
)

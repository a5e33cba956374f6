/*
 * Serializable data class for one widget data entry. It holds an image, a clickable flag, and
 * label, value and unit texts with their font colors. It also has totals and an optional table,
 * plus extra values and key-value label lists.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all sixteen properties; only the list and table
 * parameters have defaults.
 */
data class WidgetData(
    @SerializedName("image") var image: String,
    @SerializedName("is_clickable") val isClickable: Boolean,
    @SerializedName("label_font_color") val labelFontColor: String,
    @SerializedName("labels") val labels: ArrayList<String> = arrayListOf(),
    @SerializedName("table") val table: Table? = null,
    @SerializedName("unit") val unit: String,
    @SerializedName("unit1") var unit1: String,
    @SerializedName("unit_font_color") val unitFontColor: String,
    @SerializedName("label") var label: String,
    @SerializedName("label_per_value") var labelPerValue: String,
    @SerializedName("total_label") var totalLabel: String,
    @SerializedName("total_value") var totalValue: String,
    @SerializedName("value") var value: String,
    @SerializedName("value_font_color") val valueFontColor: String,
    @SerializedName("extra_value") val extraValue: ArrayList<String> = arrayListOf(),
    @SerializedName("labels_key_value") val labelsKeyValue: ArrayList<LabelsKeyValue> = arrayListOf(),
) : Serializable

/*
 * Holds one chart point parsed by Gson: an x value, two y values, table and extra-value data, and
 * an optional color string.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * y1 is the only var, so it can be changed after parsing. The color field is nullable, so readers
 * must handle null.
 */
data class ChartValue(
    @SerializedName("x")
    val x: String,
    @SerializedName("y1")
    var y1: Float,
    @SerializedName("y2")
    val y2: Float,
    @SerializedName("is_table_y1")
    val isTableY1: Boolean,
    @SerializedName("is_table_y2")
    val isTableY2: Boolean,
    @SerializedName("table_y1")
    val tableY1: Table,
    @SerializedName("x_extra_value")
    val xExtraValue: ArrayList<String>,
    @SerializedName("y1_extra_value")
    val y1ExtraValue: ArrayList<String>,
    @SerializedName("color")
    val color: String? = "#1872E7",
    @SerializedName("extra_value")
    val extraValue: String = "",

)

/*
 * Gson target for a chart response: a list of ChartValue points, an optional Table, and labels,
 * units and flags for an x axis and two y axes.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this through the empty constructor, so keys absent from the JSON keep these
 * defaults, and only table stays null.
 */
class ChartData() {
    @SerializedName("chart_value")
    val chartValue: List<ChartValue> = mutableListOf()

    @SerializedName("dual_y_axis")
    val dualYAxis: Boolean = false

    @SerializedName("sub_data_flag")
    val subDataFlag: Boolean = false

    @SerializedName("table")
    val table: Table? = null

    @SerializedName("x_label")
    val xLabel: String = ""

    @SerializedName("x_unit")
    val xUnit: String = ""

    @SerializedName("y1_label")
    val y1Label: String = ""

    @SerializedName("y1_time_flag")
    val y1TimeFlag: Boolean = false

    @SerializedName("y1_unit")
    val y1Unit: String = ""

    @SerializedName("y2_label")
    val y2Label: String = ""

    @SerializedName("y2_time_flag")
    val y2TimeFlag: Boolean = false

    @SerializedName("y2_unit")
    val y2Unit: String = ""
}

/*
 * Holds a chart's description as read from JSON: a list of chart values plus the label and unit
 * for the x axis and for two y axes, each y axis with its own time flag.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson maps each property from the snake_case key in its SerializedName annotation.
 */
data class SOCChartData(@SerializedName("chart_value") val chartValue: ArrayList<ChartValueSOC> = ArrayList(),
                        @SerializedName("dual_y_axis") val dualYAxis: Boolean,
                        @SerializedName("sub_data_flag") val subDataFlag: Boolean,
                        @SerializedName("x_label") val xLabel: String,
                        @SerializedName("x_unit") val xUnit: String,
                        @SerializedName("y1_label") val y1Label: String,
                        @SerializedName("y1_time_flag") val y1TimeFlag: Boolean,
                        @SerializedName("y1_unit") val y1Unit: String,
                        @SerializedName("y2_label") val y2Label: String,
                        @SerializedName("y2_time_flag") val y2TimeFlag: Boolean,
                        @SerializedName("y2_unit") val y2Unit: String)

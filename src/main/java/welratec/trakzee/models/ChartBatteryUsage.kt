/*
 * Gson-mapped, Serializable payload for a battery chart: two lists of ChartBatteryValue points,
 * for usage and for percentage, plus axis labels and axis values kept as strings.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChartBatteryUsage(
    @SerializedName("battery_usage_chart_value") val batteryUsage: ArrayList<ChartBatteryValue> = arrayListOf(),
    @SerializedName("battery_percentage_chart_value") var batteryPercentage: ArrayList<ChartBatteryValue> = arrayListOf(),
    @SerializedName("x_label") val xLabel: String,
    @SerializedName("x1_label") val x1Label: String,
    @SerializedName("y_label") val yLabel: String,
    @SerializedName("y1_label") val y1Label: String,
    @SerializedName("x1_value") val x1Value: String,
    @SerializedName("x_value") val xValue: String
) : Serializable

/*
 * Gson model of fleet status: for running, idle, stop, inactive and no-data vehicles it holds a
 * label, a count and a percentage, plus a total. Three builders turn these into parallel lists for
 * a chart: labels, percentage values and tooltip strings. All three use the same order, so index i
 * in each list refers to the same status. Keep them in step when adding or reordering a status.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class ChartDataFleetStatus() {
    @SerializedName("idle_label")
    val idleLabel: String = ""

    @SerializedName("idle_vehicle_count")
    var idleVehicleCount: Int = 0

    @SerializedName("idle_vehicle_percentage")
    var idleVehiclePercentage: Double = 0.0

    @SerializedName("inactive_label")
    val inactiveLabel: String = ""

    @SerializedName("inactive_vehicle_count")
    var inactiveVehicleCount: Int = 0

    @SerializedName("inactive_vehicle_percentage")
    var inactiveVehiclePercentage: Double = 0.0

    @SerializedName("no_data_label")
    val noDataLabel: String = ""

    @SerializedName("no_data_vehicle_count")
    var noDataVehicleCount: Int = 0

    @SerializedName("no_data_vehicle_percentage")
    var noDataVehiclePercentage: Double = 0.0

    @SerializedName("running_label")
    val runningLabel: String = ""

    @SerializedName("running_vehicle_count")
    var runningVehicleCount: Int = 0

    @SerializedName("running_vehicle_percentage")
    var runningVehiclePercentage: Double = 0.0

    @SerializedName("stop_label")
    val stopLabel: String = ""

    @SerializedName("stop_vehicle_count")
    var stopVehicleCount: Int = 0

    @SerializedName("stop_vehicle_percentage")
    var stopVehiclePercentage: Double = 0.0

    @SerializedName("total_label")
    val totalLabel: String = ""

    @SerializedName("total_vehicle")
    var totalVehicle: Int = 0

    /**
     * Returns a new list of five labels on each call; the total label is not included.
     */
    fun getChartLabelData(): ArrayList<String> {
        val chartLabelData = ArrayList<String>()
        chartLabelData.add(runningLabel)
        chartLabelData.add(idleLabel)
        chartLabelData.add(stopLabel)
        chartLabelData.add(inactiveLabel)
        chartLabelData.add(noDataLabel)
        return chartLabelData
    }

    /**
     * Chart values are the percentages, not the counts, used as parsed without summing or
     * rescaling, so they need not add up to 100.
     */
    val chartData: ArrayList<Double> get() {
        val chartData = ArrayList<Double>()
        chartData.add(runningVehiclePercentage)
        chartData.add(idleVehiclePercentage)
        chartData.add(stopVehiclePercentage)
        chartData.add(inactiveVehiclePercentage)
        chartData.add(noDataVehiclePercentage)
        return chartData
    }

    /**
     * Each entry joins a count and its percentage, and Kotlin prints the Double with its decimal
     * part, so count 12 and 40.0 give "12 (40.0%)".
     */
    fun getTooltipData(): ArrayList<String> {
        val tooltipData = ArrayList<String>()
        tooltipData.add("$runningVehicleCount ($runningVehiclePercentage%)")
        tooltipData.add("$idleVehicleCount ($idleVehiclePercentage%)")
        tooltipData.add("$stopVehicleCount ($stopVehiclePercentage%)")
        tooltipData.add("$inactiveVehicleCount ($inactiveVehiclePercentage%)")
        tooltipData.add("$noDataVehicleCount ($noDataVehiclePercentage%)")
        return tooltipData
    }
}

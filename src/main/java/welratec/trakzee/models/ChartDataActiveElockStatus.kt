/*
 * Gson model of vehicle counts per lock state (locked, unlocked, motor fault, total), each with
 * its label; chartData turns two of the counts into a chart series.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class ChartDataActiveElockStatus() {
    @SerializedName("locked_label")
    val lockedLabel: String = ""

    @SerializedName("locked_vehicle_count")
    var lockedVehicleCount: Int = 0

    @SerializedName("motor_fault_label")
    val motorFaultLabel: String = ""

    @SerializedName("motor_fault_vehicle_count")
    var motorFaultVehicleCount: Int = 0

    @SerializedName("total_label")
    val totalLabel: String = ""

    @SerializedName("total_vehicle")
    var totalVehicle: Int = 0

    @SerializedName("unlocked_label")
    val unlockedLabel: String = ""

    @SerializedName("unlocked_vehicle_count")
    var unlockedVehicleCount: Int = 0

    /**
     * Builds a new list on every read, unlocked first and then locked, as Doubles; motor-fault and
     * total counts are left out, so unlocked 7 and locked 3 give [7.0, 3.0].
     */
    val chartData: ArrayList<Double> get() {
        val chartData = ArrayList<Double>()
        chartData.add(unlockedVehicleCount.toDouble())
        chartData.add(lockedVehicleCount.toDouble())
        return chartData
    }
}

/*
 * Holds one vehicle's fuel dashboard figures as read from JSON, such as tank capacity and fuel
 * level, refill and drain totals and counts, mileage, speed, units and status. The SerializedName
 * keys map JSON fields onto these properties, and missing keys leave the initial values in place.
 * Although it implements ITableData, it adds no cells to a report table.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData

class FuelDashboardItem : ITableData {

    @SerializedName("fuel_unit_type")
    val fuelUnitType: String = ""

    /**
     * The numeric properties have private setters, so outside code can only read them.
     */
    @SerializedName("consumption_based_on_distance")
    var consumptionBasedOnDistance: Double = 0.0
        private set

    @SerializedName("consumption_based_on_duration")
    var consumptionBasedOnDuration: Double = 0.0
        private set

    @SerializedName("current_speed")
    var currentSpeed: Int = 0
        private set

    @SerializedName("end_fuel_level")
    var endFuelLevel: Int = 0
        private set

    @SerializedName("mileage_based_on_distance")
    var mileageBasedOnDistance: Double = 0.0
        private set

    @SerializedName("mileage_based_on_duration")
    var mileageBasedOnDuration: Double = 0.0
        private set

    @SerializedName("total_distance")
    var totalDistance: Double = 0.0
        private set

    @SerializedName("total_drain")
    var totalDrain: Double = 0.0
        private set

    @SerializedName("total_drain_count")
    var totalDrainCount: Int = 0
        private set

    @SerializedName("total_refill")
    var totalRefill: Double = 0.0
        private set

    @SerializedName("total_refill_count")
    var totalRefillCount: Int = 0
        private set

    @SerializedName("total_tank_capacity")
    var totalTankCapacity: Int = 0
        private set

    @SerializedName("vehicle_no")
    val vehicleNo: String = ""

    @SerializedName("vehicle_type")
    val vehicleType: String = ""

    @SerializedName("speed_unit")
    val speedUnit: String = ""

    @SerializedName("fuel_unit")
    val fuelUnit: String = ""

    @SerializedName("data_recive_time")
    val dataReceiveTime: String = ""

    @SerializedName("total_work_hours")
    val totalWorkHors: String = ""

    @SerializedName("vehicle_status")
    val vehicleStatus: String = ""

    /**
     * These strings start as "--" or "-" rather than empty, so a value absent from the JSON still
     * shows a placeholder.
     */
    @SerializedName("fuel_type")
    val fuelType: String = "--"

    @SerializedName("current_location")
    val currentLocation: String = "--"

    @SerializedName("map")
    val map: String = "-"

    @SerializedName("vehicle_name")
    val vehicleName: String = ""

    @SerializedName("vehicle_icon")
    val vehicleIcon: String = ""

    @SerializedName("distance_unit")
    val distanceUnit: String = ""

    /**
     * Always returns a new empty list, so a table built from this item has no cells for it.
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return ArrayList()
    }
}

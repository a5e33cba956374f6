/*
 * Gson-mapped summary of a live-tracking response, with trip counts as ints, status counts as
 * strings, and the list of vehicle models. The three getVehicleCountByStatus overloads read those
 * status strings in one of three ways: all at once in a fixed order, by enum constant, or by the
 * enum constant's string form.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import welratec.trakzee.enums.EnumVehicleStatus

class LiveTrackingItems {

    @SerializedName("no_trip_vehicles")
    @Expose
    var noTripVehicles: Int = 0

    @SerializedName("off_trip_vehicles")
    @Expose
    var offTripVehicles: Int = 0

    @SerializedName("on_trip_vehicles")
    @Expose
    var onTripVehicles: Int = 0

    @SerializedName("total")
    @Expose
    var total: String = ""

    @SerializedName("nodata")
    @Expose
    var nodata: String = ""

    @SerializedName("inactive")
    @Expose
    var inactive: String = ""

    @SerializedName("stop")
    @Expose
    var stop: String = ""

    @SerializedName("idle")
    @Expose
    var idle: String = ""

    @SerializedName("running")
    @Expose
    var running: String = ""

    @SerializedName("vehicle_list")
    @Expose
    var vehicleList: ArrayList<LiveTrackingModel> = ArrayList()

    /**
     * The order is total, running, idle, stop, inactive, nodata, and any caller that indexes this
     * array depends on it.
     */
    fun getVehicleCountByStatus(): Array<String> {
        return arrayOf(total, running, idle, stop, inactive, nodata)
    }

    /**
     * This when has no else branch, so any new EnumVehicleStatus constant must get a branch here
     * before the code compiles.
     */
    fun getVehicleCountByStatus(status: EnumVehicleStatus): String {
        return when (status) {
            EnumVehicleStatus.RUNNING -> running
            EnumVehicleStatus.IDLE -> idle
            EnumVehicleStatus.STOP -> stop
            EnumVehicleStatus.INACTIVE -> inactive
            EnumVehicleStatus.NODATA -> nodata
            EnumVehicleStatus.ALL -> total
        }
    }

    /**
     * Matches the input against each constant's toString(). Any unmatched string, such as an empty
     * one, falls back to total, the same result as ALL.
     */
    fun getVehicleCountByStatus(status: String): String {
        return when (status) {
            EnumVehicleStatus.RUNNING.toString() -> running
            EnumVehicleStatus.IDLE.toString() -> idle
            EnumVehicleStatus.STOP.toString() -> stop
            EnumVehicleStatus.INACTIVE.toString() -> inactive
            EnumVehicleStatus.NODATA.toString() -> nodata
            EnumVehicleStatus.ALL.toString() -> total
            else -> total
        }
    }

}

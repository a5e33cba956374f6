/*
 * Holds counts and percentages of vehicles by halt area, parsed by Gson, and builds a list of the
 * six area percentages from them.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The class has a no-argument constructor, so a field whose key is missing from the JSON keeps its
 * declared default of zero or an empty string.
 */
class ChartDataVehicleHaltArea {
    @SerializedName("dumpyard_halt_percentage")
    var dumpYardHaltPercentage: Double = 0.0

    @SerializedName("dumpyard_halt_count")
    var dumpyardHaltCount: Int = 0

    @SerializedName("in_transit_halt_count")
    var inTransitHaltCount: Int = 0

    @SerializedName("in_transit_halt_percentage")
    var inTransitHaltPercentage: Double  = 0.0

    @SerializedName("no_data_vehicle_count")
    var noDataVehicleCount: Int = 0

    @SerializedName("no_data_vehicle_percentage")
    var noDataVehiclePercentage: Double = 0.0

    @SerializedName("parking_station_count")
    var parkingStationCount: Int = 0

    @SerializedName("parking_station_percentage")
    var parkingStationPercentage: Double = 0.0

    /**
     * totalVehicle is read from the JSON and is never derived here from the per-area counts.
     */
    @SerializedName("total_vehicle")
    var totalVehicle: Int = 0

    @SerializedName("transfer_station_count")
    var transferStationCount: Int = 0

    @SerializedName("transfer_station_percentage")
    var transferStationPercentage: Double = 0.0

    @SerializedName("undeployed_count")
    var undeployedCount: Int  = 0

    @SerializedName("undeployed_percentage")
    var undeployedPercentage: Double  = 0.0

    @SerializedName("dumpyard_label")
    val dumpYardLabel: String = ""

    @SerializedName("transfer_station_label")
    val transferStationLabel: String = ""

    @SerializedName("parking_station_label")
    val parkingStationLabel: String = ""

    @SerializedName("undeployed_label")
    val undeployedLabel: String = ""

    @SerializedName("in_transit_label")
    val inTransitLabel: String = ""

    @SerializedName("no_data_label")
    val nodataLabel: String = ""

    @SerializedName("total_label")
    val totalLabel: String = ""

    /**
     * Builds a new list on every read, so changing the returned list never changes the fields.
     * totalVehicle and the counts are left out. For percentages of 40, 10, 20, 5, 15 and 10, the
     * result is [40.0, 10.0, 20.0, 5.0, 15.0, 10.0].
     */
    val chartData: ArrayList<Double> get() {
        return ArrayList<Double>().apply {
            // The order is fixed as dump yard, transfer station, parking station, undeployed, in
            // transit and no data, so code that reads this list must use the same order.
            add(dumpYardHaltPercentage)
            add(transferStationPercentage)
            add(parkingStationPercentage)
            add(undeployedPercentage)
            add(inTransitHaltPercentage)
            add(noDataVehiclePercentage)
        }
    }
}

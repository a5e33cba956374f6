/*
 * Gathers the data for a fuel drain graph: a list of FuelInfo entries plus the fuel unit, speed
 * unit, maximum speed and vehicle number, all mapped from JSON keys.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FuelDrainGraphModel(
    @SerializedName("fuel_info")
    val fuelInfo: ArrayList<FuelInfo>,
    @SerializedName("fuel_unit")
    val fuelUnit: String,
    @SerializedName("maxspeed")
    val maxspeed: Float,
    @SerializedName("speed_unit")
    val speedUnit: String,
    @SerializedName("vehicle_no")
    val vehicleNo: String
)

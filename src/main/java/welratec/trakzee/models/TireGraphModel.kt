/*
 * Carries a tire graph payload that Gson fills from JSON: a list of tire readings together with
 * the unit labels, maximum speed and vehicle number that go with them.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TireGraphModel(
    @SerializedName("tire_data")
    val tireData: ArrayList<TireData>,
    @SerializedName("fuel_unit")
    val fuelUnit: String,
    @SerializedName("maxspeed")
    val maxspeed: Float,
    @SerializedName("speed_unit")
    val speedUnit: String,
    @SerializedName("temperarture_unit")
    val temperartureUnit: String,
    @SerializedName("vehicle_no")
    val vehicleNo: String,
) : Serializable

/*
 * Holds one vehicle's identity, position and status as Gson maps them from snake_case JSON keys.
 * Every constructor parameter has a default, so the primary constructor also works with no
 * arguments. The secondary constructor relies on that to build an item from just a vehicle number
 * and a flag.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VehicleItem(@SerializedName("imei_no") val imeiNo: String = "",
                  @SerializedName("vehicle_no") var vehicleNo: String = "",
                  @SerializedName("latitude") val latitude: Double = 0.0,
                  @SerializedName("vehicle_type") val vehicleType: String = "",
                  @SerializedName("angle") val angle: Float = 0.0f,
                  @SerializedName("vehicle_status") val vehicleStatus: String = "",
                  @SerializedName("vehicle_id") val vehicleId: Int = 0,
                  @SerializedName("longitude") val longitude: Double = 0.0,
                  @SerializedName("branch_id") var branchId: Int = 0,
                  @SerializedName("company_id") var companyId: Int = 0,
                  @SerializedName("device_code") var deviceCode: String = "",
                  @SerializedName("vehicle_name") var vehicleName: String = "")
    : Serializable {

    /**
     * Only the secondary constructor sets this, so items built by the primary constructor keep
     * false.
     */
    private var isVehicle: Boolean = false

    /**
     * Runs the all-default primary constructor first and then overwrites vehicleNo and the flag,
     * so VehicleItem("MH12", true) still has vehicleId 0 and latitude 0.0.
     */
    constructor(vehicleNo: String, isVehicle: Boolean) : this() {
        this.vehicleNo = vehicleNo
        this.isVehicle = isVehicle
    }
}

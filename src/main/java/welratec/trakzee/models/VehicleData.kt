/*
 * Gson-mapped vehicle record whose constructors all delegate to the primary one, so init runs
 * first and status stays "NODATA" unless the four-argument constructor sets it.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class VehicleData(vehicleNo:String,isVehicle:Boolean) {
    @SerializedName("vehicle_no")
    var vehicleNo = ""

    @SerializedName("vehicle_type")
    var vehicleType = ""
    @SerializedName("vehicle_id")
    var vehicleId = 0
    var isVehicle = false
    var status = "NODATA"
    var isAdded:Boolean = false
    constructor() : this(vehicleNo = "",isVehicle=false) {}

    init {
        this.vehicleNo = vehicleNo
        this.isVehicle = isVehicle
    }

    /**
     * Delegates with empty values, then overwrites them, because init assigns from the primary
     * parameters.
     */
    constructor(
        isVehicle: Boolean,
        vehicleId: Int,
        vehicleNo: String,
        status: String
    ):this(vehicleNo = "",isVehicle=false){
        this.isVehicle = isVehicle
        this.vehicleId = vehicleId
        this.vehicleNo = vehicleNo
        this.status = status
    }

}

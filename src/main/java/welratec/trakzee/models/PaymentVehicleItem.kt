/*
 * Splits vehicles into three separately keyed lists of VehicleDetail for Gson decoding. With every
 * constructor parameter defaulted, Kotlin adds a no-argument constructor, which Gson uses, so a
 * missing list key yields an empty list rather than null.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class PaymentVehicleItem(
    @Expose @SerializedName("expired_vehicle")
    var expiredVehicle: ArrayList<VehicleDetail> = arrayListOf(),

    @Expose @SerializedName("soon_to_be_expired_vehicle")
    var soonToBeExpiredVehicle: ArrayList<VehicleDetail> = arrayListOf(),

    @Expose @SerializedName("sufficient_vehicle")
    var sufficientVehicle: ArrayList<VehicleDetail> = arrayListOf()
) : Serializable {
    /**
     * VehicleDetail must stay Serializable because PaymentOverviewItem also holds a list of it.
     */
    data class VehicleDetail(
        @Expose @SerializedName("vehicle_id")
        var vehicleId: Int = 0,

        @Expose @SerializedName("vehicle_no")
        var vehicleNo: String = "",

        @Expose @SerializedName("expiry_date")
        var expiryDate: String = "",

        @Expose @SerializedName("project_id")
        var projectId: String = "",

        @Expose @SerializedName("imei_no")
        var imeiNo: String = ""
    ) : Serializable
}

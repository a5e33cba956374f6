/*
 * Gson model for a payment screen's vehicle selection: a plan duration, counts of vehicles by
 * expiry state and vehicle identifiers. Keys missing from the JSON keep the 0 or empty-string
 * defaults.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentVehicleSelect  {
    @SerializedName("duration_id")
    @Expose
    var durationId: Int = 0


    @SerializedName("total_no_expired_vehicle")
    @Expose
    var totalNoExpiredVehicle: Int =0

    @SerializedName("total_no_soon_expired_vehicle")
    @Expose
    var totalNoSoonExpiredVehicle: Int =0

    @SerializedName("total_no_sufficient_vehicle")
    @Expose
    var totalNoSufficientVehicle: Int =0


    @SerializedName("vehicle_id")
    @Expose
    var vehicleId: String=""

    /**
     * Unlike the Int counts above, this total is held as text, as is the vehicle id.
     */
    @SerializedName("total_no_vehicle")
    @Expose
    var totalNoVehicle: String=""



    @SerializedName("duration_name")
    @Expose
    var durationName: String=""
}

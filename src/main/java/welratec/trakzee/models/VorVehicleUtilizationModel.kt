/*
 * Gson model pairing a vehicle model name with its utilization; vehicleModel stays null when the
 * key is absent.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VorVehicleUtilizationModel {

    @Expose
    @SerializedName("Vehicle Model")
    var vehicleModel: String? = null

    @Expose
    @SerializedName("Utilization")
    var utilization = 0.0
}

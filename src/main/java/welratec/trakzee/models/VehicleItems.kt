/*
 * Gson model for a selectable vehicle entry whose three @Expose fields come from JSON.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleItems {
    @SerializedName("vehicle_id")
    @Expose
    var vehicleId = ""

    @SerializedName("vehicle_no")
    @Expose
    var vehicleNo = ""

    @SerializedName("extra_info")
    @Expose
    var extraInfo = ExtraInfo()
    var isChecked = false
}

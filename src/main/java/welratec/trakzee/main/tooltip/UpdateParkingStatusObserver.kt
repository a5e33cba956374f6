/*
 * After a parking status update succeeds, sets the activity's parking image and adds or removes
 * this vehicle's id in the session's saved list of parked vehicle ids.
 */
package welratec.trakzee.main.tooltip

import com.google.gson.JsonObject
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.VehicleInfo
import welratec.trakzee.remote.ApiResponse

class UpdateParkingStatusObserver(
    private val activity: SingleVehicleActivity,
    private val isChecked: Boolean,
    private val vehicleInfo: VehicleInfo,
) : BaseObserver<ApiResponse<JsonObject>>(activity) {
    override fun onSuccess(response: ApiResponse<JsonObject>) {
        activity.setParkingImageBasedOnStatus(isChecked)
        // On a successful update, keep the parked vehicle ids in the session
        val sessionManager = SessionHelper.getInstance(activity)

        // Adding does not skip an id that is already in the list, and removing drops only its
        // first occurrence; the list is written back in both cases.
        val list = sessionManager.parkingObjectId.toMutableList() as ArrayList<String>
        if (isChecked) {
            list.add(vehicleInfo.vehicleId.toString())
            sessionManager.parkingObjectId = list
        } else {
            list.remove(vehicleInfo.vehicleId.toString())
            sessionManager.parkingObjectId = list
        }
    }
}

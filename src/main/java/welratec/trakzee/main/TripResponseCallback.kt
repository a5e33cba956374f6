/*
 * Observer for a trip request made for one vehicle. On success it hides progress and passes any
 * "trip_id" found in the JSON data to the activity. On completion it picks the next screen from
 * activity.currentTripId.
 */
package welratec.trakzee.main

import app.core.model.ApiResponse
import app.core.network.ApiObserver
import app.core.network.ProgressView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import welratec.trakzee.models.OptionMenuItem
import welratec.trakzee.models.VehicleInfo

class TripResponseCallback(
    private val info: VehicleInfo,
    handler: ProgressView,
    private val activity: SingleVehicleActivity,
    item: OptionMenuItem
) : ApiObserver<ApiResponse<JsonObject>>(handler) {

    override fun onComplete() {
        super.onComplete()
        // An id of 0 shows the trip info the activity already holds, and any other id opens the
        // trip screen for this vehicle.
        if (activity.currentTripId == 0) {
            activity.showTripInfo(activity.tripInfo)
        } else {
            activity.openVehicleTrip(info)
        }
    }

    override fun onSuccess(response: ApiResponse<JsonObject>) {
        activity.hideProgress()
        if (response.data != null) {
            val obj = response.data
            if (obj != null && obj.has("trip_id")) {
                val id: JsonElement = obj.get("trip_id")
                activity.onTripIdReceived(id.h())
            }
        }
    }
}

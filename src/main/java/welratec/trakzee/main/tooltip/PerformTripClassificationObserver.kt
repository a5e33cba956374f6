/*
 * Copies the trip id from a trip classification response into the activity when the field is
 * present. After the call completes, it shows the start-trip dialog if the id is 0 and the
 * end-trip dialog otherwise.
 */
package welratec.trakzee.main.tooltip

import com.google.gson.JsonObject
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse

class PerformTripClassificationObserver(private val activity: SingleVehicleActivity) :
    BaseObserver<ApiResponse<JsonObject>>(activity) {
    override fun onSuccess(response: ApiResponse<JsonObject>) {
        activity.hideLoading()
        if (response.data != null) {
            response.data?.let {
                if (it.has("trip_id")) {
                    activity.mTripId = it.get("trip_id").asInt
                }
            }
        }
    }

    override fun onComplete() {
        super.onComplete()
        // This decision uses whatever mTripId already holds, so a response without trip_id leaves
        // the earlier value in charge.
        if (activity.mTripId == 0) {
            activity.showStartTripDialog(activity.tooltipBean)
        } else {
            activity.showEndTripDialog()
        }
    }
}

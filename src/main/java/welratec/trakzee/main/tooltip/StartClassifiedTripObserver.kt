/*
 * Handles the start-trip response. On success it resets the trip type to 0, closes the start
 * dialog, stores the returned trip id and shows a success toast. On failure it shows the server's
 * message as a toast.
 */
package welratec.trakzee.main.tooltip

import com.google.gson.JsonObject
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse

class StartClassifiedTripObserver(private val activity: SingleVehicleActivity) :
    BaseObserver<ApiResponse<JsonObject>>(activity) {
    override fun onSuccess(response: ApiResponse<JsonObject>) {
        if (response.isSuccess) {
            activity.mTripType = 0
            activity.mStartDialog?.apply {
                dismiss()
            }
            response.data?.let {
                activity.mTripId = it.get("trip_id").asInt
            }

            activity.makeToast(activity.getString(R.string.trip_started_successfully))
        } else {
            activity.makeToast(response.message)
        }
    }
}

/*
 * Applies live vehicle positions to LiveTrackingWaste. A successful response clears the first-time
 * flag, marks the sub-action and places the vehicles on the map. Completion re-enables repeated
 * API calls.
 */
package welratec.trakzee.fragment

import android.util.Log
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.remote.ApiResponse

class LiveTrackingWasteLiveTrackingObserver (private val waste: LiveTrackingWaste) :
    BaseObserver<ApiResponse<LiveTrackingItems>>(waste) {
    override fun onSuccess(response: ApiResponse<LiveTrackingItems>) {
        try {
            waste.isFirstTime = false
            waste.helper.subAction = "From Tree"
            waste.setVehicleOnMap(response)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(t: Throwable) {
        super.onError(t)
        Log.e("TAG", "onError: Live Tracking" + t.message)
    }

    override fun onComplete() {
        super.onComplete()
        // Set in onComplete rather than onSuccess, so it is set even after an exception in
        // onSuccess that was only printed.
        waste.isRepeatApiCall = true
    }
}

/*
 * Observes a today-path request for LiveTracking, ignores the response body and hides the loading
 * indicator on completion.
 */
package welratec.trakzee.fragment

import com.google.gson.JsonObject
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse

class LiveTrackingTodayPathObserver internal constructor(private val tracking: LiveTracking) : BaseObserver<ApiResponse<JsonObject>>(tracking) {

    override fun onSuccess(result: ApiResponse<JsonObject>) {
    }

    override fun onComplete() {
        // Calling super first lets BaseObserver finish its own completion handling before the
        // loader is hidden.
        super.onComplete()
        tracking.hideLoading()
    }
}

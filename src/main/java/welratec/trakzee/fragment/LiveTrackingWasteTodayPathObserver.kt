/*
 * Observer for the today-path request on LiveTrackingWaste. Its only visible effect is hiding the
 * fragment's loading indicator when the request completes.
 */
package welratec.trakzee.fragment

import com.google.gson.JsonObject
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse

class LiveTrackingWasteTodayPathObserver(private val waste: LiveTrackingWaste) :
    BaseObserver<ApiResponse<JsonObject>>(waste) {
    override fun onSuccess(response: ApiResponse<JsonObject>) {
    }

    override fun onComplete() {
        super.onComplete()
        waste.hideLoading()
    }
}

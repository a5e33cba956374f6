/*
 * Observes the school screen's today-path API call: when the call completes the loading indicator
 * is hidden, and a successful response leaves the screen unchanged.
 */
package welratec.trakzee.school

import com.google.gson.JsonObject
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse

internal class OnShowTodayPathObserver(
    private val school: LiveTrackingSchool
) : BaseObserver<ApiResponse<JsonObject>>(school) {
    override fun onComplete() {
        super.onComplete()
        school.hideLoading()
    }

    override fun onSuccess(response: ApiResponse<JsonObject>) {
    }
}

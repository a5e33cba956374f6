/*
 * After a successful save, sets an OK result for the caller, toasts the server's message, and
 * finishes the add-schedule screen.
 */
package welratec.trakzee.reports.schedule

import android.app.Activity
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse

internal class SaveScheduleObserver(
    private val activity: AddScheduleActivity
) : BaseObserver<ApiResponse<Any>>(activity) {
    override fun onSuccess(response: ApiResponse<Any>) {
        activity.setResult(Activity.RESULT_OK)
        activity.makeToast(response.message.toString())
        activity.finish()
    }
}

/*
 * When the server confirms a delete, marks the add-schedule screen's result as OK, shows the
 * server message as a toast, and closes the screen.
 */
package welratec.trakzee.reports.schedule

import android.app.Activity
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.remote.ApiResponse

internal class DeleteScheduleObserver(private val activity: AddScheduleActivity) :
    BaseObserver<ApiResponse<Any>>(activity) {
    override fun onSuccess(response: ApiResponse<Any>) {
        activity.setResult(Activity.RESULT_OK)
        activity.makeToast(response.message.toString())
        activity.finish()
    }
}

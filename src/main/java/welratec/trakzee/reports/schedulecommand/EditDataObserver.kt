/*
 * Applies loaded schedule edit data to the activity when present, then always requests company
 * data, so loading continues even without edit data.
 */
package welratec.trakzee.reports.schedulecommand

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.ScheduleCommandEditData
import welratec.trakzee.remote.ApiResponse

class EditDataObserver(private val activity: ScheduleCommandDetailActivity) :
    BaseObserver<ApiResponse<ScheduleCommandEditData>>(activity) {

    override fun onSuccess(response: ApiResponse<ScheduleCommandEditData>) {
        response.data?.let {
            activity.setEditData(it)
        }
        activity.getCompanyData()
    }
}

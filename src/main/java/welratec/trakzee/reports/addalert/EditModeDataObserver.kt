/*
 * Receives a saved alert being edited, stores it on the activity and fills the form from it. Once
 * the request completes, it starts loading company data.
 */
package welratec.trakzee.reports.addalert

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.AddAlertSaveBean
import welratec.trakzee.remote.ApiResponse

class EditModeDataObserver(private val addAlertActivity: AddAlertActivity) :
    BaseObserver<ApiResponse<AddAlertSaveBean>>(addAlertActivity) {
    override fun onSuccess(response: ApiResponse<AddAlertSaveBean>) {
        try {
            // With no data, nothing is stored and the form is not filled.
            response.data?.let {
                addAlertActivity.alertSaveBean = it
                addAlertActivity.setEditData(it)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }

    override fun onComplete() {
        super.onComplete()
        addAlertActivity.getCompanyData()
    }

}

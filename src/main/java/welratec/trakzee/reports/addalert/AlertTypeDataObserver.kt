/*
 * Turns the server's alert-type list into picker entries for the add-alert screen. When no alert
 * type is set yet, it picks the first one and refreshes the screen. It then passes the list and
 * the current selection to the alert-type dialog. It reads and writes the activity's mAlertTypeId,
 * mAlertName and picker text directly. On completion it closes the progress dialog only when the
 * activity has flagged it for dismissal.
 */
package welratec.trakzee.reports.addalert

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.AddAlertTypeBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class AlertTypeDataObserver(private val addAlertActivity: AddAlertActivity) :
    BaseObserver<ApiResponse<ArrayList<AddAlertTypeBean>>>(addAlertActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<AddAlertTypeBean>>) {
        try {
            response.data?.let {
                val value = it
                val alSpinnerItem = ArrayList<SpinnerItem>()
                if (value.size > 0) {

                    it.forEach {
                        // Types without a connected entity are skipped. Each kept type becomes an
                        // entry whose id is alarmCategoryId as text, so category 12 gives id "12".
                        it.connectedEntity?.let { value ->
                            val item = SpinnerItem(
                                it.alarmCategoryId.toString(),
                                value
                            )
                            alSpinnerItem.add(item)
                        }
                    }
                    // No alert type chosen yet: preselect the first one
                    if (addAlertActivity.mAlertTypeId == 0 && alSpinnerItem.size > 0) {
                        addAlertActivity.mAlertTypeId = alSpinnerItem[0].spinnerId.toInt()
                        addAlertActivity.mAlertName = alSpinnerItem[0].spinnerText
                        addAlertActivity.binding.rdTvAlertType.setValueText(alSpinnerItem[0].spinnerText)
                        addAlertActivity.setScreen()
                    }
                    addAlertActivity.alertTypeDialog?.addData(alSpinnerItem, addAlertActivity.mAlertTypeId.toString())

                } else {
                    addAlertActivity.binding.rdTvAlertType.setValueText(addAlertActivity.getString(R.string.no_record_found))
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }

    override fun onComplete() {
        super.onComplete()
        // The flag is reset after the dismissal, so the next completion leaves the dialog alone
        // unless the activity sets the flag again.
        if (addAlertActivity.isDismiss) {
            addAlertActivity.progress?.dismiss()
            addAlertActivity.isDismiss = false
        }
    }

}

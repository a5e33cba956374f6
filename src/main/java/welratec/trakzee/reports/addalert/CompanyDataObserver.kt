/*
 * Handles the company list that starts the add-alert screen's data chain. It fills the company
 * picker and defaults to the first company when none is chosen. It then requests alert types and
 * branches for that company. An empty list instead closes the progress dialog and marks the
 * company, branch, alert type, object and notification pickers as having no records. On completion
 * it requests notification sounds and, when the helper says so, the help video.
 */
package welratec.trakzee.reports.addalert

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class CompanyDataObserver(private val addAlertActivity: AddAlertActivity) :
    BaseObserver<ApiResponse<ArrayList<CompanyDataItem>>>(addAlertActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
        try {
            response.data?.let {
                val value = it
                if (value.size > 0) {
                    val alSpinnerItem: ArrayList<SpinnerItem> = ArrayList<SpinnerItem>()
                    // Each item is destructured into its first two components, which become the
                    // entry id and the display text.
                    it.map { (first, second) ->
                        val item = SpinnerItem(
                            first,
                            second
                        )
                        alSpinnerItem.add(item)
                    }

                    // The comparison ignores case, which makes no difference for an empty string,
                    // so only a null or empty mCompanyId falls back to the first company.
                    if ((addAlertActivity.mCompanyId == null || addAlertActivity.mCompanyId.equals(
                            "",
                            true
                        )) && alSpinnerItem.size > 0
                    ) {
                        addAlertActivity.mCompanyId = alSpinnerItem[0].spinnerId
                        addAlertActivity.binding.rdTvCompany.setValueText(alSpinnerItem[0].spinnerText)
                    }
                    addAlertActivity.companyDialog?.addData(
                        alSpinnerItem,
                        addAlertActivity.mCompanyId!!
                    )
                    // Both requests use the selected company id, so they run only after the
                    // default above has been applied.
                    addAlertActivity.getAlertTypeData(addAlertActivity.mCompanyId)
                    addAlertActivity.getBranchData(addAlertActivity.mCompanyId)

                } else {
                    addAlertActivity.progress?.dismiss()
                    addAlertActivity.binding.rdTvCompany.setValueText(addAlertActivity.getString(R.string.no_record_found))
                    addAlertActivity.binding.rdTvBranch.setValueText(addAlertActivity.getString(R.string.no_record_found))
                    addAlertActivity.binding.rdTvAlertType.setValueText(addAlertActivity.getString(R.string.no_record_found))
                    addAlertActivity.binding.rdTvObject.setValueText(addAlertActivity.getString(R.string.no_record_found))
                    addAlertActivity.binding.rdTvNotification.setValueText(addAlertActivity.getString(R.string.no_record_found))
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }

    override fun onComplete() {
        super.onComplete()
        addAlertActivity.getNotificationSound()
        if (addAlertActivity.helper.isHelpVideo()) {
            addAlertActivity.getHelpVideo()
        }
    }

}

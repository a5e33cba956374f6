/*
 * Builds checkable company spinner items from the server response, with an "All" entry first, and
 * loads them into the add-schedule company dialog. In edit mode it then asks for branch data for
 * the saved company ids, which starts the company, branch and vehicle loading chain. Outside edit
 * mode the chain stops here.
 */
package welratec.trakzee.reports.schedule

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

internal class CompanyObserver(
    private val activity: AddScheduleActivity
) : BaseObserver<ApiResponse<ArrayList<CompanyDataItem>>>(activity) {
    override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
        try {
            val companyValues = arrayListOf<SpinnerItem>()
            companyValues.add(
                SpinnerItem("0", "All")
                    .apply {
                        // Unlike the branch and vehicle lists, an empty saved id counts as all
                        // companies, the same as "0".
                        if (activity.isEditable &&
                            (activity.mCompanyId.equals("0", ignoreCase = true) ||
                                    activity.mCompanyId.equals("", ignoreCase = true))
                        ) {
                            isChecked = true
                        }
                    }
            )
            // An empty mCompanyId splits into one empty piece that dropLastWhile removes, leaving
            // no ids to match.
            val ids = activity.mCompanyId.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray().asList()
            // A null data list skips the whole block, so neither the dialog nor the label is
            // touched.
            response.data?.let {
                for (item in it) {
                    companyValues.add(
                        SpinnerItem(item.companyId, item.companyName)
                            .apply {
                                if (activity.isEditable &&
                                    (activity.mCompanyId.equals("0", ignoreCase = true) ||
                                            activity.mCompanyId.equals("", ignoreCase = true))
                                ) {
                                    isChecked = true
                                } else {
                                    isChecked = ids.contains(spinnerId)
                                }
                            }
                    )
                }

                if (activity.isEditable) {
                    activity.companyDialog?.addData(
                        companyValues,
                        activity.mCompanyId
                    )
                    activity.binding.rdTvCompany.setValueText(if (!activity.companyDialog?.name.equals("")) activity.companyDialog?.name!! else "")
                    activity.companyValue = activity.companyDialog?.name!!
                    // Passes the raw saved id string, for example "4,9", the same selection that
                    // checked the companies above.
                    activity.getBranchData(activity.mCompanyId)
                } else {
                    activity.companyDialog?.addData(companyValues, "")
                    activity.binding.rdTvCompany.setValueText("")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

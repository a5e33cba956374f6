/*
 * Turns the company list response into spinner items for the activity's company dialog and shows
 * the selected company's name. It then starts the device model and raw data requests. A new,
 * non-editable schedule selects the first company; when editing, the id already in mCompanyId is
 * kept. An empty list shows the no-record text and starts no further requests.
 */
package welratec.trakzee.reports.schedulecommand

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class CompanyDataObserver(private val activity: ScheduleCommandDetailActivity) :
    BaseObserver<ApiResponse<ArrayList<CompanyDataItem>>>(activity) {

    override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
        try {
            response.data?.let {
                if (it.size > 0) {
                    val alCompany = ArrayList<SpinnerItem>()
                    for (data in it) {
                        // Destructuring takes the item's first two components, used as spinner id
                        // and label.
                        val (value, name) = data
                        alCompany.add(SpinnerItem(value, name))
                    }

                    if (!activity.isEditable) {
                        if (alCompany.size > 0) {
                            activity.mCompanyId = alCompany[0].spinnerId
                        }
                    }

                    // The dialog gets the full list together with the id to select, whether that
                    // id was just chosen or kept from editing.
                    activity.companyDialog.addData(alCompany, activity.mCompanyId)
                    activity.binding.rdTvCompany.setValueText(activity.companyDialog.name())

                    // These requests are reached only with a non-empty company list.
                    activity.getDeviceModelData()
                    activity.getRawData()
                } else {
                    activity.binding.rdTvCompany.setValueText(activity.getString(R.string.no_record_found))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

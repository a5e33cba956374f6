/*
 * Handles the company list response, the first step of a chain: the company pick calls
 * getBranchData, and the branch pick then requests vehicles. Each company is appended to
 * alCompany. The first one becomes mCompanyId, and its name fills the company field.
 */
package welratec.trakzee.reports.maintenance

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class CompanyDataObserver(private val detailActivity: MaintenanceDetailActivity) :
    BaseObserver<ApiResponse<ArrayList<CompanyDataItem>>>(detailActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>>) {
        if (response.isSuccess) {
            response.data?.let {
                for (i in 0 until it.size) {
                    val item = it.get(i)
                    detailActivity.alCompany.add(SpinnerItem(item.companyId, item.companyName))
                }
                if(detailActivity.alCompany.size>0) {
                    detailActivity.mCompanyId = detailActivity.alCompany[0].spinnerId.toInt()
                    detailActivity.binding.rdTvCompany.setValueText(detailActivity.alCompany[0].spinnerText)
                    // getBranchData runs before the company dialog gets its data, with mCompanyId
                    // already set to the first company.
                    detailActivity.getBranchData()
                    detailActivity.companyDialog?.addData(
                        detailActivity.alCompany, detailActivity.mCompanyId.toString()
                    )
                }else{
                    // With no companies, alBranch is emptied and the company and branch fields
                    // show the no-record text, so no branch request starts.
                    detailActivity.alBranch.clear()
                    detailActivity.binding.rdTvCompany.setValueText(detailActivity.getString(R.string.no_record_found))
                    detailActivity.binding.rdTvBranch.setValueText(detailActivity.getString(R.string.no_record_found))
                }
            }
        }
    }
}

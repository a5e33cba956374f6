/*
 * Handles the branch list response: each branch is appended to alBranch as a SpinnerItem, the
 * first one becomes the selected branch and the vehicle request follows. With no branches, both
 * the branch and vehicle fields show the no-record text, and no vehicle request is made.
 */
package welratec.trakzee.reports.maintenance

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class BranchDataObserver(private val detailActivity: MaintenanceDetailActivity) :
    BaseObserver<ApiResponse<ArrayList<BranchItem>>>(detailActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
        if (response.isSuccess) {
            response.data?.let {
                for (i in 0 until it.size) {
                    val item = it.get(i)
                    detailActivity.alBranch.add(SpinnerItem(item.branchId, item.branchName))
                }
                if (detailActivity.alBranch.size > 0) {
                    // The first branch is always chosen here, overwriting any earlier mBranchId.
                    detailActivity.mBranchId = detailActivity.alBranch[0].spinnerId.toInt()
                    detailActivity.binding.rdTvBranch.setValueText(detailActivity.alBranch[0].spinnerText)
                    detailActivity.branchDialog?.addData(
                        detailActivity.alBranch,
                        detailActivity.mBranchId.toString()
                    )
                    // Called only after mBranchId, the label and the dialog are set, so the next
                    // step starts with the first branch selected.
                    detailActivity.getVehicleByMaintenanceData()
                } else {
                    detailActivity.binding.rdTvBranch.setValueText(detailActivity.getString(R.string.no_record_found))
                    detailActivity.binding.rdTvVehicle.setValueText(detailActivity.getString(R.string.no_record_found))
                }
            }
        }
    }
}

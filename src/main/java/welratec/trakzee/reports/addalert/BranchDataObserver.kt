/*
 * Builds the branch picker for the add-alert screen from the server's branch list, with an "All"
 * entry whose id is "0" always placed first. Once the request completes, it asks the activity to
 * load vehicles.
 */
package welratec.trakzee.reports.addalert

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class BranchDataObserver(private val addAlertActivity: AddAlertActivity) :
    BaseObserver<ApiResponse<ArrayList<BranchItem>>>(addAlertActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
        try {
            val alSpinnerItem = ArrayList<SpinnerItem>()
            alSpinnerItem.add(
                SpinnerItem(
                    "0",
                    "All"
                )
            )
            // A null data list makes !! throw; the catch below prints the error and the branch
            // dialog is left unfilled.
            response.data!!.map {
                val item = SpinnerItem(
                    it.branchId,
                    it.branchName
                )
                alSpinnerItem.add(item)
            }
            // Because "All" is always added first, this check holds whenever no specific branch is
            // chosen: a null or "0" mBranchId resolves to "0" and the picker shows All.
            if ((addAlertActivity.mBranchId == null || addAlertActivity.mBranchId.equals("0", true)) && alSpinnerItem.size > 0) {
                addAlertActivity.mBranchId = alSpinnerItem[0].spinnerId
                addAlertActivity.binding.rdTvBranch.setValueText(alSpinnerItem[0].spinnerText)
            }
            addAlertActivity.branchDialog?.addData(alSpinnerItem, addAlertActivity.mBranchId!!)

        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }

    override fun onComplete() {
        super.onComplete()
        addAlertActivity.getVehicleData()
    }

}

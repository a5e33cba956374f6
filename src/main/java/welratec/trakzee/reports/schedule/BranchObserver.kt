/*
 * Turns the server's branch list into checkable spinner items for the add-schedule screen, puts an
 * "All" entry first, and hands the items to the activity's branch dialog. Items are pre-checked
 * from the comma-separated mBranchId. When this succeeds it requests vehicle data next, so
 * branches sit between companies and vehicles in the loading chain.
 */
package welratec.trakzee.reports.schedule

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

internal class BranchObserver(private val activity: AddScheduleActivity) :
    BaseObserver<ApiResponse<ArrayList<BranchItem>>>(activity) {
    override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
        try {
            val items = arrayListOf<SpinnerItem>()
            items.add(
                SpinnerItem("0", "All")
                    .apply {
                        if (activity.isEditable && activity.mBranchId.equals("0", ignoreCase = true)
                        ) {
                            isChecked = true
                        }
                    }
            )

            // A trailing comma leaves an empty last piece that dropLastWhile removes, so "3,7,"
            // gives ["3","7"].
            val ids = activity.mBranchId.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray().asList()

            // A null data list throws here, and the catch below only prints it, skipping the
            // dialog update and the vehicle request.
            response.data!!.forEach {
                SpinnerItem(it.branchId, it.branchName)
                    .apply {
                        // In edit mode an id of "0" checks every branch; otherwise, including
                        // outside edit mode, a branch is checked only if its id is listed.
                        if (activity.isEditable && activity.mBranchId.equals("0", ignoreCase = true)
                        ) {
                            isChecked = true
                        } else {
                            isChecked = ids.contains(spinnerId)
                        }
                    }.also {
                        items.add(it)
                    }
            }
            if (activity.isEditable) {
                activity.branchDialog?.addData(
                    items,
                    activity.mBranchId
                )
                activity.binding.rdTvBranch.setValueText(if (!activity.branchDialog?.name.equals("")) activity.branchDialog?.name!! else "")
                activity.branchValue = activity.branchDialog?.name!!
            } else {
                activity.branchDialog?.addData(items, "")
                activity.binding.rdTvBranch.setValueText("")
            }
            activity.getVehicleData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

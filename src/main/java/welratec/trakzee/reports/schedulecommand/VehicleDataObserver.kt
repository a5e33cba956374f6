/*
 * Builds the vehicle picker, with an "All" entry whose id is "0" first, then one checkable entry
 * per vehicle. mVehicleId holds comma-separated selected ids, and "0" or an empty value means all.
 * A vehicle is checked when all are selected or its id is in that list. The dialog receives the
 * items and the id string, and the object field shows the dialog's name.
 */
package welratec.trakzee.reports.schedulecommand

import java.util.ArrayList

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.NameValueModel
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class VehicleDataObserver(private val activity: ScheduleCommandDetailActivity) :
    BaseObserver<ApiResponse<ArrayList<NameValueModel>>>(activity) {

    override fun onSuccess(response: ApiResponse<ArrayList<NameValueModel>>) {
        try {
            // An empty selection is treated as "All".
            if (activity.mVehicleId.isEmpty()) {
                activity.mVehicleId = "0"
            }
            // An id of "0" stands for all vehicles
            val mIsAll = activity.mVehicleId.equals("0", ignoreCase = true)
            val alVehicle = ArrayList<SpinnerItem>()
            val allItem = SpinnerItem("0", "All")
            allItem.isChecked = mIsAll
            alVehicle.add(allItem)

            // For example "12,15," splits to "12", "15" and a trailing empty piece, which is
            // dropped.
            val alSplitValue =
                activity.mVehicleId.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            response.data?.let { data ->
                for (vehicle in data) {
                    val sItem = SpinnerItem(
                        vehicle.value.toString(),
                        vehicle.name
                    )

                    if (mIsAll) {
                        sItem.isChecked = true
                    } else {
                        // Only exact id matches count, so "5" does not match a selected "15".
                        sItem.isChecked = alSplitValue.contains(sItem.spinnerId)
                    }
                    alVehicle.add(sItem)
                }

                activity.vehicleDialog.addData(alVehicle, activity.mVehicleId)
                // Item 0 is always the All entry, so a new schedule resets the id to "0" after the
                // dialog already got the previous value.
                if (!activity.isEditable && alVehicle.size > 0) {
                    activity.mVehicleId = alVehicle[0].spinnerId
                }

                activity.binding.rdTvObject.setValueText(activity.vehicleDialog.getName())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Fills the add-schedule vehicle dialog with one checkable item per vehicle plus an "All" entry
 * first, then shows the chosen names on the vehicle field. It runs last in the company, branch and
 * vehicle loading chain and starts no further request.
 */
package welratec.trakzee.reports.schedule

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleItems
import welratec.trakzee.remote.ApiResponse

internal class VehicleObserver(
    private val activity: AddScheduleActivity
) : BaseObserver<ApiResponse<ArrayList<VehicleItems>>>(activity) {
    override fun onSuccess(response: ApiResponse<ArrayList<VehicleItems>>) {
        try {
            val objectValues =
                arrayListOf<SpinnerItem>().apply {
                    add(SpinnerItem("0", "All").apply {
                        if (activity.isEditable && activity.mObjectId.equals(
                                "0",
                                ignoreCase = true
                            )
                        ) {
                            isChecked = true
                        }
                    })
                }
            // For example, mObjectId "12,45" gives ids ["12","45"], so only vehicles 12 and 45 are
            // checked unless edit mode uses "0".
            val ids =
                activity.mObjectId.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().asList()
            response.data?.let {
                for (item in it) {
                    objectValues.add(
                        SpinnerItem("${item.vehicleId}", item.vehicleNo)
                            .apply {
                                if (activity.isEditable && activity.mObjectId.equals(
                                        "0",
                                        ignoreCase = true
                                    )
                                ) {
                                    isChecked = true
                                } else {
                                    isChecked = ids.contains(spinnerId)
                                }
                            })
                }

                // In edit mode the dialog gets the saved ids, and both the field and objectValue
                // take the dialog's resulting name; otherwise the dialog gets no preset and the
                // field is cleared.
                if (activity.isEditable) {
                    activity.objectDialog?.addData(
                        objectValues,
                        activity.mObjectId
                    )
                    activity.binding.rdTvObject.setValueText(if (!activity.objectDialog?.name.equals("")) activity.objectDialog?.name!! else "")
                    activity.objectValue = activity.objectDialog?.name!!
                } else {
                    activity.objectDialog?.addData(objectValues, "")
                    activity.binding.rdTvObject.setValueText("")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Builds the maintenance mode choices from a server response and applies the current selection.
 * Each mode becomes a SpinnerItem whose checked state depends on mMaintenanceModeId. With 0, every
 * entry is checked and the first mode becomes the selection; otherwise only the matching mode is
 * checked. The label and the mode dialog are then updated. Any exception is printed and swallowed.
 */
package welratec.trakzee.reports.maintenance

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.MaintenanceModeItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class MaintenanceModeObserver(private val detailActivity: MaintenanceDetailActivity) :

    BaseObserver<ApiResponse<ArrayList<MaintenanceModeItem>>>(detailActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<MaintenanceModeItem>>) {
        try {
            if (response.isSuccess) {
                response.data?.let {
                    val alMode = ArrayList<SpinnerItem>()
                    it.forEach { it1 ->
                        val data = SpinnerItem("" + it1.modeId, it1.modeName)
                        // 0 means no mode has been chosen yet, so every entry starts checked.
                        if (detailActivity.mMaintenanceModeId == 0) {
                            data.isChecked = true
                        } else
                            data.isChecked = it1.modeId == detailActivity.mMaintenanceModeId
                        alMode.add(data)
                    }
                    if (alMode.size > 0 && detailActivity.mMaintenanceModeId != 0) {
                        alMode.forEach {
                            // Only a checked entry sets the label; if no mode matches the saved
                            // id, the label keeps its earlier text.
                            if (it.isChecked) {
                                detailActivity.binding.rdTvMaintenanceType.setValueText(it.spinnerText)
                            }
                        }
                        detailActivity.maintenanceModeDialog?.run {
                            addData(alMode, "" + detailActivity.mMaintenanceModeId)
                        }
                    } else if (alMode.size > 0 && detailActivity.mMaintenanceModeId == 0) {
                        // e.g. modes 4 "Service" and 9 "Repair" give mMaintenanceModeId 4 and the
                        // label "Service".
                        detailActivity.mMaintenanceModeId = alMode[0].spinnerId.toInt()
                        // Event type data is loaded for the new mode only when the vehicle is not
                        // already in maintenance.
                        if (!detailActivity.isVehicleInMaintenance) {
                            detailActivity.setEventTypeData(detailActivity.mMaintenanceModeId)
                        }
                        detailActivity.binding.rdTvMaintenanceType.setValueText(alMode[0].spinnerText)
                        detailActivity.maintenanceModeDialog?.run {
                            addData(alMode, "" + detailActivity.mMaintenanceModeId)
                        }
                    } else {
                        // An empty list clears alMaintenanceMode and shows the no-record text; the
                        // mode dialog is not given new data.
                        detailActivity.alMaintenanceMode.clear()
                        detailActivity.binding.rdTvMaintenanceType.setValueText(detailActivity.getString(R.string.no_record_found))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

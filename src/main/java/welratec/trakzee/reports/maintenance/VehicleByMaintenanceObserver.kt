/*
 * Builds the vehicle multi-select list for the maintenance screen, with an "All" entry of id "0"
 * ahead of the returned vehicles, and passes it to vehicleDialog. While the list is built,
 * mVehicleId serves as a running comma-separated id string. Afterwards it is replaced by the
 * dialog's allIdsExceptZero. A real selection triggers the maintenance date request. The vehicle
 * field becomes editable only when at least one vehicle came back.
 */
package welratec.trakzee.reports.maintenance

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleItems
import welratec.trakzee.remote.ApiResponse

class VehicleByMaintenanceObserver(private val detailActivity: MaintenanceDetailActivity) :


    BaseObserver<ApiResponse<ArrayList<VehicleItems>>>(detailActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<VehicleItems>>) {
        /*VEHICLE DATA */
        try {
            // Resetting to "0" makes allSelected true, so "All" and every vehicle start checked.
            detailActivity.mVehicleId = "0"
            val allSelected =
                detailActivity.mVehicleId.equals("0", ignoreCase = true)
            val alVehicle = ArrayList<SpinnerItem>()
            val data = SpinnerItem("0", "All")
            data.isChecked = allSelected
            alVehicle.add(data)

            val previousSelectedIds: List<String?> =
                detailActivity.mVehicleId.split(",".toRegex()).dropLastWhile { it.isEmpty() }

            response.data?.let {
                val allVehicleIds: List<VehicleItems> = it
                for (item in allVehicleIds) {
                    val spinnerItem3 = SpinnerItem(item.vehicleId, item.vehicleNo)
                    if (allSelected) spinnerItem3.isChecked = true else spinnerItem3.isChecked =
                        previousSelectedIds.contains(spinnerItem3.spinnerId)
                    alVehicle.add(spinnerItem3)
                    // Ids are appended in response order; e.g. vehicles 5 and 7 turn "0" into
                    // "0,5,7" before the dialog receives it.
                    detailActivity.mVehicleId = detailActivity.mVehicleId + "," + item.vehicleId
                }
            }
            detailActivity.vehicleDialog.addData(alVehicle, detailActivity.mVehicleId)
            // An empty allIdsExceptZero falls back to "0", which skips the date request below.
            detailActivity.mVehicleId = if (detailActivity.vehicleDialog.allIdsExceptZero == "") "0" else detailActivity.vehicleDialog.allIdsExceptZero
            if (detailActivity.mVehicleId != "0") {
                detailActivity.getVehicleMaintenanceDate()
            }

            // A size above 1 means at least one vehicle besides the "All" entry.
            if (alVehicle.size > 1) {
                detailActivity.binding.rdTvVehicle.setValueText(alVehicle[0].spinnerText)
                detailActivity.binding.rdTvVehicle.setReadOnlyMode(false, false)
            } else {
                detailActivity.binding.rdTvVehicle.setValueText(detailActivity.getString(R.string.no_record_found))
                detailActivity.binding.rdTvVehicle.setReadOnlyMode(true, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

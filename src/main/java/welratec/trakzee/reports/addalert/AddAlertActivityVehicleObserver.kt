/*
 * Stores a vehicle-list response on the activity and refreshes its UI, then calls getUserData even
 * when the data is null. The progress dialog is dismissed when the stream completes.
 */
package welratec.trakzee.reports.addalert

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.VehicleItems
import welratec.trakzee.remote.ApiResponse

class AddAlertActivityVehicleObserver(private val activity: AddAlertActivity) : BaseObserver<ApiResponse<ArrayList<VehicleItems>>>(activity) {
    override fun onSuccess(response: ApiResponse<ArrayList<VehicleItems>>) {
        try {
            response.getData()?.let {
                activity.objectDataList = it
                activity.updateBasedOnValueAndUI()

            }
            activity.getUserData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onComplete() {
        super.onComplete()
        activity.progress?.dismiss()
    }
}

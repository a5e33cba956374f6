/*
 * Handles the response to ending a classified trip: on a successful result it closes the
 * activity's end dialog and shows the returned trip details.
 */
package welratec.trakzee.main.tooltip

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.TripClasiificationDetailItem
import welratec.trakzee.remote.ApiResponse

class EndClassifiedTripObserver(private val activity: SingleVehicleActivity) :
    BaseObserver<ApiResponse<TripClasiificationDetailItem>>(activity) {
    override fun onSuccess(response: ApiResponse<TripClasiificationDetailItem>) {
        if (response.isSuccess) {
            activity.mEndDialog?.apply {
                dismiss()
            }
            // A failed response does nothing, and a success without data still closes the dialog.
            response.data?.let {
                activity.showTripDetailDialog(it)
            }
        }
    }
}

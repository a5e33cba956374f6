/*
 * Copies the vehicle's maintenance date from the response into both calMin and calendarRecovery,
 * then shows calendarRecovery in the recovery date field when the call completes.
 */
package welratec.trakzee.reports.maintenance

import com.google.gson.JsonObject
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.remote.ApiResponse

class VehicleMaintenanceDateObserver(private val detailActivity: MaintenanceDetailActivity) :

    BaseObserver<ApiResponse<JsonObject>>(detailActivity) {
    override fun onSuccess(response: ApiResponse<JsonObject>) {
        try {
            if (response.isSuccess) {
                response.data?.let {
                    // A missing key yields a null element, so asLong throws and the catch below
                    // leaves both calendars unchanged.
                    detailActivity.calMin.timeInMillis =
                        it["maintenance_date_millis"].asLong
                    detailActivity.calendarRecovery.timeInMillis =
                        it["maintenance_date_millis"].asLong
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Runs after super.onComplete and formats with helper.dateFormat; after a failed response,
        // the previous calendarRecovery time is shown.
        detailActivity.binding.rdRecoveryDate.setValueText(
            DateUtility.getFormatDate(
                detailActivity.helper.dateFormat,
                detailActivity.calendarRecovery.time
            )
        )
    }
}

/*
 * Applies one vehicle's maintenance status from the server to the detail activity. It copies the
 * in-maintenance flag and the maintenance date into the activity's state. It then switches the
 * form between a recovery layout (mode 1) and the layout with in-maintenance and attachment fields
 * (mode 0). onComplete writes the recovery calendar's date into the recovery date field. Any
 * exception while reading the reply is printed and swallowed.
 */
package welratec.trakzee.reports.maintenance

import android.view.View
import com.google.gson.JsonObject
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.remote.ApiResponse

/** Checks single-vehicle maintenance status and toggles maintenance mode layout. */
class SingleVehicleInMaintenanceObserver(private val maintenanceActivity: MaintenanceDetailActivity) :
    BaseObserver<ApiResponse<JsonObject>>(maintenanceActivity) {
    override fun onSuccess(response: ApiResponse<JsonObject>) {
        try {
            if (response.isSuccess()) {
                response.getData()?.let {
                    // If the key is missing, the flag keeps its earlier value, and that value
                    // still decides the layout below.
                    if (it.has("in_maintenance")) maintenanceActivity.isVehicleInMaintenance = it["in_maintenance"].asBoolean
                    // Zero or negative millis leave both calendars unchanged; a positive value
                    // sets both to the same instant, so 1000 puts both at one second after the
                    // epoch.
                    if (it.has("maintenance_date_millis") && it["maintenance_date_millis"].asLong > 0) {
                        maintenanceActivity.calMin.setTimeInMillis(it["maintenance_date_millis"].asLong)
                        maintenanceActivity.calendarRecovery.setTimeInMillis(it["maintenance_date_millis"].asLong)
                    }
                    // Vehicle already in maintenance: hide the entry, attachment and remark
                    // fields, and show the recovery date and the save-and-add-expense button.
                    if (maintenanceActivity.isVehicleInMaintenance) {
                        maintenanceActivity.binding.layInMaintenance.visibility = View.GONE
                        maintenanceActivity.binding.clAttachment.visibility = View.GONE
                        maintenanceActivity.binding.rdRecoveryDate.visibility = View.VISIBLE
                        maintenanceActivity.binding.btnSaveAndAddExp.visibility = View.VISIBLE
                        maintenanceActivity.binding.rdEtRemark.visibility = View.GONE
                        maintenanceActivity.maintenanceMode=1
                    } else {
                        // The save-and-add-expense button is not touched here, so it keeps
                        // whatever visibility it already had.
                        maintenanceActivity.binding.layInMaintenance.visibility = View.VISIBLE
                        maintenanceActivity.binding.clAttachment.visibility = View.VISIBLE
                        maintenanceActivity.binding.rdRecoveryDate.visibility = View.GONE
                        maintenanceActivity.binding.rdEtRemark.visibility = View.VISIBLE
                        maintenanceActivity.maintenanceMode=0
                    }
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onComplete() {
        super.onComplete()
        // Formatted with the user's date format; if no positive date arrived, the field shows
        // whatever calendarRecovery already held.
        maintenanceActivity.binding.rdRecoveryDate.setValueText(DateUtility.getFormatDate(maintenanceActivity.helper.getDateFormat(), maintenanceActivity.calendarRecovery.getTime()))
    }
}

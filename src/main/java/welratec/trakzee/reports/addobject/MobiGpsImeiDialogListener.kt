/*
 * Handles the IMEI dialog: confirming asks the view model for the MobiGps IMEI number and shows
 * loading, while declining does nothing.
 */
package welratec.trakzee.reports.addobject

import welratec.trakzee.util.DialogUtil

class MobiGpsImeiDialogListener(private val activity : AddObjectDetailActivity) : DialogUtil.AlertButtonsDialogInterface {

    override fun positiveButtonPressed() {
        activity.mAddObjectViewModel.getMobiGpsImeiNumber()
        activity.showLoading()
    }

    override fun negativeButtonPressed() {
    }
}

/*
 * Dialog listener whose negative button press takes no action.
 */
package welratec.trakzee.reports.schedulecommand

import welratec.trakzee.util.DialogUtil

internal class DuplicateGeofenceDialogListener : DialogUtil.AlertButtonDialogInterface {
    override fun negativeButtonPressed() {

    }
}

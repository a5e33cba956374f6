/*
 * Supplies an alert-dialog button callback whose negative-button handler does nothing.
 */
package welratec.trakzee.reports.schedulecommand

import welratec.trakzee.util.DialogUtil

class ScheduleCommandDetailValidationControlsCallback : DialogUtil.AlertButtonDialogInterface {
    override fun negativeButtonPressed() {

    }
}

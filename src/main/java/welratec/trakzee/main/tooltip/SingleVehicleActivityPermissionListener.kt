/*
 * Dialog button handler: the positive button opens all permissions through the activity, and the
 * negative button does nothing.
 */
package welratec.trakzee.main.tooltip

import welratec.trakzee.util.DialogUtil

class SingleVehicleActivityPermissionListener(
    private val activity: SingleVehicleActivity,
) : DialogUtil.AlertButtonsDialogInterface {

    override fun positiveButtonPressed() {
        activity.openAllPermissions()
    }

    override fun negativeButtonPressed() {}
}

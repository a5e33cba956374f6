/*
 * Connects a two-button alert to the school screen: pressing positive opens all permissions, and
 * pressing negative does nothing.
 */
package welratec.trakzee.school

import welratec.trakzee.util.DialogUtil

internal class AllPermissionsDialogListener(
    private val school: LiveTrackingSchool
) : DialogUtil.AlertButtonsDialogInterface {
    override fun positiveButtonPressed() {
        school.openAllPermissions()
    }

    override fun negativeButtonPressed() {
        // Do nothing
    }
}

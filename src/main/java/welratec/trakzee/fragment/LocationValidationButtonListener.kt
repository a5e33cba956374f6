/*
 * When the dialog's negative button is pressed, this asks LiveTracking for current location
 * permission.
 */
package welratec.trakzee.fragment

import welratec.trakzee.util.DialogUtil

class LocationValidationButtonListener internal constructor(private val tracking: LiveTracking) : DialogUtil.AlertButtonDialogInterface {

    override fun negativeButtonPressed() {
        tracking.getCurrentLocationPermission()
    }
}

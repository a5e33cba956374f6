package welratec.trakzee.extra

import android.content.Context
import android.view.View

/**
 * Helpers of the object (vehicle) screens.
 */
object VehicleUtilsHelpers {

    /**
     * Forwards to Utility.hideKeyboard. A null context or view does nothing.
     */
    fun hideKeyboard(context: Context?, view: View?) = Utility.hideKeyboard(context, view)
}

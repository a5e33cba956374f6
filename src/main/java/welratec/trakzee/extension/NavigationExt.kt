/*
 * Navigates only when the current destination defines the direction's action; otherwise nothing
 * happens.
 */
package welratec.trakzee.extension

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.safeNavigate(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

/*
 * Holds a vehicle name and a float value, which default to empty and zero.
 */
package welratec.trakzee.models

data class MoreObjectAlertItem(
    var vehicleName: String = "",
    var value: Float = 0f
)

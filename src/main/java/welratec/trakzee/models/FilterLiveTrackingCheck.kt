/*
 * Holds a nullable vehicle id, a checked flag and a status string.
 */
package welratec.trakzee.models

class FilterLiveTrackingCheck(
    var vehicleId: String?,
    var isChecked: Boolean,
    var vehicleStatus: String
)

/*
 * Pairs a vehicle id with its number and gives value equality as a data class.
 */
package welratec.trakzee.models

data class ParkingDetailItem(
    var vehicleId: Int,
    var vehicleNo: String,
)

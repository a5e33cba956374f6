/*
 * Exposes the vehicle id and actual trip id that trip playback works from.
 */
package welratec.trakzee.interfaces

interface ITripPlayback {
    val vehicleId: Int
    val actualTripId: Int
}

/*
 * Maps a trip-status text to its report icon drawable, using a generic trip icon for any other
 * text.
 */
@file:JvmName("TripStatusItemKt")

package welratec.trakzee.models

import welratec.trakzee.R

fun String.getTripStatusImage() = when (this) {
    "Running" -> R.drawable.report_trip_running
    "Auto Complete" -> R.drawable.report_trip_auto_completed
    "Force Complete" -> R.drawable.report_trip_force_complete
    "Fail" -> R.drawable.report_trip_fail
    else -> R.drawable.ic_trip
}

/*
 * Computes the distance from the current position to the vehicle on the IO dispatcher, then shows
 * the marker's info window with that distance and the speed unit.
 */
package welratec.trakzee.main.tooltip

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SingleVehicleActivity.showVehicleInfoWindow(
    marker: Any?,
    vehiclePosition: LatLng,
) {
    val distance = withContext(Dispatchers.IO) {
        // currentPosition must be set before this is called.
        getDistanceInKmOrMile(currentPosition!!, vehiclePosition)
    }
    showInfoWindow(marker, distance, speedUnitWithoutSeparator, vehiclePosition)
}

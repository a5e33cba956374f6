/*
 * Handles a tapped map position for SingleVehicleActivity. It records the position, then either
 * shows the distance from the vehicle to it or, outside distance mode, re-enables tracking once
 * the map is ready. The distance work switches to the IO dispatcher and its result is shown back
 * on the main thread.
 */
package welratec.trakzee.main

import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.maps.model.LatLng
import com.welratec.trakzee.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LatLngSelectListener(private val activity: SingleVehicleActivity) : (LatLng) -> Unit {

    override fun invoke(latLng: LatLng) {
        // This must run first, because the distance step reads activity.clickedLocation with a
        // non-null assertion.
        activity.updateClickedLocation(latLng)
        if (activity.isDistanceMode) {
            val marker = activity.distanceMarker
            val currentItem = activity.vehicleLocation
            // Without a distance marker or a known vehicle location, the tap is only recorded.
            if (marker != null && currentItem != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    // distance is computed off the main thread
                    val distance = withContext(Dispatchers.IO) {
                        activity.calculateDistance(activity.clickedLocation!!, currentItem)
                    }
                    activity.showDistance(marker, distance, activity.distanceUnit)
                }
            }
        } else if (activity.isMapInitialized()) {
            activity.setTrackingEnabled(true)
            activity.findViewById<AppCompatImageView>(R.id.ivLocation).setImageResource(R.drawable.ic_single_vehicle_location)
        }
    }
}

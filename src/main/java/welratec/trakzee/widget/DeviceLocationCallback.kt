/*
 * A fused-location callback that takes the latest fix, acts on it according to the app's map
 * provider, and then stops the fragment's location updates.
 */
package welratec.trakzee.widget

import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.VTSApplication

/**
 * @param fragment [BaseMapFragment]
 */
class DeviceLocationCallback internal constructor(
    private val fragment: BaseMapFragment,
    private val fusedLocationClient: FusedLocationProviderClient
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // If lastLocation is null, nothing happens and the updates keep running.
        val location: Location? = locationResult.lastLocation
        location?.let {
            val myLocateLatLng = LatLng(location.latitude, location.longitude)
            //move camera on the location
            if (VTSApplication.getInstance().mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
                // With the Google provider, the camera moves to the fix only when the fragment's
                // isAnimateOnCurrentLocation flag is set.
                if (fragment.isAnimateOnCurrentLocation) {
                    fragment.moveCameraWithObject(myLocateLatLng)
                }
            } else if (VTSApplication.getInstance().mapProvider == MapProvider.MAP_PROVIDER_OSM) {
                // The OSM branch only reads the fragment's osmMyLocation property.
                fragment.osmMyLocation
            }
            // stop getting location update
            if (fragment.mLocationCallback != null)
                // Removes whichever callback the fragment holds in mLocationCallback, which may
                // not be this instance. A single non-null fix therefore ends those updates.
                fusedLocationClient.removeLocationUpdates(
                    fragment.mLocationCallback!!
                )
        }
    }
}

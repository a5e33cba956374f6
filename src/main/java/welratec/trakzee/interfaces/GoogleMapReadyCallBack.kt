/*
 * Callback that receives the GoogleMap once the map is ready for use.
 */
package welratec.trakzee.interfaces

import com.google.android.gms.maps.GoogleMap

interface GoogleMapReadyCallBack {
    fun onGoogleMapReady(googleMap: GoogleMap)
}

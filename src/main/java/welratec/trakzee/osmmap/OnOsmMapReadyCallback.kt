/*
 * Receives the fully configured map view from BaseOsmFragment.
 */
package welratec.trakzee.osmmap

import org.osmdroid.views.MapView

interface  OnOsmMapReadyCallback {
    fun  onOsmMapReady(mapView: MapView)
}

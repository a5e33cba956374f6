/*
 * An osmdroid info window that shows a vehicle's estimated distance and coordinates. The two text
 * views are looked up once from the view the base class inflated. Callers set values through
 * setContent, and onOpen writes them into the views each time the window opens.
 */
package welratec.trakzee.widget

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.welratec.report.detail.widget.CustomTextView
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.infowindow.InfoWindow
import welratec.trakzee.R

class CustomOsmInfoWindow(
    private val context: Context,
    layoutResId: Int,
    mapView: MapView
) : InfoWindow(layoutResId, mapView) {
    /**
     * The layout passed as layoutResId must contain both ids, because the lookups run during
     * construction.
     */
    private val tvEstDistance: CustomTextView =
        mView.findViewById(R.id.tvEstDistance)
    private val tvVehicleLocation: CustomTextView =
        mView.findViewById(R.id.tvVehicleLocation)
    var distance = 0.0
    var speedUnit = ""
    var vehiclePosition = LatLng(0.0, 0.0)
    override fun onOpen(item: Any?) {
        with(tvEstDistance) {
            // The qualified context is needed because a bare context inside this with block would
            // resolve to the text view's own context.
            spannableEstDistance(
                this@CustomOsmInfoWindow.context.getString(R.string.vehicle_away_from_my_location),
                "${String.format("%.2f", distance)} $speedUnit(*)"
            )
            tvVehicleLocation.text = "{ ${vehiclePosition.latitude} , ${vehiclePosition.longitude} } "
        }

    }

    /**
     * Nothing is held open, so closing needs no cleanup.
     */
    override fun onClose() {}

    fun setContent(distance: Double, speedUnit: String, vehiclePosition: LatLng) {
        this.distance = distance
        this.speedUnit = speedUnit
        this.vehiclePosition = vehiclePosition
    }
}

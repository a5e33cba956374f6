/*
 * Supplies Google Maps with a custom info window that shows a vehicle's distance and coordinates.
 * Callers store the values through setContent or the public properties before the window is shown,
 * because getInfoWindow reads this shared state and inflates a fresh layout on each call.
 */
package welratec.trakzee.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import welratec.trakzee.R
import welratec.trakzee.databinding.LayVehicleDistanceInfoWindowBinding

class CustomGoogleInfoWindow (private val context: Context) :
    GoogleMap.InfoWindowAdapter {
    var distance = 0.0
    var speedUnit = ""
    var vehiclePosition = LatLng(0.0, 0.0)

    /**
     * The distance is formatted to two decimals in the default locale. For example, 3.14159 with
     * unit "km" becomes "3.14 km(*)".
     */
    override fun getInfoWindow(marker: Marker): View {
        val binding = LayVehicleDistanceInfoWindowBinding.inflate(LayoutInflater.from(context))
        with(binding) {
            tvEstDistance.spannableEstDistance(
                context.getString(R.string.vehicle_away_from_my_location),
                "${String.format("%.2f", distance)} $speedUnit(*)"
            )
            tvVehicleLocation.text = "{ ${vehiclePosition.latitude} , ${vehiclePosition.longitude} } "
        }
        return binding.root
    }

    /**
     * Google Maps asks for contents only when getInfoWindow returns null, which it never does
     * here.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }

    fun setContent(distance: Double, speedUnit: String, vehiclePosition: LatLng) {
        this.distance = distance
        this.speedUnit = speedUnit
        this.vehiclePosition = vehiclePosition
    }
}

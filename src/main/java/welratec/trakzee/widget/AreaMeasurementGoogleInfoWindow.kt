/*
 * Supplies a whole custom info window for Google Maps markers, showing the area and perimeter
 * strings set through setContent.
 */
package welratec.trakzee.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import welratec.trakzee.databinding.LayAreaMeasurementInfoWindowBinding

class AreaMeasurementGoogleInfoWindow(private val context: Context) : GoogleMap.InfoWindowAdapter {

    var area: String = ""
    var perimeter: String = ""

    override fun getInfoWindow(marker: Marker): View? {
        // A new view is inflated on each call and the fields are read at that moment, so
        // setContent must come before the window is shown.
        val binding = LayAreaMeasurementInfoWindowBinding.inflate(LayoutInflater.from(context))
        binding.tvInfoWindowArea.text = area
        binding.tvInfoWindowPerimeter.text = perimeter
        return binding.root
    }

    /**
     * Unused while getInfoWindow returns a view.
     */
    override fun getInfoContents(marker: Marker): View? =
        null

    fun setContent(area: String, perimeter: String) {
        this.area = area
        this.perimeter = perimeter
    }
}

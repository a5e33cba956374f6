package welratec.trakzee.widget.geofence

import android.content.Context
import android.view.LayoutInflater
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.SphericalUtil
import java.util.Locale
import welratec.trakzee.databinding.LayGeofenceDetailBottomSheetBinding
import welratec.trakzee.models.GeofenceDataBean

/**
 * Details of a geofence tapped on the map: name, type, category, contact, address, description
 * and the area it covers. The sheet opens as soon as it is created.
 */
class GeofenceInfoBottomSheetDialog(context: Context, geofenceDataBean: GeofenceDataBean) :
    BottomSheetDialog(context) {

    private val binding = LayGeofenceDetailBottomSheetBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        with(binding) {
            // Null or blank values show as "--".
            tvGeofenceName.text = geofenceDataBean.geoname.orDash()
            tvGeofenceType.text = geofenceDataBean.geofenceTypeName.orDash()
            tvCategory.text = geofenceDataBean.geofenceCategoryName.orDash()
            tvContactNo.text = geofenceDataBean.contactNo.orDash()
            tvAddress.text = geofenceDataBean.address.orDash()
            tvDescription.text = geofenceDataBean.description.orDash()
            tvAreaCovered.text = getAreaCovered(geofenceDataBean)
            ivClose.setOnClickListener { dismiss() }
        }
        // The sheet shows itself, so callers only construct it.
        show()
    }

    private fun String?.orDash(): String = if (isNullOrBlank()) "--" else this

    /**
     * Circles (type 1) give pi r squared from the radius in metres, rectangles and polygons
     * (types 2 and 3) the spherical area of their points, and roads (type 4) their length.
     */
    private fun getAreaCovered(bean: GeofenceDataBean): String {
        val points = bean.geopoint.map { LatLng(it.lat, it.lon) }
        return when (bean.geotype) {
            // For example, a radius of 100 gives "31415.93 m²".
            1 -> formatArea(Math.PI * bean.region * bean.region)
            // Fewer than three points enclose no area.
            2, 3 -> if (points.size < 3) "--" else formatArea(SphericalUtil.computeArea(points))
            // A road's length, not an area, in metres. Fewer than two points give no length.
            4 -> if (points.size < 2) "--" else formatLength(SphericalUtil.computeLength(points))
            else -> "--"
        }
    }

    private fun formatArea(squareMeters: Double): String =
        if (squareMeters >= SQUARE_METERS_PER_SQUARE_KM) {
            // For example, 2,500,000 m² gives "2.50 km²". Locale.ENGLISH keeps the decimal point a
            // dot.
            String.format(Locale.ENGLISH, "%.2f km²", squareMeters / SQUARE_METERS_PER_SQUARE_KM)
        } else {
            String.format(Locale.ENGLISH, "%.2f m²", squareMeters)
        }

    private fun formatLength(meters: Double): String =
        if (meters >= METERS_PER_KM) {
            String.format(Locale.ENGLISH, "%.2f km", meters / METERS_PER_KM)
        } else {
            String.format(Locale.ENGLISH, "%.2f m", meters)
        }

    companion object {
        private const val SQUARE_METERS_PER_SQUARE_KM = 1_000_000.0
        private const val METERS_PER_KM = 1000.0
    }
}

/*
 * Shows the location of one utilization summary entry on a map, with the vehicle number as the
 * toolbar title. onCreate reads the serialized entry and vehicle number from the launching intent,
 * and onBaseMapReady later uses that entry to centre the camera, drop a marker and fill the
 * location text.
 */
package welratec.trakzee.reports.utilization

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.base.IBaseMap
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.UtilizationSummaryItem

class UtilizationMapActivity : BaseMapActivity<ActivityStoppageMapBinding>(
    ActivityStoppageMapBinding::inflate
) {
    private lateinit var utilizationSummaryItem: UtilizationSummaryItem
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindToolBar()
        displayHomeButton()

        intent?.let {
            // The cast needs the extra to be present and to hold a UtilizationSummaryItem; this is
            // the only place the lateinit field is assigned.
            utilizationSummaryItem = it.getSerializableExtra("utilizationSummaryData") as UtilizationSummaryItem
            setToolbarTitle(it.getStringExtra("vehicleNo") ?: "")
        }
    }


    override fun onBaseMapReady() {
        // If the field was never assigned, reading it throws, and the catch below logs that
        // instead of crashing the screen.
        try {
            val latLng =
                LatLng(utilizationSummaryItem.lat, utilizationSummaryItem.lng)
            moveCameraWithZoom(latLng.latitude, latLng.longitude)

            (this as IBaseMap).addMarker(latLng, getBitmapFromDrawable(), 0.5f, 1f)

            binding.layTop.tvDataLocation.text = utilizationSummaryItem.currentLocation

            // The shared top layout also carries stoppage fields, which are hidden here because a
            // utilization entry only shows a location.
            binding.layTop.ivStoppage.visibility = View.GONE
            binding.layTop.tvDataTime.visibility = View.GONE
            binding.layTop.groupDuration.visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Renders the marker drawable into an ARGB_8888 bitmap at its intrinsic size; if the drawable
     * is missing, it returns a blank 20 by 20 bitmap.
     */
    private fun getBitmapFromDrawable(): Bitmap {
        val bitmapDrawable = ContextCompat.getDrawable(this, R.drawable.marker_point)

        // Bitmap sized to the drawable, or a small default when the drawable is missing
        val bitmap = if (bitmapDrawable != null) {
            Bitmap.createBitmap(
                bitmapDrawable.intrinsicWidth,
                bitmapDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        } else {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888) // default size if drawable is null
        }

        // Draw the drawable onto the bitmap
        if (bitmapDrawable != null) {
            val canvas = Canvas(bitmap)
            // Bounds are set to the canvas size so the drawable fills the whole bitmap.
            bitmapDrawable.setBounds(0, 0, canvas.width, canvas.height)
            bitmapDrawable.draw(canvas)
        }

        return bitmap
    }

    override val mapLayoutResId: Int
        get() = R.id.mapContainer
}

/*
 * Shows one POI check point on a map with a red check-point marker. onCreate reads the
 * TodaysJobDetailItem from "objectDetailLevel3". When the base map is ready, onBaseMapReady places
 * the marker at the item's latitude and longitude, zooms there and fills the top panel with its
 * location.
 */
package welratec.trakzee.reports.objectsummary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityAlertDetailMapBinding
import welratec.trakzee.models.TodaysJobDetailItem

class ObjectDetailMapActivity :
    BaseMapActivity<ActivityAlertDetailMapBinding>(ActivityAlertDetailMapBinding::inflate) {
    private lateinit var objectCheckPointItem: TodaysJobDetailItem

    override fun getMapLayoutResId(): Int {
        return binding.mapContainer.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        // The cast is to a non-null type, so the screen needs this extra. The field is lateinit,
        // so onBaseMapReady depends on this assignment having run.
        objectCheckPointItem = intent.getSerializableExtra("objectDetailLevel3") as TodaysJobDetailItem
        title = getString(R.string.object_detail_preview)
    }

    override fun onBaseMapReady() {
        try {
            val curLatLng = LatLng(
                objectCheckPointItem.lat, objectCheckPointItem.lon
            )
            addMarker(curLatLng, getBitmapFromDrawable())
            moveCameraWithZoom(curLatLng)

            binding.layTop.tvDataLocation.text = objectCheckPointItem.location
            // Count and duration are cleared, and the location text is also shown in the duration
            // label.
            binding.layTop.tvCount.text = ""
            binding.layTop.tvDataDuration.text = ""
            binding.layTop.tvDurationLabel.text = objectCheckPointItem.location
            binding.layTop.ivStoppage.setImageResource(R.drawable.ic_checkpoint_location_red)
        } catch (e: Exception) {
            // A failure skips the remaining steps of the block and is only printed.
            e.printStackTrace()
        }

    }

    // falls back to an empty 20x20 bitmap when the drawable is missing
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_checkpoint_location_red)
        var bitmap: Bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (drawable != null) {
            // The bitmap takes the drawable's intrinsic size, so a 24 by 32 drawable gives a 24x32
            // bitmap. The bounds set below stretch the drawable over all of it.
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }
}

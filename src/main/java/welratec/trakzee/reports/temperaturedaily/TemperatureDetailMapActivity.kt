/*
 * Shows where one temperature detail row was recorded, on a map that reuses the stoppage map
 * layout. onCreate reads the row item and vehicle number from the intent, and onBaseMapReady then
 * uses that item. It centres the camera on the row's coordinates and adds a marker drawn from a
 * drawable. It then fills in the location and time and hides the stoppage-specific views. If the
 * item extra is missing, the cast fails in onCreate.
 */
package welratec.trakzee.reports.temperaturedaily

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
import welratec.trakzee.models.TemperatureDailyDetailItem

class TemperatureDetailMapActivity :
    BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {

    /**
     * This field is assigned in onCreate and only read in onBaseMapReady.
     */
    private lateinit var temperatureDailyDetailItem: TemperatureDailyDetailItem

    override val mapLayoutResId: Int
        get() = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        // The toolbar title falls back to an empty string when vehicleNo is absent.
        intent?.let { intent ->
            temperatureDailyDetailItem = intent.getSerializableExtra(
                "temperatureDailyDetialData"
            ) as TemperatureDailyDetailItem
            setToolbarTitle(
                intent.getStringExtra(
                    "vehicleNo"
                ).orEmpty()
            )
        }
    }

    override fun onBaseMapReady() {
        // Any exception, including an uninitialized item, is caught and printed, so the screen
        // stays open with whatever was set before the failure.
        try {
            moveCameraWithZoom(temperatureDailyDetailItem.lat, temperatureDailyDetailItem.lon)
            (this as IBaseMap).addMarker(
                LatLng(temperatureDailyDetailItem.lat, temperatureDailyDetailItem.lon),
                getBitmapFromDrawable(), 0.5f, 1f
            )
            binding.layTop.tvDataLocation.text = temperatureDailyDetailItem.location
            binding.layTop.tvDataTime.text = temperatureDailyDetailItem.dateTime

            // Hide stoppage icon and duration
            binding.layTop.ivStoppage.visibility = View.GONE
            binding.layTop.groupDuration.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A blank 20×20 bitmap is returned if the drawable cannot be loaded; otherwise a bitmap is
     * created at the drawable's intrinsic size and the drawable is drawn over its full bounds.
     */
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        drawable?.let {
            bitmap = Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
        }
        return bitmap
    }
}

/*
 * Shows where one battery temperature reading was taken, as a single marker on a map inside the
 * stoppage map layout. onCreate sets up the toolbar and reads the reading from the
 * "BatteryDetailData" extra into a lateinit field. onBaseMapReady uses that field to centre the
 * camera, drop a marker built from a drawable, and fill the top panel with the location while
 * hiding the stoppage-only views.
 */
package welratec.trakzee.reports.batterytemperature

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng

import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.BatteryTemperatureDetailItem

class BatteryTemperatureMapActivity :
    BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    private lateinit var batteryTemperatureDetailItem: BatteryTemperatureDetailItem

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    override fun onBaseMapReady() {
        // Any failure here, including reading the lateinit item before onCreate has set it, is
        // only printed, and the steps after the failing one are skipped.
        try {
            moveCameraWithZoom(batteryTemperatureDetailItem.lat, batteryTemperatureDetailItem.lng)
            addMarker(
                LatLng(batteryTemperatureDetailItem.lat, batteryTemperatureDetailItem.lng),
                getBitmapFromDrawable(), 0.5f, 1f
            )
            binding.layTop.tvDataLocation.text = batteryTemperatureDetailItem.location
            binding.layTop.ivStoppage.visibility = View.GONE
            binding.layTop.tvDataTime.visibility = View.GONE
            binding.layTop.groupDuration.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Falls back to an empty 20x20 bitmap when the marker drawable is missing
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        drawable?.let {
            // The bitmap takes the drawable's intrinsic size; a drawable without one reports -1,
            // and createBitmap then throws.
            bitmap = Bitmap.createBitmap(
                it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
        }
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        // The item is set only when an intent exists, and a missing vehicle number leaves an empty
        // toolbar title.
        if (intent != null) {
            batteryTemperatureDetailItem =
                intent.getSerializableExtra("BatteryDetailData") as BatteryTemperatureDetailItem
            setToolbarTitle(intent.getStringExtra("vehicleNo") ?: "")
        }
    }
}

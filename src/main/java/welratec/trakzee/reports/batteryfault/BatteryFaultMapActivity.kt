/*
 * Shows one battery fault row on a map. onCreate reads the row and vehicle number from the intent
 * and sets up the toolbar. onBaseMapReady later centres the camera on the row's coordinates, drops
 * a marker there and fills the top panel with its location. The stoppage map layout is reused, so
 * its stoppage icon, time and duration views are hidden. The row sits in a lateinit field that
 * both callbacks share.
 */
package welratec.trakzee.reports.batteryfault

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.BatteryFaultDetailItem

class BatteryFaultMapActivity : BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    private lateinit var batteryFaultDetailItem: BatteryFaultDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        intent?.run {
            // The launching intent must carry this row; if the extra is missing, the cast to the
            // non-null type throws.
            batteryFaultDetailItem = getSerializableExtra("batteryFaultDetailData") as BatteryFaultDetailItem
            // Falls back to an empty title when no vehicle number was passed.
            setToolbarTitle(getStringExtra("vehicleNo") ?: "")
        }
    }

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    override fun onBaseMapReady() {
        // Any exception while placing the marker or filling the views, including an uninitialised
        // row, is printed and the map is left as it is.
        try {
            moveCameraWithZoom(batteryFaultDetailItem.lat, batteryFaultDetailItem.lng)
            addMarker(
                LatLng(batteryFaultDetailItem.lat, batteryFaultDetailItem.lng),
                getBitmapFromDrawable(),
                0.5f,
                1f
            )
            binding.layTop.tvDataLocation.text = batteryFaultDetailItem.location
            binding.layTop.ivStoppage.visibility = View.GONE
            binding.layTop.tvDataTime.visibility = View.GONE
            binding.layTop.groupDuration.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders marker_point at its intrinsic size into an ARGB bitmap for the marker icon. If the
     * drawable cannot be loaded, a blank 20×20 bitmap is returned instead.
     */
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds must cover the whole canvas; otherwise the drawable would draw at its
            // default zero-size bounds and leave the bitmap blank.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }

}

/*
 * Shows one checkpoint from the job detail report on a map. onCreate takes the item and vehicle
 * label from the launching intent. When the base class reports the map ready, onBaseMapReady
 * centres the camera on the item, adds a marker and fills the top panel. The lateinit item must be
 * set in onCreate before the map is ready. Otherwise, reading it throws inside the try block, and
 * the map is left without a marker.
 */
package welratec.trakzee.reports.todaysjobstatus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.TodayJobStatusDetailItem

class TodayStatusMapActivity :
    BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {

    private lateinit var todayJobStatusDetailItem: TodayJobStatusDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()

        if (intent != null) {
            // Throws if the extra is missing or holds another type, because the cast is unchecked.
            todayJobStatusDetailItem =
                intent.getSerializableExtra("todayJobDetailData") as TodayJobStatusDetailItem
            // A missing vehicleNo leaves the toolbar title empty.
            setToolbarTitle(intent.getStringExtra("vehicleNo") ?: "")
        }
    }

    override fun onBaseMapReady() {
        try {
            moveCameraWithZoom(
                todayJobStatusDetailItem.lat,
                todayJobStatusDetailItem.lon
            )

            addMarker(
                LatLng(
                    todayJobStatusDetailItem.lat,
                    todayJobStatusDetailItem.lon
                ), getBitmapFromDrawable(), 0.5f, 1f
            )

            binding.layTop.tvDataLocation.text = todayJobStatusDetailItem.location
            // The top panel comes from a layout that also has stoppage fields. Its icon, time and
            // duration views are hidden because a checkpoint item gives only a location.
            binding.layTop.ivStoppage.visibility = View.GONE
            binding.layTop.tvDataTime.visibility = View.GONE
            binding.layTop.groupDuration.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Renders the marker drawable into a bitmap at its intrinsic size. Its bounds are set to the
     * whole canvas, so it fills the bitmap.
     */
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)

        // Fallback bitmap used when the marker drawable cannot be loaded
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (drawable != null) {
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

    /**
     * Id of the container view that the base class uses for the map.
     */
    override val mapLayoutResId: Int = R.id.mapContainer
}

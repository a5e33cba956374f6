/*
 * Shows one detail item's point on a map. onCreate reads the item from the intent. When the base
 * map is ready, onBaseMapReady puts a marker at the item's lat/lon using a red checkpoint icon
 * rasterized by getBitmapFromDrawable. It then moves the camera to that point and fills the top
 * panel with the location text. onBaseMapReady depends on the lateinit item already being
 * assigned; reading it earlier throws, and the catch block swallows that.
 */
package welratec.trakzee.reports.todaysjobsummary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityAlertDetailMapBinding
import welratec.trakzee.models.TodaysJobDetailItem

class TodaysJobDetailMapActivity :
    BaseMapActivity<ActivityAlertDetailMapBinding>(ActivityAlertDetailMapBinding::inflate) {

    private lateinit var todaysJobDetailItem: TodaysJobDetailItem

    override fun getMapLayoutResId(): Int {
        return binding.mapContainer.id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()

        // The caller must pass the item under "todaysJobDetailItem". Otherwise the non-null cast
        // throws and the screen fails in onCreate.
        todaysJobDetailItem = intent.getSerializableExtra("todaysJobDetailItem") as TodaysJobDetailItem
        title = getString(R.string.today_job_detail_preview)
    }

    override fun onBaseMapReady() {
        // If any step throws, the trace is printed and the remaining steps are skipped, so the map
        // can be left without a marker or text.
        try {
            val latLngSrc =
                LatLng(todaysJobDetailItem.lat, todaysJobDetailItem.lon)
            addMarker(
                latLng = latLngSrc,
                bitmap = getBitmapFromDrawable()
            )

            moveCameraWithZoom(latLngSrc)

            binding.layTop.tvDataLocation.text = todaysJobDetailItem.location
            // Count and duration are blanked, and the location text fills both the location view
            // and the duration label.
            binding.layTop.tvCount.text = ""
            binding.layTop.tvDataDuration.text = ""
            binding.layTop.tvDurationLabel.text = todaysJobDetailItem.location
            binding.layTop.ivStoppage.setImageResource(R.drawable.ic_checkpoint_location_red)
        }catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Draws the drawable at its intrinsic size; for example, a 24x24 px intrinsic size gives a
     * 24x24 bitmap. When getDrawable returns null, a blank transparent 20x20 bitmap is returned.
     */
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_checkpoint_location_red)

        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        drawable?.let {
            val drawableBitmap = Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(drawableBitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)

            return drawableBitmap
        }
        return bitmap
    }


}

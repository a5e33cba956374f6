/*
 * Shows one check point on a map. onCreate reads the serialized TodaysJobDetailItem from the
 * "jobDetail3Item" extra. Once the base map is ready, a red check-point marker is placed at the
 * item's lat/lon, the camera moves there and the top panel shows its location.
 */
package welratec.trakzee.reports.jobwaste

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityAlertDetailMapBinding
import welratec.trakzee.models.TodaysJobDetailItem

class JobDetailMapActivity : BaseMapActivity<ActivityAlertDetailMapBinding>(ActivityAlertDetailMapBinding::inflate) {

    override fun getMapLayoutResId(): Int = binding.mapContainer.id

    private lateinit var mWayPointItem: TodaysJobDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindToolBar()
        displayHomeButton()
        mWayPointItem =
            intent.getSerializableExtra("jobDetail3Item") as TodaysJobDetailItem
        setTitle(getString(R.string.job_detail_preview))
    }

    override fun onBaseMapReady() {
        // Any exception while placing the marker or filling the panel is caught and printed, and
        // the steps after the failing one do not run.
        try {
            val location = LatLng(
                mWayPointItem.lat, mWayPointItem.lon
            )
            addMarker(location, getBitmapFromDrawable())
            moveCameraWithZoom(location)
            binding.layTop.tvDataLocation.text = mWayPointItem.location
            // Count and duration are blanked, and the duration label repeats the location text.
            binding.layTop.tvCount.text = ""
            binding.layTop.tvDataDuration.text = ""
            binding.layTop.tvDurationLabel.text = mWayPointItem.location
            binding.layTop.ivStoppage.setImageResource(R.drawable.ic_checkpoint_location_red)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Falls back to an empty 20x20 bitmap when the drawable cannot be loaded
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_checkpoint_location_red)
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (drawable != null) {
            // The bitmap takes the drawable's intrinsic size and the bounds cover the whole
            // canvas, so the icon is drawn at its own size.
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }
}

/*
 * Shows one lock/unlock record on a map with a single marker and fills a top panel with its
 * location and duration. onCreate sets up the toolbar. All data work waits for onBaseMapReady,
 * because the camera move and the marker need the map. getBitmapFromDrawable turns the vector
 * report icon into the bitmap the marker needs.
 */
package welratec.trakzee.reports.lockunlock

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.LockUnlockDetailItem

class LockUnlockMapActivity:
    BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    /**
     * This is set only inside onBaseMapReady, so reading it before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lockUnlockDetailItem: LockUnlockDetailItem
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.map))
    }

    override val mapLayoutResId: Int
        get() = R.id.mapContainer

    override fun onBaseMapReady() {
        // If the extra is missing or has the wrong type, the exception is printed. The map then
        // stays without a marker, and the panel stays empty.
        try {
            lockUnlockDetailItem = intent.getSerializableExtra("lockUnlockDetailItem") as LockUnlockDetailItem
            moveCameraWithZoom(lockUnlockDetailItem.lat, lockUnlockDetailItem.lon)
            addMarker(
                LatLng(
                    lockUnlockDetailItem.lat,
                    lockUnlockDetailItem.lon
                ), getBitmapFromDrawable()
            )

            binding.layTop.tvDataLocation.text = lockUnlockDetailItem.location
            binding.layTop.tvDataDuration.text = lockUnlockDetailItem.duration
            binding.layTop.tvDurationLabel.text = "${getString(R.string.duraion)} : "
            // getDrawable may return null. The safe call then skips the tint, and
            // setImageDrawable(null) clears the image. MULTIPLY tints the background with the idle
            // colour.
            val drawable = ContextCompat.getDrawable(this, R.drawable.bg_playback_stoppage)
            drawable?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(this, R.color.idle),
                PorterDuff.Mode.MULTIPLY
            )
            binding.layTop.ivStoppage.setImageDrawable(drawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the icon cannot be loaded, a blank 20×20 ARGB bitmap is returned instead. Otherwise the
     * bitmap takes the icon's intrinsic size.
     */
    private fun getBitmapFromDrawable():Bitmap {
        val drawable= ContextCompat.getDrawable(this, R.drawable.ic_report_map_icon)
        var bitmap: Bitmap =
            Bitmap.createBitmap(
                20,
                20,
                Bitmap.Config.ARGB_8888
            )

        drawable?.let {
            bitmap =
                Bitmap.createBitmap(
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )

            val canvas = Canvas(bitmap)
            // Setting the bounds to the whole canvas makes draw fill the bitmap. Without it, the
            // drawable's bounds default to an empty rectangle and nothing is drawn.
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
        }
        return  bitmap
    }
}

/*
 * Shows one idle event on a map, with a marker and a summary panel above it. onCreate reads the
 * IdleDetailItem passed by IdleDetail, and onBaseMapReady later uses it to centre the camera,
 * place the marker and fill the panel, so the item must be set before the map is ready.
 */
package welratec.trakzee.reports.idle

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng

import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.IdleDetailItem

class IdleMapActivity : BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    private lateinit var idleDetailItem: IdleDetailItem
    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        // The extra is required: without it, the cast of null to IdleDetailItem throws and the
        // screen cannot start.
        idleDetailItem = intent.getSerializableExtra("idleDetailItem") as IdleDetailItem
        setToolbarTitle(getString(R.string.idle_preview))
    }
    override fun onBaseMapReady() {
        // Any failure in these steps is only printed, so the panel may be left partly filled.
        try {
            val imageHelper = ImageHelper(this)
            val bitmap = imageHelper.getIdleBitmapImage(idleDetailItem.idleNo, idleDetailItem.duration,false)
            moveCameraWithZoom(idleDetailItem.lat, idleDetailItem.lon)
            addMarker(LatLng(idleDetailItem.lat, idleDetailItem.lon), bitmap)
            binding.layTop.tvDataLocation.text = idleDetailItem.location
            binding.layTop.tvDataDuration.text = idleDetailItem.duration
            binding.layTop.tvDurationLabel.text = getString(R.string.idle_playback)
            binding.layTop.tvCount.text = idleDetailItem.idleNo
            var stopWrapperDrawable: Drawable? = null
            stopWrapperDrawable = ContextCompat.getDrawable(this, R.drawable.bg_playback_stoppage)
            // MULTIPLY tints the stoppage background drawable with the idle colour.
            stopWrapperDrawable?.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.idle), PorterDuff.Mode.MULTIPLY)
            binding.layTop.ivStoppage.setImageDrawable(stopWrapperDrawable)
            binding.layTop.tvDataTime.text = idleDetailItem.startDate + " " + idleDetailItem.startTime
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

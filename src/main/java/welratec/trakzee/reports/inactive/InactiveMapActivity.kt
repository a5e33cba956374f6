/*
 * Plots one inactive period on a map and fills a top info panel with it. onCreate must store the
 * item before onBaseMapReady reads the lateinit field. onBaseMapReady builds a numbered marker
 * icon, centres the camera on the item's coordinates, adds the marker and fills the panel. Any
 * exception there, including an uninitialised item, is caught and printed.
 */
package welratec.trakzee.reports.inactive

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
import welratec.trakzee.models.InactiveDetailItem

class InactiveMapActivity : BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {
    private lateinit var inactiveDetailItem: InactiveDetailItem
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        // A missing extra makes this cast fail in onCreate, before any map work starts.
        inactiveDetailItem = intent.getSerializableExtra("inactiveDetailItem") as InactiveDetailItem
        setToolbarTitle(getString(R.string.inactive_preview))
    }

    override fun onBaseMapReady() {
        // If a step fails, the steps after it are skipped and the panel stays partly filled.
        try {
            val imageHelper = ImageHelper(this@InactiveMapActivity)
            // The icon is drawn from the stop number and the duration text, so it matches the list
            // numbering set in InactiveDetail.
            val markerIcon = imageHelper.getInactiveBitmapImage(inactiveDetailItem.inactiveNo, inactiveDetailItem.incativeDuration, false)
            moveCameraWithZoom(inactiveDetailItem.lat, inactiveDetailItem.lng)
            addMarker(LatLng(inactiveDetailItem.lat, inactiveDetailItem.lng), markerIcon)
            binding.layTop.tvDataDuration.text = inactiveDetailItem.incativeDuration
            binding.layTop.tvDataLocation.text = inactiveDetailItem.location
            binding.layTop.tvDurationLabel.text = getString(R.string.inactive_playback)
            binding.layTop.tvCount.text = inactiveDetailItem.inactiveNo
            // Tints the stoppage background by multiplying it with the inactive colour. If the
            // drawable is null, setImageDrawable(null) clears the image.
            val d: Drawable? = ContextCompat.getDrawable(this@InactiveMapActivity, R.drawable.bg_playback_stoppage)
            if (d != null) {
                d.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this@InactiveMapActivity, R.color.inactive), PorterDuff.Mode.MULTIPLY)
            }
            binding.layTop.ivStoppage.setImageDrawable(d)
            // Date and time are joined with a single space.
            binding.layTop.tvDataTime.text = inactiveDetailItem.startDate + " " + inactiveDetailItem.startTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives the base activity the view id of the map container in this layout.
     */
    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }
}

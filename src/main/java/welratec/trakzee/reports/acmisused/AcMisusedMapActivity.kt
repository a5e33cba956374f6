/*
 * Shows one AC misuse event on a map. onCreate sets up the toolbar and reads the detail item and
 * the vehicle number from the intent. onBaseMapReady needs that item: it centres the camera on the
 * item's coordinates, adds a marker drawn from a drawable, and fills the top panel with location
 * and duration while hiding the stoppage icon and time views.
 */
package welratec.trakzee.reports.acmisused

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng

import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.AcMisusedDetailItem

class AcMisusedMapActivity: BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {

    /**
     * Assigned only in onCreate and only when an intent exists. Reading it before then throws, and
     * onBaseMapReady catches that.
     */
    private lateinit var acMisusedDetailItem: AcMisusedDetailItem

    override
    fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        var intent = intent
        if (intent != null) {
            acMisusedDetailItem =
                intent.getSerializableExtra("AcMisusedDetailData") as AcMisusedDetailItem
            // A missing vehicle number gives an empty toolbar title.
            setToolbarTitle(intent.getStringExtra("vehicleNo") ?: "")
        }

    }

    override fun onBaseMapReady() {
        // Any failure here, including an unset item, is only printed. The map then stays without a
        // marker and the panel stays unfilled.
        try {
            val lat = acMisusedDetailItem.lat
            val lng = acMisusedDetailItem.lng
            moveCameraWithZoom(
                lat, lng
            )

            addMarker(
                LatLng(lat, lng),
                getBitmapFromDrawable(),
                0.5f,
                1F
            )

            binding.layTop.tvDataLocation.text = acMisusedDetailItem.location
            binding.layTop.tvDurationLabel.text = getString(R.string.duration) + " - "
            binding.layTop.tvDataDuration.text = acMisusedDetailItem.duration
            binding.layTop.ivStoppage.visibility = View.GONE
            binding.layTop.tvDataTime.visibility = View.GONE
            binding.layTop.groupDuration.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private
    fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)

        // A blank 20×20 bitmap is returned when the marker drawable cannot be loaded.
        var bitmap = Bitmap.createBitmap(
            20,
            20,
            Bitmap.Config.ARGB_8888
        )
        if (drawable != null) {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds equal the canvas size, so the drawable fills a bitmap of its intrinsic
            // width and height.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }
}

/*
 * Shows a single alert on a map. onCreate reads the AlertDetailCardItem passed by
 * AlertDetailActivity and wires the map type and map layer buttons. Once the base map is ready,
 * onBaseMapReady centres the camera on the alert position, drops a marker built from a drawable
 * and fills the top panel with the alert's location, time and comment. onBaseMapReady reads the
 * lateinit item that onCreate sets.
 */
package welratec.trakzee.reports.alert

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityAlertDetailMapBinding
import welratec.trakzee.fragment.setting.MapChangeSheet
import welratec.trakzee.models.AlertDetailCardItem

class AlertDetailMapActivity :
    BaseMapActivity<ActivityAlertDetailMapBinding>(ActivityAlertDetailMapBinding::inflate) {
    private lateinit var mAlertDetailItem: AlertDetailCardItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        mAlertDetailItem = intent.getSerializableExtra("alertData") as AlertDetailCardItem
        title = getString(R.string.alert_preview)

        // The first value decides whether the layer button is shown at all; the second is handed
        // to openMapStyle on tap.
        val mapTypeAvailable = isMapTypeAvailable()
        binding.layMapButtons.btnMapLayer.visibility =
            if (mapTypeAvailable.first) View.VISIBLE else View.GONE
        binding.layMapButtons.btnMapType.setOnClickListener {
            // Picking a new map type recreates the activity, so the map is built again with that
            // type.
            MapChangeSheet {
                recreate()
            }.show(supportFragmentManager, "MapChange")
        }
        binding.layMapButtons.btnMapLayer.setOnClickListener {
            openMapStyle(mapTypeAvailable.second)
        }
    }

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    override fun onBaseMapReady() {
        try {
            val startPosition = mAlertDetailItem.position
            animateCameraWithZoom(startPosition)
            addMarker(
                startPosition,
                getBitmapFromDrawable()
            )

            binding.layTop.tvDataLocation.text = mAlertDetailItem.location
            binding.layTop.tvDataTime.text = mAlertDetailItem.eventStartDateTime
            // The count and duration fields are blanked, and the duration label is reused to show
            // the alert's comment.
            binding.layTop.tvCount.text = ""
            binding.layTop.tvDataDuration.text = ""
            binding.layTop.tvDurationLabel.text = mAlertDetailItem.comment
            binding.layTop.ivStoppage.setImageResource(R.drawable.ic_alert_detail_map)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_alert_playback)
        // A blank 20x20 bitmap is returned if the drawable cannot be loaded.
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)

        drawable?.let { dr ->
            bitmap = Bitmap.createBitmap(
                dr.intrinsicWidth,
                dr.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Bounds match the canvas, so the drawable is drawn at its intrinsic size; for
            // example, a 48x48 drawable fills a 48x48 bitmap.
            dr.setBounds(0, 0, canvas.width, canvas.height)
            dr.draw(canvas)
        }

        return bitmap
    }
}

/*
 * Shows one fuel event on a map. onCreate reads the event and the vehicle number from the
 * launching intent. When the base map is ready, the camera moves to the event's coordinates, a
 * marker built from a drawable is placed there, and the top panel shows the event location.
 * onCreate must assign fuelEventDetailItem before onBaseMapReady reads it.
 */
package welratec.trakzee.reports.fuelevent

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.FuelEventDetailItem

class FuelEventMapActivity : BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {

    private lateinit var fuelEventDetailItem: FuelEventDetailItem

    override fun getMapLayoutResId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()

        if (intent != null) {
            // The extra key "fuelEventDetailData" must match the key the launching screen uses.
            fuelEventDetailItem = intent.getSerializableExtra("fuelEventDetailData") as FuelEventDetailItem
            setToolbarTitle(intent.getStringExtra("vehicleNo") ?: "")
        }
    }

    override fun onBaseMapReady() {
        try {
            moveCameraWithZoom(fuelEventDetailItem.lat, fuelEventDetailItem.lng)
            addMarker(LatLng(fuelEventDetailItem.lat, fuelEventDetailItem.lng), getBitmapFromDrawable(), 0.5f, 1f)

            // This panel layout is shared with the stoppage map, so the stoppage icon, time and
            // duration group are hidden here.
            with(binding.layTop) {
                tvDataLocation.text = fuelEventDetailItem.location

                tvDurationLabel.text = getString(R.string.duration) + " - "

                ivStoppage.visibility = View.GONE
                tvDataTime.visibility = View.GONE
                groupDuration.visibility = View.GONE
            }

        } catch (e: Exception) {
            // Any exception is only printed, so a failure leaves the map without its marker or
            // panel text.
            e.printStackTrace()
        }
    }

    /**
     * Draws the drawable onto a canvas at its intrinsic size; if the drawable lookup returns null,
     * a blank 20x20 ARGB_8888 bitmap is returned instead.
     */
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        drawable?.let {
            bitmap = Bitmap.createBitmap(it.intrinsicWidth, it.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
        }
        return bitmap
    }
}

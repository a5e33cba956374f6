/*
 * Shows one ADAS/DMS event as a single marker on a map with its location and time. onCreate runs
 * init, which reads the serialized event from the launching intent into item; the base class later
 * calls onBaseMapReady, which reads item. The marker image is drawn from a drawable resource into
 * a bitmap.
 */
package welratec.trakzee.reports.adas

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng

import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityAdasdetailMapBinding
import welratec.trakzee.models.AdasDmsObjectDetailItem

class ADASDMSDetailActivity :
    BaseMapActivity<ActivityAdasdetailMapBinding>(ActivityAdasdetailMapBinding::inflate) {

    /**
     * Set only in init; onBaseMapReady reads it, so the intent extra must have been read before
     * the map callback arrives.
     */
    private lateinit var item: AdasDmsObjectDetailItem

    override fun getMapLayoutResId() = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()
        if (intent != null) {
            item = intent.getSerializableExtra("adasDetailData") as AdasDmsObjectDetailItem
            setToolbarTitle(getString(R.string.adas_preview))
        }
        // The stoppage block of the shared top layout is hidden; only the location and time fields
        // are filled for this screen.
        binding.layTop.layStoppageDetail.visibility = View.GONE
    }

    override fun onBaseMapReady() {
        try {
            addMarker(
                LatLng(item.lat, item.lon),
                getBitmapFromDrawable(),
                0.5f,
                1.0f
            )
            moveCameraWithZoom(item.lat, item.lon)
            binding.layTop.tvDataLocation.text = item.location
            binding.layTop.tvDataTime.text = item.eventTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rasterizes marker_point at its intrinsic size: setBounds makes the drawable cover the whole
     * canvas, so a 24×36 drawable gives a 24×36 bitmap; the 20×20 blank bitmap is returned only
     * when the drawable is null.
     */
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        // Small blank bitmap used when the marker drawable can't be loaded
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)

        if (drawable != null) {
            bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }

        return bitmap
    }
}

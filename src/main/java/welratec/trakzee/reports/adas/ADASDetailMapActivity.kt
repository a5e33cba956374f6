/*
 * Shows one ADAS event from the detail table as a single map marker, with its location and time
 * span. init reads the AdasEventDetail passed under "adasDetailData" into item, and onBaseMapReady
 * uses it once the base map is ready. The camera is moved before the marker is added. The marker
 * image is drawn from a drawable resource into a bitmap.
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
import welratec.trakzee.models.ADASDetailModel

class ADASDetailMapActivity :
    BaseMapActivity<ActivityAdasdetailMapBinding>(ActivityAdasdetailMapBinding::inflate) {

    private lateinit var item: ADASDetailModel.AdasEventDetail

    override fun getMapLayoutResId() = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()
        if (intent != null) {
            // Must match the key and type that ADASDetailActivity.onMapClick puts into the intent.
            item = intent.getSerializableExtra("adasDetailData") as ADASDetailModel.AdasEventDetail
            setToolbarTitle(getString(R.string.adas_preview))
        }
        binding.layTop.layStoppageDetail.visibility = View.GONE
    }

    override fun onBaseMapReady() {
        try {
            moveCameraWithZoom(item.lat,item.lng)
            addMarker(
                LatLng(item.lat, item.lng),
                getBitmapFromDrawable(),
                0.5f,
                1.0f
            )
            binding.layTop.tvDataLocation.text = item.location
            // Shows the span as start and end joined by " -- ", for example "10:00 -- 10:05".
            binding.layTop.tvDataTime.text = "${item.eventStartTime} -- ${item.eventEndTime}"
        } catch (e: Exception) {
            // Any failure while moving the camera, adding the marker or filling the labels is only
            // printed, leaving whatever steps had already finished.
            e.printStackTrace()
        }
    }

    /**
     * Draws marker_point into a bitmap of its intrinsic width and height, bounded to the full
     * canvas; a null drawable leaves the blank 20×20 bitmap.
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

/*
 * Shows one eco-driving detail record on a map. The record arrives as a serializable intent extra
 * and supplies the toolbar title. Once the base map is ready, the camera moves to the record's
 * coordinates and a marker is placed there, using a bitmap rendered from a drawable. The record is
 * read in onCreate and must be assigned before onBaseMapReady reads it.
 */
package welratec.trakzee.reports.ecodriving

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng

import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityDriverRattingMapBinding
import welratec.trakzee.models.EcoDrivingDetailItem.EcoDrivingDetail

class DriverDetailMapActivity :
    BaseMapActivity<ActivityDriverRattingMapBinding>(ActivityDriverRattingMapBinding::inflate) {

    private lateinit var item: EcoDrivingDetail
    override fun getMapLayoutResId(): Int = R.id.mapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()
        if (intent != null) {
            // This key is the same one EcoDrivingDetailActivity.onMapClick uses when it starts
            // this screen.
            item = intent.getSerializableExtra("driver_ratting_details") as EcoDrivingDetail
            setToolbarTitle(item.location)
        }
    }

    override fun onBaseMapReady() {
        // If item was never assigned, reading it throws, and this catch only prints the stack
        // trace, so the map is left without a camera move or marker.
        try {
            moveCameraWithZoom(item.lat, item.lng)
            addMarker(LatLng(item.lat, item.lng), getBitmapFromDrawable())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Falls back to an empty 20x20 bitmap when the marker drawable can't be loaded.
    private fun getBitmapFromDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.marker_point)
        var mutableBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (drawable != null && drawable != null) {
            mutableBitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(mutableBitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return mutableBitmap
    }

}

/*
 * Shows one rent status item on a map. onCreate reads the serialized item from the "dataItem"
 * intent extra, hides the stoppage detail panel and puts the item's location in the toolbar title.
 * When the base map is ready, onBaseMapReady moves the camera to the item's current coordinates
 * and adds a marker drawn from a drawable. The item field links the two callbacks: onBaseMapReady
 * expects onCreate to have set it already.
 */
package welratec.trakzee.vor.reports.rentstatus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng

import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityAlertDetailMapBinding
import welratec.trakzee.vor.model.RentStatusItem

class RentStatusDetailMapActivity :
    BaseMapActivity<ActivityAlertDetailMapBinding>(ActivityAlertDetailMapBinding::inflate) {
    private var rentStatusItem: RentStatusItem? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        binding.layTop.layStoppageDetail.visibility = View.GONE

        // The non-null cast throws if the extra is missing or is of another type, so the caller
        // must put a RentStatusItem under this exact key.
        rentStatusItem = intent.getSerializableExtra("dataItem") as RentStatusItem
        // A null location throws here, because of the !! operator.
        setToolbarTitle(rentStatusItem?.location!!)
    }

    override fun getMapLayoutResId(): Int {
        return R.id.mapContainer
    }

    override fun onBaseMapReady() {
        // A null item or null coordinate throws inside this block. The exception is only printed,
        // so the map opens with no camera move and no marker.
        try {
            val sydney = LatLng(rentStatusItem?.currentLatitude!!, rentStatusItem?.currentLongitude!!)
            animateCameraWithZoom(sydney)
            addMarker(sydney, getBitmapFromDrawable(), 0.5f, 1.0f)
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    // Falls back to an empty 20x20 bitmap when the marker drawable is unavailable
    private fun getBitmapFromDrawable(): Bitmap {
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        ContextCompat.getDrawable(this, R.drawable.marker_point)?.let { drawable ->
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The canvas has the drawable's intrinsic size, so these bounds draw the drawable at
            // its natural size and fill the whole bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }
}

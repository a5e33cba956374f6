/*
 * Shows one checkpoint of a job on a map, reusing the stoppage map layout. onCreate reads the
 * detail row and the toolbar title from the intent. onBaseMapReady then moves the camera to the
 * row's coordinates, places a marker built from a drawable, and fills the top panel with the
 * location. Parts of the panel that only apply to stoppages are hidden.
 */
package welratec.trakzee.reports.jobtemperaturesummary

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.base.IBaseMap
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.models.JobTemperatureDetailItem

class JobTemperatureMapActivity : BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate){

    private lateinit var jobTemperatureDetailItem: JobTemperatureDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindToolBar()
        displayHomeButton()

        if (intent != null) {
            val temp = intent.getSerializableExtra("jobTemperatureDetailData")
            jobTemperatureDetailItem = temp as JobTemperatureDetailItem
            val vehicleNo = intent.getStringExtra("vehicleNo")
            // The title is whatever the sender put under "vehicleNo"; JobTemperatureDetailActivity
            // puts the job name there, and a missing extra gives an empty title.
            setToolbarTitle(vehicleNo ?: "")
        }
    }

    override fun onBaseMapReady() {
        try {
            moveCameraWithZoom(jobTemperatureDetailItem.lat, jobTemperatureDetailItem.lng)
            addMarker(
                LatLng(jobTemperatureDetailItem.lat, jobTemperatureDetailItem.lng),
                getBitmapFromDrawable(), 0.5f, 1f
            )
            binding.layTop.tvDataLocation.text = jobTemperatureDetailItem.location
            // The shared stoppage panel's icon, time and duration group are hidden because a
            // checkpoint row only provides a location here.
            binding.layTop.ivStoppage.visibility = View.GONE
            binding.layTop.tvDataTime.visibility = View.GONE
            binding.layTop.groupDuration.visibility = View.GONE

        } catch (e: Exception) {
            // Any exception while placing the camera, marker or text is printed, and the map stays
            // as it was.
            e.printStackTrace()
        }
    }

    private fun getBitmapFromDrawable(): Bitmap {
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.marker_point)

        // A blank 20 by 20 bitmap is the fallback when the drawable cannot be loaded.
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)

        if (drawable != null) {
            // The bitmap takes the drawable's intrinsic size and the bounds cover the whole
            // canvas, so the marker is drawn at its natural size.
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }

    override fun getMapLayoutResId(): Int {
        // Gives the base map activity the id of the container view for the map in this layout.
        return R.id.mapContainer
    }

}

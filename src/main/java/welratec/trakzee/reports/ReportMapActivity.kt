/*
 * Shows one reported location on a map. When the map becomes ready, and again for each new intent,
 * the "reportMapData" extra is parsed as "lat,lng---address". The camera then moves to that point,
 * a marker drawn from a vector icon is placed there, three looping pulse circles are started, and
 * the address is written to tvLocation. Every pulse animator is kept in pulseAnimators so
 * onDestroy can stop them all.
 */
package welratec.trakzee.reports

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import java.util.Random
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityReportMapBinding

class ReportMapActivity : BaseMapActivity<ActivityReportMapBinding>(ActivityReportMapBinding::inflate) {

    /**
     * Owns every running pulse animator, so they can be stopped together when the activity is
     * destroyed.
     */
    private val pulseAnimators = mutableListOf<ValueAnimator>()

    /**
     * Update listeners are removed before cancelling, so no further frame can resize a circle once
     * the activity is going away.
     */
    private fun cancelPulseAnimators() {
        pulseAnimators.forEach {
            it.removeAllUpdateListeners()
            it.cancel()
        }
        pulseAnimators.clear()
    }

    override fun onDestroy() {
        cancelPulseAnimators()
        super.onDestroy()
    }

    /**
     * The marker call takes a Bitmap, so the vector icon is rendered onto a canvas at its
     * intrinsic size. The !! throws if the drawable cannot be loaded.
     */
    private fun getBitmapFromVectorDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_marker_report_map)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setAlertData(intent)
    }

    override fun getMapLayoutResId(): Int {
        return R.id.map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        initializeMap()
    }

    /**
     * Location data is applied only here, because the camera, marker and circles all need a ready
     * map.
     */
    override fun onBaseMapReady() {
        setAlertData(intent)
    }

    private fun setAlertData(intent: Intent) {
        intent?.let {
            try {
                val mapAddress = it.getStringExtra("reportMapData") ?: ""
                title = it.getStringExtra("reportMapTitle")
                // An empty or missing extra leaves the map untouched. Only the title is updated.
                if (mapAddress != "") {
                    // Extra holds "lat,lng---address"
                    val address = mapAddress.split("---")
                    // Example: "12.5,77.1---Main Road" yields lat 12.5, lng 77.1 and the address
                    // "Main Road". A part with no comma makes index 1 throw, which the catch only
                    // prints.
                    val latLng = address.getOrNull(0) ?: "0,0"
                    if (latLng != "0,0" && latLng != "0.0,0.0") {
                        val lat = latLng.split(",")[0].ifEmpty { "0" }.toDouble()
                        val lng = latLng.split(",")[1].ifEmpty { "0" }.toDouble()
                        val latLngItem = LatLng(lat, lng)
                        animateCameraWithZoom(latLngItem)
                        // An anchor of 0.5, 0.5 centres the bitmap on the point.
                        addMarker(latLngItem, getBitmapFromVectorDrawable(), 0.5f, 0.5f, 0f)
                        startPulseAnimation(latLngItem)
                    } else {
                        makeToast(getString(R.string.no_data_available))
                    }
                    // A missing or empty address part is shown as "--".
                    val addressText = address.getOrNull(1) ?: "--"
                    binding.tvLocation.text = if (addressText.isEmpty()) "--" else addressText
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun startPulseAnimation(center: LatLng) {
        // Nothing is drawn if the map is not available.
        googleMap?.let { map ->
            val minRadius = 300.0
            val baseColor = Color.argb(70, 255, 0, 0)
            val rings = 3
            val colorArray = IntArray(rings) { baseColor }
            // A fixed seed gives the same sequence on every run, so the ring delays repeat each
            // time.
            val rndSeed = 1234L
            val rnd = Random(rndSeed)

            // Draws values ahead of the start delays; the array itself is not read
            val radiusArray = IntArray(rings) {
                rnd.nextInt(1000) + 2000
            }

            // nextLong can be negative, so each delay lies between -1999 and 1999.
            val startDelays = LongArray(rings) { rnd.nextLong() % 2000 }

            for (i in 0 until rings) {
                val color = colorArray[i]
                // Ring i starts with a radius of 300 + 200·i metres, so 300, 500 and 700.
                val circle = map.addCircle(
                    CircleOptions()
                        .center(center)
                        .radius(minRadius + i * 200)
                        .strokeColor(Color.TRANSPARENT)
                        .fillColor(color)
                )

                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.RESTART
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.duration = 2000L
                animator.startDelay = startDelays[i]

                val index = i
                animator.addUpdateListener {
                    val fraction = it.animatedValue as Float
                    // Each 2-second cycle grows the ring from 0 to its full radius. For example,
                    // ring 1 at fraction 0.5 has a radius of 0.5 × 500 = 250 m.
                    circle.radius = fraction * (minRadius + index * 200)
                }

                // The animator is registered before it starts, so cancelPulseAnimators can always
                // reach it.
                pulseAnimators.add(animator)
                animator.start()
            }
        }
    }
}

/*
 * A map screen for a single stoppage. onCreate sets up the toolbar and the map-type and map-layer
 * buttons. onBaseMapReady reads the StoppageDetailItem extra, centres the camera on its
 * coordinates, places a marker drawn from its stop number, and fills in the arrival time, location
 * and parking duration.
 */
package welratec.trakzee.reports.stoppage

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageDetailMapBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.fragment.setting.MapChangeSheet
import welratec.trakzee.models.StoppageDetailItem

class StoppageMapActivity : BaseMapActivity<ActivityStoppageDetailMapBinding>(ActivityStoppageDetailMapBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()

        // Pair from the base class: first decides whether the layer button is shown, second is
        // passed to openMapStyle.
        val isMapTypeAvailable = isMapTypeAvailable()


        binding.layMapButtons.btnMapLayer.visibility = if (isMapTypeAvailable.first) View.VISIBLE else View.GONE

        binding.layMapButtons.btnMapType.setOnClickListener {
            // Recreating the activity rebuilds the map after the sheet reports a map-type change.
            MapChangeSheet(onMapChange = { recreate() })
                .show(supportFragmentManager, "MapChange")
        }
        binding.layMapButtons.btnMapLayer.setOnClickListener {
            openMapStyle(isMapTypeAvailable.second)
        }
    }

    override fun onBaseMapReady() {
        try {
            // A missing extra makes this cast throw; any exception in this block is caught and
            // printed, leaving the map without a marker or details.
            val item = intent.getSerializableExtra("stoppageDetailData") as StoppageDetailItem

            val screenTitle = getString(R.string.stoppage_preview)

            setToolbarTitle(screenTitle)

            // The same bitmap serves both as the map marker and as the header image.
            val bitmap: Bitmap = ImageHelper(this).getStoppageMap(item.stopNo)

            moveCameraWithZoom(
                item.lat,
                item.lon
            )

            addMarker(
                LatLng(item.lat, item.lon),
                bitmap = bitmap
            )

            // Arrival date and time are joined with one space.
            binding.tvDataTime.text =
                "${item.arrivalDate} ${item.arrivalTime}"

            binding.tvDataLocation.text = item.location

            binding.tvStopDuration.text = item.parking

            binding.ivStoppage.setImageBitmap(bitmap)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * View id of the container the base class places the map into.
     */
    override fun getMapLayoutResId(): Int = R.id.mapContainer
}

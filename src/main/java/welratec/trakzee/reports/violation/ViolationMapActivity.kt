/*
 * Shows one violation on a map, reusing the stoppage map layout. Toolbar setup happens in
 * onCreate. The data work waits for onBaseMapReady, which reads the serialized item from the
 * intent. It then centres the camera on it, drops a marker and fills the top panel.
 */
package welratec.trakzee.reports.violation

import android.os.Bundle

import com.google.android.gms.maps.model.LatLng

import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityStoppageMapBinding
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.ViolationDetailItem

class ViolationMapActivity :
    BaseMapActivity<ActivityStoppageMapBinding>(ActivityStoppageMapBinding::inflate) {

    private lateinit var violationDetailItem: ViolationDetailItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.location))
    }

    override fun onBaseMapReady() {
        try {
            // This runs once the map is ready, so the camera and marker calls have a map to act
            // on. A missing or wrongly typed extra throws here and lands in the catch below, and
            // the panel is left unfilled.
            violationDetailItem =
                intent.getSerializableExtra("violationDetailData") as ViolationDetailItem
            moveCameraWithZoom(violationDetailItem.lat, violationDetailItem.lon)
            addMarker(
                LatLng(violationDetailItem.lat, violationDetailItem.lon), ImageHelper(this)
                    .getBitmapFromDrawable(R.drawable.ic_report_map_icon)
            )
            binding.layTop.tvDataLocation.text = violationDetailItem.location
            binding.layTop.tvDataDuration.text = violationDetailItem.duration
            // The duration row is reused to show the event type
            binding.layTop.tvDurationLabel.text = getString(R.string.event_type) + " - "
            binding.layTop.tvDataDuration.text = violationDetailItem.eventType
            // Date and time are joined with a single space.
            binding.layTop.tvDataTime.text =
                violationDetailItem.date + " " + violationDetailItem.time
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getMapLayoutResId() = R.id.mapContainer
}

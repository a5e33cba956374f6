package welratec.trakzee.reports.fueltripcostsummary

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import welratec.trakzee.R
import welratec.trakzee.base.BaseMapActivity
import welratec.trakzee.databinding.ActivityTripDetailMapBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelTripListItem

/**
 * One trip of the fuel trip report on the map: its path from start to end, and the trip's
 * locations, distance, durations, speeds, alerts and driver in the panel below.
 */
class FuelTripDetailMapActivity :
    BaseMapActivity<ActivityTripDetailMapBinding>(ActivityTripDetailMapBinding::inflate) {

    private lateinit var tripData: FuelTripListItem.TripData
    private var speedUnit = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required; if it is missing or of another type, the cast throws.
        tripData = intent.getSerializableExtra("fuelTripDetailData") as FuelTripListItem.TripData
        // Without the extra, the speed values show with no unit.
        speedUnit = intent.getStringExtra("speedUnit") ?: ""
        setTripDetail()
    }

    private fun setTripDetail() {
        binding.panelBottomSheet.apply {
            tvStartLocation.text =
                "${tripData.startDate} ${tripData.startTime} ${tripData.startLocation}"
            tvEndLocation.text = "${tripData.endDate} ${tripData.endTime} ${tripData.endLocation}"
            tvDistance.text = tripData.travelDistance.toString()
            tvDistanceLabel.text = tripData.distanceUnit
            tvRunning.text = "${tripData.travelDuration} ${getString(R.string.hrs)}"
            tvIdleDuration.text = "${tripData.idleTime} ${getString(R.string.hrs)}"
            tvAvgSpeed.text = "${tripData.avrageSpeed} $speedUnit"
            tvMaxSpeed.text = "${tripData.maxSpeed} $speedUnit"
            tvAlert.text = "${tripData.alerts} ${getString(R.string.alert_s)}"
            tvDriverName.text = tripData.driverName
        }
    }

    /**
     * A trip without path points leaves the map empty.
     */
    override fun onBaseMapReady() {
        // The path runs in order: its first point gets the start icon and its last point the end
        // icon. A single-point path puts both icons on the same place.
        val latLngList = ArrayList<LatLng>(tripData.path.map { it.position })
        if (latLngList.isNotEmpty()) {
            addMarker(
                latLngList[0],
                Utility.getMapMarker(this, R.drawable.ic_report_running_map_icon), 0.5f, 0.5f, 0f
            )
            addPolyLine(ContextCompat.getColor(this, R.color.report_path_color), 5, latLngList)
            addMarker(
                latLngList.last(),
                Utility.getMapMarker(this, R.drawable.ic_report_map_icon), 0.5f, 0.5f, 0f
            )
            // The path is fitted once the panel below has its height, so it is not hidden under it.
            binding.panelBottomSheet.root.post {
                // The bottom padding equals the panel's height, so the fitted path stays above the
                // panel.
                setMapPadding(0, 0, 0, binding.panelBottomSheet.root.height)
                boundCamera(150, latLngList, true)
            }
        }
    }

    override fun getMapLayoutResId(): Int = R.id.mapContainer
}

/*
 * Binds one geofence visit detail per card: arrival and departure locations and times, duration,
 * and travel distance. The base adapter inflates the binding and calls populateItem per position.
 * Items are filtered by geofence number.
 */
package welratec.trakzee.adapter.card

import android.content.Context
import welratec.trakzee.databinding.LayGeofenceSummaryCardLevel2ItemBinding
import welratec.trakzee.models.GeofenceReportDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceSummaryCardAdapter(
    val mContext: Context
) :
    BaseRecyclerAdapter<GeofenceReportDetailItem, LayGeofenceSummaryCardLevel2ItemBinding>(
        LayGeofenceSummaryCardLevel2ItemBinding::inflate
    ) {

    init {
        filterConsumer = FilterConsumer {
            it.geofenceNo
        }
    }

    override fun populateItem(
        binding: LayGeofenceSummaryCardLevel2ItemBinding,
        item: GeofenceReportDetailItem,
        position: Int
    ) {
        binding.apply {
            // The vehicle-number view shows the geofence number and the driver name joined by one
            // space.
            tvVehicleNumber.text = "${item.geofenceNo} ${item.driver_name}"
            tvLocation.text = item.arrivalLocation
            tvEndLocation.text = item.departLocation
            tvStartTime.text = item.arrivalTime
            tvEndTime.text = item.departureTime
            tvGeofenceDuration.text = item.duration
            tvGeofenceDistance.text = item.travelDistance
            // The distance unit is shown exactly as received in its own label, without the
            // toDistanceUnit conversion used by the other adapters.
            tvGeofenceDistanceLabel.text = item.distanceUnit

        }
    }

}

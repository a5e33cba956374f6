/*
 * Binds one geofence summary per card: vehicle number, total visits, driver and geofence name. An
 * icon before the geofence name reflects the geofence's shape. The base adapter inflates the
 * binding and calls populateItem per position, and filtering is configured once at construction.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayGeofenceSummaryCardItemBinding
import welratec.trakzee.models.GeofenceSummaryReportItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceCardAdapter :
    BaseRecyclerAdapter<GeofenceSummaryReportItem, LayGeofenceSummaryCardItemBinding>(
        LayGeofenceSummaryCardItemBinding::inflate
    ) {

    init {
        // Each item is matched by its vehicle number when the base adapter filters the list.
        filterConsumer = FilterConsumer {
            it.vehicleNo
        }
    }

    override fun populateItem(
        binding: LayGeofenceSummaryCardItemBinding,
        item: GeofenceSummaryReportItem,
        position: Int
    ) {
        binding.apply {
            tvVehicleNumber.text = item.vehicleNo
            tvTotalVisits.text = item.getTotalVisit()
            tvGeofenceDriverName.text = item.driverName
            tvOfficeArea.text = item.geofenceName
            // Only the exact strings Rectangle, Polygon and Circle set a start icon, and the zeros
            // leave the other three sides empty. Any other value, including different casing,
            // skips every branch and leaves whatever compound drawables the recycled view already
            // had.
            when (item.geofenceType) {
                "Rectangle" -> tvOfficeArea.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_rectangle,
                    0,
                    0,
                    0
                )
                "Polygon" -> tvOfficeArea.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_polygon,
                    0,
                    0,
                    0
                )
                "Circle" -> tvOfficeArea.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_circle,
                    0,
                    0,
                    0
                )
            }
        }
    }

}

/*
 * Binds one geofence base-location trip per card, showing the vehicle, start and end fences,
 * times, addresses, distances and durations. The base adapter inflates each card from the
 * binding's inflate function and calls populateItem for every visible position. Filtering is set
 * once at construction, and the playback area reports taps to an optional listener.
 */
package welratec.trakzee.adapter.card

import welratec.trakzee.R
import welratec.trakzee.databinding.LayGeofenceBaseLocationTripDetailCardItemBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.models.BaseLocationTripDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class GeofenceBaseLocationTripDetailCardAdapter(
    private val listener: OnPlayClickListener?
) :
    BaseRecyclerAdapter<BaseLocationTripDetailItem, LayGeofenceBaseLocationTripDetailCardItemBinding>(
        LayGeofenceBaseLocationTripDetailCardItemBinding::inflate
    ) {

    init {
        // Each item is matched by its vehicle name when the base adapter filters the list.
        filterConsumer = FilterConsumer {
            it.vehicleName
        }
    }

    interface OnPlayClickListener {
        fun onPlayClick(item: BaseLocationTripDetailItem)
    }

    override fun populateItem(
        binding: LayGeofenceBaseLocationTripDetailCardItemBinding,
        item: BaseLocationTripDetailItem,
        position: Int
    ) {
        binding.apply {
            tvVehicleName.text = item.vehicleName
            tvStartGeofence.text = item.startFence
            tvEndGeofence.text = item.endFence
            tvTripStartDate.text = item.startTime
            tvTripEndDate.text = item.endTime
            tvStartAddress.text = item.startAddress
            tvEndAddress.text = item.endAddress
            // Distances keep the raw number and append the unit from toDistanceUnit, while
            // durations append the hrs string, so a running time of 3.5 shows as 3.5 followed by
            // that label.
            tvDistance.text = "${item.distance} ${item.distanceUnit.toDistanceUnit()}"
            tvRunning.text = "${item.runningTime} ${context.resources.getString(R.string.hrs)}"
            tvStop.text = "${item.stopTime} ${context.resources.getString(R.string.hrs)}"
            tvUnauthorizedDistance.text = "${item.unauthorizedDistance} ${item.distanceUnit.toDistanceUnit()}"
            tvUnauthorizedDuration.text = "${item.unauthorizedDuration} ${context.resources.getString(R.string.hrs)}"
            // With a null listener the tap does nothing; otherwise the item bound at this moment
            // is passed, so a recycled card always reports its current trip.
            layPlayBack.setOnClickListener { listener?.onPlayClick(item) }
        }

    }
}

/*
 * Fills each row of a school trip list with a trip's name, last status update, a pick-up or drop
 * badge, and counts of students and of visited, upcoming and missed points. It also colours a
 * status icon from the trip's statusId. The trip name is both the filter key and the text of the
 * only view returned by getSpannableViews.
 */
package welratec.trakzee.school.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.TextView

import androidx.core.content.ContextCompat

import welratec.trakzee.R
import welratec.trakzee.databinding.LayLiveTripItemBinding
import welratec.trakzee.enums.EnumTripStatus
import welratec.trakzee.models.SchoolLiveTrip
import welratec.trakzee.widget.BaseRecyclerAdapter

class LiveTrackingTripsAdapter : BaseRecyclerAdapter<SchoolLiveTrip, LayLiveTripItemBinding>(
    LayLiveTripItemBinding::inflate) {

    init {
        filterConsumer = FilterConsumer { item -> item.tripName }
    }

    override fun populateItem(binding: LayLiveTripItemBinding, item: SchoolLiveTrip, position: Int) {
        binding.tvTripName.text = item.tripName
        binding.tvTripUpdatedTime.text = item.statusUpdate
        // The badge shows "P" when isPickUp is true and "D" otherwise. The same flag picks the
        // badge tint below.
        binding.btnTripType.text = if(item.isPickUp) "P" else "D"
        // The counts are Ints, so they are converted with toString before being set as text.
        binding.totalStudent.text = item.totalStudent.toString()
        binding.tvVisited.text = item.totalVisitedPoint.toString()
        binding.tvUpcoming.text = item.totalUpcomingPoint.toString()
        binding.tvMissed.text = item.totalMissedPoint.toString()
        val tripColor = if(item.isPickUp) R.color.colorPickUp else R.color.colorDrop
        // A single-colour ColorStateList gives the badge the same tint in every view state.
        binding.btnTripType.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tripColor))
        // statusId is first mapped to an EnumTripStatus. Its colour resource is then resolved
        // against the adapter's context.
        binding.tvTripStatus.setColorFilter(
            ContextCompat.getColor(context, EnumTripStatus.getEnumFromTripStatusId(item.statusId).getStatusColor()),
            PorterDuff.Mode.SRC_IN
        )

    }

    override fun getSpannableViews(itemView: LayLiveTripItemBinding): ArrayList<TextView> {
        return arrayListOf(itemView.tvTripName)
    }
}

/*
 * Binds one trip attendance detail row into a card: each text view gets one field of the item, and
 * the status text is tinted with a color resource that the item picks through
 * getAttendanceStatusColor. TripAttendanceDetailReport uses this adapter for its card view.
 */
package welratec.trakzee.reports.school.tripattendance

import androidx.core.content.ContextCompat
import welratec.trakzee.databinding.ItemTripAttendanceDetailCardBinding
import welratec.trakzee.models.TripAttendanceDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class TripAttendanceDetailCardAdapter : BaseRecyclerAdapter<TripAttendanceDetailItem, ItemTripAttendanceDetailCardBinding>(
    ItemTripAttendanceDetailCardBinding::inflate
) {
    override fun populateItem(binding: ItemTripAttendanceDetailCardBinding, item: TripAttendanceDetailItem, position: Int) {
        // srNo is wrapped in a string template because the text property takes a CharSequence, not
        // a number.
        binding.tvNumber.text = "${item.srNo}"
        binding.tvLabel.text = item.studentName
        binding.tvAttendanceStatus.text = item.status
        binding.tvAttendanceStatus.setTextColor(ContextCompat.getColor(context, item.getAttendanceStatusColor()))
        binding.tvClass.text = item.classs
        binding.tvDivision.text = item.division
        binding.tvStartDateTime.text = item.boardedTimeIntoBus
        binding.tvStartLocation.text = item.boardedLocation
        binding.tvEndDateTime.text = item.alightedTimeFromBus
        binding.tvEndLocation.text = item.alightedLocation
        binding.tvAttendanceTakenBy.text = item.attendanceTaken
    }
}

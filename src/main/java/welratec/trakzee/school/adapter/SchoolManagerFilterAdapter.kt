/*
 * Draws one status chip per StatusItem, showing its count and a label, with colors taken from one
 * of three status enums chosen by filterType. A selected chip gets the status color as its card
 * background and white text; an unselected chip is the reverse. Tapping a chip clears isSelected
 * on every item in all, marks the tapped item and rebinds the whole list. It then reports the
 * position and item through onClick, so exactly one item is selected after any tap.
 */
package welratec.trakzee.school.adapter

import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayStatusBinding
import welratec.trakzee.enums.EnumTripStatus
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.enums.EnumVehicleTripStatus
import welratec.trakzee.models.StatusItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * filterType 0 parses status as EnumTripStatus, 1 as EnumVehicleStatus and 2 as
 * EnumVehicleTripStatus; any other value sets only the count, leaving the label and its colors as
 * the layout has them.
 */
class SchoolManagerFilterAdapter(private val filterType: Int) :
    BaseRecyclerAdapter<StatusItem, LayStatusBinding>(LayStatusBinding::inflate) {

    /**
     * Called last in the click handler, after the selection state has changed and the list has
     * been refreshed, so the listener sees the tapped item with isSelected true.
     */
    var onClick: ((Int, StatusItem) -> Unit)? = null

    override fun populateItem(binding: LayStatusBinding, item: StatusItem, position: Int) {
        binding.tvCount.text = item.statusCount.toString()
        when (filterType) {
            0 -> {
                // Enum valueOf needs item.status to equal a constant name exactly and throws
                // IllegalArgumentException otherwise, so the status strings must match this enum's
                // names.
                val status = EnumTripStatus.valueOf(item.status)
                binding.tvStatus.text = status.getTripStatusName(context)
                // Text and card colors swap on selection: for example, a selected item shows white
                // text on its status color, and an unselected one shows status-colored text on a
                // white card.
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) R.color.colorWhite else status.getStatusColor()
                    )
                )
                binding.tvCount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) R.color.colorWhite else status.getStatusColor()
                    )
                )
                binding.cvView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) status.getStatusColor() else R.color.colorWhite
                    )
                )
            }
            1 -> {
                val status = EnumVehicleStatus.valueOf(item.status)
                binding.tvStatus.text = status.getStatusLabel(context)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) R.color.colorWhite else status.getColor()
                    )
                )
                binding.tvCount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) R.color.colorWhite else status.getColor()
                    )
                )
                binding.cvView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) status.getColor() else R.color.colorWhite
                    )
                )
            }
            2 -> {
                // Only this filter widens the row, setting 70 px of padding on the left and right
                // while keeping the current top and bottom padding.
                binding.llMain.setPadding(
                    70,
                    binding.llMain.paddingTop,
                    70,
                    binding.llMain.paddingBottom
                )
                val status = EnumVehicleTripStatus.valueOf(item.status)
                binding.tvStatus.text = status.getTripStatusName(context)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) R.color.colorWhite else status.getStatusColor()
                    )
                )
                binding.tvCount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) R.color.colorWhite else status.getStatusColor()
                    )
                )
                binding.cvView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) status.getStatusColor() else R.color.colorWhite
                    )
                )
            }
        }

        // The listener is set again on every bind and captures this bind's position and item.
        binding.cvView.setOnClickListener {
            // Clearing every flag first keeps the selection single, and the full refresh rebinds
            // the previously selected chip so it goes back to white.
            all.forEach { it.isSelected = false }
            item.isSelected = true
            notifyDataSetChanged()
            onClick?.invoke(position, item)
        }
    }
}

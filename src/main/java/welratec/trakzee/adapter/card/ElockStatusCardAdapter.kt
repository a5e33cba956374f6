/*
 * Shows e-lock status cards, each with a map area that can expand to host a CardMapFragment. A tap
 * on ivMap sets isExpand on the tapped item and clears it on all others, records the tapped
 * position in itemPos, and rebinds every row. populateItem then lays out each card by its isExpand
 * flag. When the view at itemPos is attached, onViewAttachedToWindow builds a container and adds
 * the map fragment to the activity's back stack. clearBackStack removes that fragment before a new
 * one is added and when the card collapses.
 */
package welratec.trakzee.adapter.card

import android.widget.FrameLayout
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayElockStatusCardItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.ElockStatusItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class ElockStatusCardAdapter(val mContext: FragmentActivity) : BaseRecyclerAdapter<ElockStatusItem, LayElockStatusCardItemBinding>(LayElockStatusCardItemBinding::inflate) {
    /**
     * -1 means no card is expanded; otherwise it holds the position whose attached view should
     * receive the map fragment.
     */
    private var itemPos = -1

    override fun populateItem(binding: LayElockStatusCardItemBinding, item: ElockStatusItem, position: Int) {

        // Lock values other than 0 and 1 set no image here.
        when (item.lockStatus) {
            0 -> {
                binding.ivLockStatus.setImageResource(R.drawable.ic_elock_detail_lock)
            }
            1 -> {
                binding.ivLockStatus.setImageResource(R.drawable.ic_unlock_status)
            }
        }
        // Battery text is matched exactly; any other value sets no color filter.
        when (item.batteryStatus) {
            "full" -> {
                binding.ivBatteryStatus.setColorFilter(ContextCompat.getColor(mContext, R.color.running))
            }
            "empty" -> {
                binding.ivBatteryStatus.setColorFilter(ContextCompat.getColor(mContext, R.color.report_stoppage_count))
            }
        }

        binding.tvVehicleName.text = item.vehicleName
        binding.tvDateTimeValue.text = "${item.date} ${item.time}"
        binding.tvLocationValue.text = item.location
        binding.tvBatteryStatus.text = "${item.batteryStatusPercentage} %"

        if (!item.isExpand) {
            binding.ivMap.isVisible = true
            binding.map.isVisible = false

            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)

            // Copies the card's current constraints, places ivMap below the location text and
            // links the location text to it, then writes them back.
            KotlinConstraintSet().apply {
                clones(binding.constraintCard)
                margin(10.toPx.toInt()).and(binding.ivMap.id).topToBottomOf(binding.tvLocationValue.id)
                binding.tvLocationValue.id.bottomToTopOf(binding.ivMap.id)
                appliesTo(binding.constraintCard)
            }
        } else {
            binding.ivMap.isVisible = true
            binding.map.isVisible = true
            binding.map.requestLayout()

            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)

            // In the expanded state the location text sits above the map, and ivMap loses its top
            // constraint and aligns to the map's bottom, so its transparent image sits over the
            // map.
            KotlinConstraintSet().apply {
                clones(binding.constraintCard)
                binding.tvLocationValue.id.bottomToTopOf(binding.map.id)
                binding.ivMap.id.bottomToBottomOf(binding.map.id)
                clear(binding.ivMap.id, Constraints.TOP)
                appliesTo(binding.constraintCard)
            }
        }
        // The position is stored on the view so the shared listener reads the tapped row from the
        // tag rather than from a captured variable.
        binding.ivMap.tag = position
        // Only one card is expanded at a time; tapping the expanded card collapses it
        binding.ivMap.setOnClickListener{ view ->
            val clickedPos = view.tag as Int
            itemPos = clickedPos
            for ((pos, item) in getAll().withIndex()) {
                if (clickedPos != pos) {
                    item.isExpand = false
                }
            }
            // A second tap on the expanded card collapses it, pops its map fragment and resets
            // itemPos to -1.
            if (!getItemAtPosition(clickedPos).isExpand) {
                getItemAtPosition(clickedPos).isExpand = true
            } else {
                clearBackStack()
                itemPos = -1
                getItemAtPosition(clickedPos).isExpand = false
            }
            // A full rebind is needed because several rows change layout at once.
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayElockStatusCardItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the view of the expanded position gets a map fragment, each time it is attached.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            // The +1 keeps the container id positive, so position 0 gets id 1.
            val layout = FrameLayout(mContext).also { it.id = holder.layoutPosition + 1 }
            holder.binding.map.addView(layout, 0)

            // Removes the previous map fragment before another one is added.
            clearBackStack()
            val fragment = CardMapFragment<ElockStatusItem>()
            val bundle = Bundle().also { it.putSerializable("Item", getItemAtPosition(holder.layoutPosition)) }
            fragment.arguments = bundle
            mContext.supportFragmentManager.beginTransaction().also {
                // Adding to the back stack lets clearBackStack remove this fragment later.
                it.addToBackStack(null)
                it.add(holder.binding.map.getChildAt(0).id, fragment, "CardMapFragment").commit()
            }
        }
    }

    /**
     * Pops from the first entry inclusive and immediately, which empties the activity's whole back
     * stack, not only the entries this adapter added.
     */
    private fun clearBackStack() {
        with(mContext.supportFragmentManager) {
            if (backStackEntryCount > 0) {
                val entry = getBackStackEntryAt(0)
                popBackStackImmediate(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }
}

/*
 * Shows a card for each record with start and end time and place, on and off durations, and a map
 * that only one card can show at a time. Tapping the map icon collapses every other card, toggles
 * the tapped one, and stores its position in itemPos before redrawing the list. When the card at
 * itemPos is attached to the window, a map fragment is added into a new container inside it.
 * Earlier map fragments are removed by popping the whole fragment back stack, both here and when
 * the open card is closed.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayAcDetailCardBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.AcDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class AcDetailCardAdapter(
    val mContext: AppCompatActivity
) : BaseRecyclerAdapter<AcDetailItem, LayAcDetailCardBinding>(
    LayAcDetailCardBinding::inflate
) {

    /**
     * Position of the card whose map is shown, or -1 when none is open.
     */
    private var itemPos = -1

    override fun populateItem(binding: LayAcDetailCardBinding, item: AcDetailItem, position: Int) {
        binding.tvStartTime.text = item.startTime
        binding.tvStartLocation.text = item.startLocation
        binding.tvEndTime.text = item.endTime
        binding.tvEndLocation.text = item.endLocation
        binding.tvRunning.text =
            item.onDuration + " " + mContext.getString(R.string.hrs)
        binding.tvIdle.text = item.offDuration + " " + mContext.getString(R.string.hrs)
        // When collapsed, the map icon sits 10 dp below the running time, and the map view is
        // hidden.
        if (item.isExpand.not()) {
            binding.ivMap.isVisible = true
            binding.map.isVisible = false
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            KotlinConstraintSet {
                clones(binding.constraintCard)
                margin(10.toPx.toInt()).and(binding.ivMap.id).topToBottomOf(binding.tvRunning.id)
                binding.tvRunning.id.bottomToTopOf(binding.ivMap.id)
                appliesTo(binding.constraintCard)
            }
        } else {
            binding.ivMap.isVisible = true
            binding.map.isVisible = true
            binding.map.requestLayout()
            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            // When expanded, the running time sits above the map, and the icon's bottom lines up
            // with the map's bottom, so the icon lies over the map.
            KotlinConstraintSet {
                clones(binding.constraintCard)
                binding.tvRunning.id.bottomToTopOf(binding.map.id)
                binding.ivMap.id.bottomToBottomOf(binding.map.id)
                clear(binding.ivMap.id, Constraints.TOP)
                appliesTo(binding.constraintCard)
            }
        }

        // The position is stored on the icon so the click handler can read it back from the view.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { v ->
            val pos = v.tag as Int
            itemPos = pos
            // Closes every other card so that at most one card stays open.
            for ((index, item) in all.withIndex()) {
                if (pos != index) {
                    item.isExpand = false
                }
            }
            if (getItemAtPosition(pos).isExpand.not()) {
                getItemAtPosition(pos).isExpand = true
            } else {
                // Closing the open card removes its map fragment and resets itemPos.
                clearBackStack()
                itemPos = -1
                getItemAtPosition(pos).isExpand = false
            }
            // Redrawing the whole list rebinds every card with its new open or closed layout.
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseRecyclerAdapter.MyViewHolder<LayAcDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        // The map fragment is added only for the card at itemPos, when that card's view is
        // attached.
        if (itemPos == holder.layoutPosition) {
            // Host the map fragment in a fresh container inside the expanded card
            holder.binding.map.removeAllViews()
            val layout = FrameLayout(mContext)
            // The container id is the position plus one, so position 0 gets id 1 and the id is
            // never 0.
            layout.id = holder.layoutPosition + 1
            holder.binding.map.addView(layout, 0)
            // Removes any map fragment from an earlier card before this one is added.
            clearBackStack()
            val idleCardItemMapFragment: CardMapFragment<AcDetailItem> = CardMapFragment()
            val bundle = Bundle()
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            idleCardItemMapFragment.arguments = bundle
            val fragmentTransaction = mContext.supportFragmentManager.beginTransaction()
            // Putting the transaction on the back stack is what lets clearBackStack remove this
            // fragment later.
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(
                holder.binding.map.getChildAt(0).id,
                idleCardItemMapFragment,
                "CardMapFragment"
            ).commit()
        }
    }

    private fun clearBackStack() {
        val fragmentManager = mContext.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            // Popping from the first entry, inclusive, empties the whole back stack.
            val entry = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStackImmediate(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

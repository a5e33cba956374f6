/*
 * Binds idle-period records to expandable cards in a list and embeds a map in whichever card is
 * open. Tapping a card's map button clears every other item's isExpand flag and toggles the tapped
 * one, then refreshes the list so populateItem rebuilds each card's constraints. The private
 * itemPos field links the click handler to onViewAttachedToWindow: when the view at that position
 * attaches, a new container is created in it and a CardMapFragment is added through the activity's
 * back stack. clearBackStack pops those fragments before a new map is added and when a card
 * collapses.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayIdleDetailsSummaryCardItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.IdleDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class IdleSummaryDetailsCardAdapter(
    val mContext: AppCompatActivity
) :
    BaseRecyclerAdapter<IdleDetailItem, LayIdleDetailsSummaryCardItemBinding>(
        LayIdleDetailsSummaryCardItemBinding::inflate
    ) {


    /**
     * Position of the card whose map was last opened, or -1 when none; only the click handler
     * writes it, and onViewAttachedToWindow compares it with the holder's layout position.
     */
    private var itemPos = -1

    override fun populateItem(
        binding: LayIdleDetailsSummaryCardItemBinding,
        item: IdleDetailItem,
        position: Int
    ) {
        binding.tvIdleNumber.text = "${mContext.getString(R.string.idle)} ${item.idleNo}"
        binding.tvInactiveDistance.text = item.duration
        binding.tvAddress.text = item.location
        binding.tvIdleStartTime.text = "${item.startDate} ${item.startTime}"
        binding.tvIdleEndTime.text = "${item.endDate} ${item.endTime}"

        // Collapsed cards hide the map container and place the button 10 dp below the start-time
        // row; expanded cards show the container and pin the button's bottom to it.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            // The set is cloned from the card on every bind, so a recycled view drops constraints
            // left over from the other state.
            KotlinConstraintSet {
                clones(binding.constraintCard)
                margin(10.toPx.toInt()) and binding.ivMap.id topToBottomOf binding.tvIdleStartTime.id
                binding.tvIdleStartTime.id bottomToTopOf binding.ivMap.id
                appliesTo(binding.constraintCard)
            }
        } else {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            KotlinConstraintSet {
                clones(binding.constraintCard)
                binding.tvIdleStartTime.id bottomToTopOf binding.map.id
                binding.ivMap.id bottomToBottomOf binding.map.id
                clear(binding.ivMap.id, Constraints.TOP)
                appliesTo(binding.constraintCard)
            }
        }

        // The listener reads the position from the tag rather than the bind-time parameter.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { v ->
            val clickedPos = v.tag as Int
            itemPos = clickedPos
            // Collapses every other item so at most one stays expanded; clicking position 2 while
            // 0 is open clears 0, then sets 2.
            var index = 0
            for (data in this.all) {
                if (itemPos != index)
                    data.isExpand = false
                index++
            }
            if (!getItemAtPosition(itemPos).isExpand) {
                getItemAtPosition(itemPos).isExpand = true
            } else {
                clearBackStack()
                itemPos = -1
                getItemAtPosition(clickedPos).isExpand = false
            }
            notifyDataSetChanged();
        }

    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayIdleDetailsSummaryCardItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // After a tap on position 3, itemPos is 3 and only the holder at layout position 3 gets a
        // map.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            // The fragment is added by this container id; position 0 yields id 1.
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)
            clearBackStack()
            val mapFragment = CardMapFragment<IdleDetailItem>()
            val bundle = Bundle()
            // The item travels as a Serializable argument under the "Item" key.
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            mapFragment.arguments = bundle
            val fragmentManager: FragmentManager = mContext.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Recording the add on the back stack is what lets clearBackStack remove the map
            // later.
            transaction.addToBackStack(null)
            transaction.add(
                holder.binding.map.getChildAt(0).id,
                mapFragment,
                "CardMapFragment"
            )
                .commit()
        }
    }


    /**
     * Pops inclusively from the first entry, emptying the whole back stack synchronously; does
     * nothing when it is already empty.
     */
    private fun clearBackStack() {
        val fragmentManager: FragmentManager = mContext.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            val first = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

/*
 * Shows ignition on/off records as expandable cards whose start and end times, locations, running
 * and idle hours are filled in populateItem. A tap on the map button keeps only the tapped item's
 * isExpand flag set (or clears it if already set), stores its position in itemPos and refreshes
 * the list. When the view at itemPos attaches, onViewAttachedToWindow builds a container inside
 * the card and adds a CardMapFragment carrying the item, first popping older fragments with
 * clearBackStack.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayIgnitionDetailCardItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.IgnitionDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class IgnitionDetailCardAdapter(
    val mContext: AppCompatActivity
) :
    BaseRecyclerAdapter<IgnitionDetailItem, LayIgnitionDetailCardItemBinding>(
        LayIgnitionDetailCardItemBinding::inflate
    ) {


    /**
     * Holds the expanded card's position or -1; set in the click handler and checked on attach to
     * choose where the map goes.
     */
    private var itemPos = -1

    override fun populateItem(
        binding: LayIgnitionDetailCardItemBinding,
        item: IgnitionDetailItem,
        position: Int
    ) {
        binding.tvStartTime.text = item.startTime
        binding.tvStartLocation.text = item.startLocation
        binding.tvEndTime.text = item.endTime
        binding.tvEndLocation.text = item.endLocation
        binding.tvRunning.text = "${item.running} ${mContext.getString(R.string.hrs)}"
        binding.tvIdle.text = "${item.idle} ${mContext.getString(R.string.hrs)}"

        // The arrow icon reflects the state, down while collapsed and up while expanded, alongside
        // the background and constraint changes.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            KotlinConstraintSet {
                clones(binding.constraintCard)
                // Collapsed: the button sits 10 dp below the running-hours row, linked both ways
                // so the two views form a chain.
                margin(10.toPx.toInt()) and binding.ivMap.id topToBottomOf binding.tvRunning.id
                binding.tvRunning.id bottomToTopOf binding.ivMap.id
                appliesTo(binding.constraintCard)
            }
        } else {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            KotlinConstraintSet {
                clones(binding.constraintCard)
                // Expanded: the button's top constraint is cleared and its bottom aligned with the
                // map container's bottom, so it lies along the map's lower edge.
                binding.tvRunning.id bottomToTopOf binding.map.id
                binding.ivMap.id bottomToBottomOf binding.map.id
                clear(binding.ivMap.id, Constraints.TOP)
                appliesTo(binding.constraintCard)
            }
        }

        // Tag carries the bound position so the shared listener knows which item was tapped.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { v ->
            val clickedPos = v.tag as Int
            itemPos = clickedPos
            var index = 0
            // Every index other than the tapped one is forced collapsed before the tapped item is
            // toggled.
            for (data in this.all) {
                if (itemPos != index)
                    data.isExpand = false
                index++
            }
            if (!getItemAtPosition(itemPos).isExpand) {
                getItemAtPosition(itemPos).isExpand = true
            } else {
                // Collapsing pops the map fragment first and sets itemPos to -1, so no later
                // attach re-adds a map.
                clearBackStack()
                itemPos = -1
                getItemAtPosition(clickedPos).isExpand = false
            }
            // The whole list is rebound so both the previously open card and the tapped card
            // redraw.
            notifyDataSetChanged();
        }

    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayIgnitionDetailCardItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the card at itemPos receives a map.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            // With position 4 the container gets id 5, which the fragment transaction targets.
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)
            // Older map fragments are popped before this one is added.
            clearBackStack()
            val mapFragment = CardMapFragment<IgnitionDetailItem>()
            val bundle = Bundle()
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            mapFragment.arguments = bundle
            val fragmentManager: FragmentManager = mContext.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // The add is put on the back stack so clearBackStack can undo it.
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
     * Uses the first back-stack entry's id with the inclusive flag to pop every entry immediately;
     * no-op on an empty stack.
     */
    private fun clearBackStack() {
        val fragmentManager: FragmentManager = mContext.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            val first = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

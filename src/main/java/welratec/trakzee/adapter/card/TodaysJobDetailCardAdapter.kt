/*
 * Binds checkpoint rows for a day's job, and each card can expand to show an embedded map. Tapping
 * a card's map image opens that item and closes the others, stores its position in itemPos and
 * rebinds every row. populateItem then sets visibility and constraints from isExpand. When a
 * holder at position itemPos is attached, onViewAttachedToWindow builds a new container inside map
 * and adds a CardMapFragment for that item. clearBackStack empties the activity's back stack
 * before each add and on collapse.
 */
package welratec.trakzee.adapter.card

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTodaysJobDetailCardItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.TodaysJobDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter
import android.os.Bundle

class TodaysJobDetailCardAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<TodaysJobDetailItem, LayTodaysJobDetailCardItemBinding>(
        LayTodaysJobDetailCardItemBinding::inflate
    ) {
    private var itemAdd = false
    /**
     * Position of the expanded card, or -1 when none is open; onViewAttachedToWindow adds a map
     * only for the holder at this position.
     */
    private var itemPos = -1

    override fun populateItem(
        binding: LayTodaysJobDetailCardItemBinding,
        item: TodaysJobDetailItem,
        position: Int
    ) {


        binding.tvCheckPointName.text = item.checkpoint
        binding.tvStatus.text = item.status
        binding.tvPlannedArrivalTime.text = item.plannedArrival
        binding.tvPlannedHaltTime.text = item.plannedHalt
        binding.tvActualArrivalTime.text = item.actualArrival
        binding.tvActualHaltTime.text = item.actualHalt
        binding.tvActualDepartureTime.text = item.actualDeparture
        binding.tvVehicleNumber.text = item.vehicleNumber
        binding.tvAddress.text = item.location

        // The layout's own status color is kept on the view the first time it is bound.
        val defaultStatusColors = (binding.tvStatus.tag as? ColorStateList)
            ?: binding.tvStatus.textColors.also { binding.tvStatus.tag = it }
        when {
            // Only early and delayed visits get a status color; other statuses use the layout's
            // own status color.
            item.status.equals("Early Visited", ignoreCase = true) ->
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.report_title_color
                    )
                )
            item.status.equals("Delay Visited", ignoreCase = true) ->
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.report_idle_time_color
                    )
                )
            else -> binding.tvStatus.setTextColor(defaultStatusColors)
        }
        // Collapsed: the map container is hidden and the image shows its map background drawable.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)

            // Constraints are cloned from the card's current layout, changed and applied back, so
            // every bind rewrites the links between address, image and map for the current state.
            KotlinConstraintSet {
                clones(binding.constraintCard)
                // sets the margin, then places the map image below the address
                margin(10.toPx.toInt()) and binding.ivMap.id topToBottomOf binding.tvAddress.id
                binding.tvAddress.id bottomToTopOf binding.ivMap.id
                appliesTo(binding.constraintCard)
            }

        } else {

            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            KotlinConstraintSet {
                clones(binding.constraintCard)
                binding.tvAddress.id bottomToTopOf binding.map.id
                binding.ivMap.id bottomToBottomOf binding.map.id
                // With its top link cleared and its bottom pinned to the map's bottom, the
                // transparent image lies along the lower edge of the map instead of under the
                // address.
                binding.ivMap.id clear Constraints.TOP
                appliesTo(binding.constraintCard)
            }
        }

        // The click listener reads the position back from this tag, which is rewritten on every
        // bind.
        binding.ivMap.tag = position
        // expands the tapped card and collapses all others; tapping an expanded card collapses it
        binding.ivMap.setOnClickListener {
            val clickedPos = it.tag as Int
            itemPos = clickedPos
            // Example with cards 0 to 2 and card 1 open: tapping card 2 sets itemPos to 2, closes
            // card 1 and opens card 2. Tapping card 2 again takes the else branch below.
            for ((index, item) in all.withIndex()) {
                if (clickedPos != index) {
                    item.isExpand = false
                }
            }
            if (!getItemAtPosition(clickedPos).isExpand) {
                val item = getItemAtPosition(clickedPos)
                item.isExpand = true
            } else {
                // Collapsing pops the map fragment and resets itemPos to -1, so no later attach
                // adds a map for this card.
                clearBackStack()
                itemPos = -1
                val item = getItemAtPosition(clickedPos)
                item.isExpand = false
            }
            // Every row is rebound, so both the newly closed and the newly opened card get their
            // layout.
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayTodaysJobDetailCardItemBinding>) {
        super.onViewAttachedToWindow(holder)
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            val cardMapFragmentContainer = FrameLayout(mContext)
            // The container needs an id for the fragment transaction, and adding 1 keeps it above
            // 0, so position 0 gets id 1.
            cardMapFragmentContainer.id = holder.layoutPosition + 1
            holder.binding.map.addView(cardMapFragmentContainer, 0)
            clearBackStack()
            val fragment = CardMapFragment<TodaysJobDetailItem>()
            val bundle = Bundle()
            // The fragment receives its item under the key "Item", so the item must be
            // Serializable.
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            fragment.arguments = bundle
            // Added to the back stack so that clearBackStack can remove it later. It goes into the
            // container that was just added as child 0 of map.
            mContext.supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .add(
                    holder.binding.map.getChildAt(0).id,
                    fragment,
                    "CardMapFragment"
                )
                .commit()
        }
    }

    private fun clearBackStack() {
        // Popping the oldest entry inclusive removes every entry on the activity's back stack, not
        // only those added here. popBackStackImmediate does this at once, so the old fragment is
        // gone before the next add.
        if (mContext.supportFragmentManager.backStackEntryCount > 0) {
            val first: FragmentManager.BackStackEntry =
                mContext.supportFragmentManager.getBackStackEntryAt(0)
            mContext.supportFragmentManager.popBackStackImmediate(
                first.id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }
}

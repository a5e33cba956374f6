/*
 * Shows trip detail cards whose map area can be expanded for one card at a time. A tap on the map
 * image flips the item's isExpand flag and rebinds the whole list. populateItem chooses the
 * visibility and constraints from that flag, and itemPos records the expanded row so that
 * onViewAttachedToWindow can put a CardMapFragment into that row's map container when the row
 * attaches. Map fragments go on the host activity's back stack. clearBackStack empties that stack
 * before each new map is added and when a card collapses.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTemperatureTripCardDetailsItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.TemperatureTripDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class TemperatureTripSummaryDetailCardAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<TemperatureTripDetailItem, LayTemperatureTripCardDetailsItemBinding>(
        LayTemperatureTripCardDetailsItemBinding::inflate
    ) {

    /**
     * Holds the position of the expanded card, or -1 when no card should receive a map.
     */
    private var itemPos: Int = -1
    override fun populateItem(
        binding: LayTemperatureTripCardDetailsItemBinding,
        item: TemperatureTripDetailItem,
        position: Int
    ) {
        binding.tvTripNo.text = mContext.getString(R.string.trip) + " " + item.tripNo
        binding.tvDriverName.text = item.driverName;

        binding.tvStartTime.text = "${item.startDate} ${item.startTime}"
        binding.tvStartLocation.text = item.startLocation
        binding.tvTripDistance.text = item.distance
        binding.tvTripDistanceLabel.text = item.distanceUnit
        binding.tvAlert.text = "${item.alerts} ${mContext.getString(R.string.alert_s)}"
        binding.tvEndTime.text = item.endTime
        binding.tvEndLocation.text = item.endLocation

        binding.tvMin.text = item.minTemp.toString()
        binding.tvMax.text = item.maxTemp.toString()
        binding.tvAvg.text = item.avgTemp.toString()

        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg);
            // Collapsed layout: a copy of the card's constraints gets a 10.toPx margin, links the
            // map image and the alert text to each other, and is applied back to the card.
            KotlinConstraintSet().apply {
                clones(binding.constraintCard)
                margin(10.toPx.toInt())
                topToBottomOf(Unit.and(binding.ivMap.id), binding.tvAlert.id)
                bottomToTopOf(binding.tvAlert.id, binding.ivMap.id)
                appliesTo(binding.constraintCard)
            }
        } else {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout();
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent);

            // Expanded layout: the alert text is tied to the map container, and the image drops
            // its top constraint and aligns its bottom with the container's bottom.
            KotlinConstraintSet().apply {
                clones(binding.constraintCard);
                bottomToTopOf(binding.tvAlert.id, binding.map.id);
                bottomToBottomOf(binding.ivMap.id, binding.map.id);
                clear(binding.ivMap.id, Constraints.TOP);
                appliesTo(binding.constraintCard)
            }
        }

        // This runs after both branches, so an item with an empty path hides the image even while
        // expanded.
        binding.ivMap.visibility = if (item.path.isNotEmpty()) View.VISIBLE else View.GONE;
        // The click handler reads the row's position back from this tag.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener {
            val index = it.tag as Int
            itemPos = index

            // Collapsing every other item keeps at most one card expanded.
            for ((pos, item) in getAll().withIndex()) {
                if (index != pos)
                    item.isExpand = false
            }

            // A tap on a collapsed card expands it. A tap on the expanded card collapses it,
            // empties the back stack and resets itemPos to -1, so no row gets a map when it
            // attaches.
            if (!getItemAtPosition(index).isExpand)
                getItemAtPosition(index).isExpand = true
            else {
                clearBackStack()
                itemPos = -1
                getItemAtPosition(index).isExpand = false
            }
            // The whole list is rebound, because cards other than the tapped one may have changed
            // state.
            notifyDataSetChanged()
        }
    }

    /**
     * Only the row whose layout position equals itemPos builds a map here, so nothing is added
     * while itemPos is -1.
     */
    override fun onViewAttachedToWindow(holder: MyViewHolder<LayTemperatureTripCardDetailsItemBinding>) {
        super.onViewAttachedToWindow(holder)
        if (itemPos == holder.layoutPosition) {
            // The container is rebuilt on each attach with id position + 1. For position 0 that
            // gives 1, so the id is never 0.
            holder.binding.map.removeAllViews()
            val ll = FrameLayout(mContext)
            ll.id = holder.layoutPosition + 1
            holder.binding.map.addView(ll, 0)
            // The back stack is emptied first, so a map added for an earlier row is popped before
            // this one is added.
            clearBackStack();
            val mapFragment = CardMapFragment<TemperatureTripDetailItem>()
            val args = Bundle()
            // The whole item goes to the fragment as the serializable "Item" argument.
            args.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            mapFragment.arguments = args
            val manager = mContext.getSupportFragmentManager();
            val ft = manager.beginTransaction()
            // The unnamed back stack entry added here is what clearBackStack later pops.
            ft.addToBackStack(null).add(
                holder.binding.map.getChildAt(0).id,
                mapFragment,
                "CardMapFragment"
            ).commit()
        }
    }

    private fun clearBackStack() { // pops every entry of the activity's fragment back stack
        // Popping the id of the entry at index 0 with POP_BACK_STACK_INCLUSIVE removes that entry
        // and every entry above it. An empty stack is left untouched.
        if (mContext.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            val first: FragmentManager.BackStackEntry =
                mContext.getSupportFragmentManager().getBackStackEntryAt(0)
            mContext.getSupportFragmentManager()
                .popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

}

/*
 * Binds trip records into cards and lets one card at a time expand to show a live map. Tapping a
 * card's map image marks that item as expanded, collapses every other item, records its position
 * in itemPos and refreshes the list. When the card at itemPos is attached to the window, a
 * CardMapFragment carrying the trip item is added to that card's map container through the
 * activity's fragment manager. clearBackStack empties the back stack before a new map is added and
 * when a card is collapsed, so earlier map fragments are removed first.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTripSummaryCardDetailsItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.TripListItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class TripSummaryDetailsCardAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<TripListItem.TripData, LayTripSummaryCardDetailsItemBinding>(
        LayTripSummaryCardDetailsItemBinding::inflate
    ) {
    /**
     * Position of the card that should host the map fragment, or -1 when none; the click handler
     * writes it and onViewAttachedToWindow reads it.
     */
    private var itemPos = -1

    override fun populateItem(
        binding: LayTripSummaryCardDetailsItemBinding,
        item: TripListItem.TripData,
        position: Int
    ) {
        binding.apply {
            tvTripNo.text = "${mContext.getString(R.string.trip)} ${item.tripNo}"
            tvDriverName.text = item.driverName
            tvStartTime.text = "${item.startDate} ${item.startTime}"
            tvStartLocation.text = item.startLocation
            tvTripDistance.text = item.travelDistance.toString()
            tvTripDistanceLabel.text = "${item.distanceUnit} - "
            tvTripDuration.text = item.travelDuration
            tvAlert.text = "${item.alerts} ${mContext.getString(R.string.alert_s)}"
            tvEndTime.text = "${item.endDate} ${item.endTime}"
            tvEndLocation.text = item.endLocation

            // Collapsed layout: the map container is hidden and the constraints of constraintCard
            // are cloned, rewritten to place ivMap under tvAlert with a 10 margin converted by
            // toPx, then applied back.
            if (!item.isExpand) {
                ivMap.visibility = View.VISIBLE
                map.visibility = View.GONE
                ivMap.setBackgroundResource(R.drawable.ic_map_bg)
                KotlinConstraintSet().apply {
                    clones(constraintCard)
                    topToBottomOf(margin(10.toPx.toInt()).and(ivMap.id), tvAlert.id)
                    bottomToTopOf(tvAlert.id, ivMap.id)
                    appliesTo(constraintCard)
                }
            } else {
                // Expanded layout: ivMap gets a transparent background, its bottom is tied to the
                // map's bottom and its top constraint is cleared, so it lies over the map area;
                // requestLayout asks for the newly visible map to be measured again.
                ivMap.visibility = View.VISIBLE
                map.visibility = View.VISIBLE
                map.requestLayout()
                ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
                KotlinConstraintSet().apply {
                    clones(constraintCard)
                    bottomToTopOf(tvAlert.id, map.id)
                    bottomToBottomOf(ivMap.id, map.id)
                    clear(ivMap.id, Constraints.TOP)
                    appliesTo(constraintCard)
                }
            }

            // The click listener reads the position from this tag at click time.
            ivMap.tag = position
            // Expands the tapped card and collapses all others; tapping an expanded card collapses it
            ivMap.setOnClickListener {
                // Example with three cards where card 1 is open: tapping card 2 closes card 1 in
                // the loop, opens card 2 and sets itemPos to 2; tapping card 2 again skips it in
                // the loop, finds it open, pops the back stack, resets itemPos to -1 and closes
                // it.
                val pos: Int = it.tag as Int
                itemPos = pos
                var i = 0
                for (item in getAll()) {
                    if (pos != i) item.isExpand = false
                    i++
                }
                if (!getItemAtPosition(pos).isExpand) {
                    getItemAtPosition(pos).isExpand = true
                } else {
                    clearBackStack()
                    itemPos = -1
                    getItemAtPosition(pos).isExpand = false
                }
                // A full refresh rebinds every card so each one gets its collapsed or expanded
                // layout.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Only the card at itemPos gets a map: its container is emptied, a new FrameLayout with id
     * layoutPosition + 1 (position 0 gives id 1) is added, older back-stack entries are popped,
     * and the fragment is added with the item under the key "Item" and pushed to the back stack.
     */
    override fun onViewAttachedToWindow(holder: MyViewHolder<LayTripSummaryCardDetailsItemBinding>) {
        super.onViewAttachedToWindow(holder)
        if (itemPos == holder.layoutPosition) {
            holder.binding.apply {
                map.removeAllViews()
                val frameLayout = FrameLayout(mContext)
                frameLayout.id = holder.layoutPosition + 1
                map.addView(frameLayout, 0)
                clearBackStack()
                val mapFragment = CardMapFragment<TripListItem.TripData>()
                val bundle = Bundle()
                bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
                mapFragment.arguments = bundle
                mContext.supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .add(
                        map.getChildAt(0).id,
                        mapFragment,
                        "CardMapFragment"
                    ).commit()
            }
        }
    }

    /**
     * Pops synchronously every back-stack entry up to and including the first one; does nothing
     * when the stack is empty.
     */
    private fun clearBackStack() {
        val fm: FragmentManager = mContext.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            val first: FragmentManager.BackStackEntry = fm.getBackStackEntryAt(0)
            fm.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

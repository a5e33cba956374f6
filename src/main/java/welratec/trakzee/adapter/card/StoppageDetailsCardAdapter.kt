/*
 * Binds stoppage details into cards whose map area can be expanded, with at most one card expanded
 * at a time. Tapping the map image collapses all other items, toggles the tapped item's isExpand
 * flag and rebinds the whole list, and populateItem rearranges the constraints from that flag.
 * itemPos records the expanded position, and onViewAttachedToWindow uses it to place a
 * CardMapFragment in a new FrameLayout inside that row's map container. clearBackStack pops the
 * activity's fragment back stack, so old map fragments are removed before a new one is added or
 * when the card collapses.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayStoppageDetailCardBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.StoppageDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class StoppageDetailsCardAdapter(
    val mContext: AppCompatActivity,
) : BaseRecyclerAdapter<StoppageDetailItem, LayStoppageDetailCardBinding>(LayStoppageDetailCardBinding::inflate) {
    /**
     * -1 means no card is expanded.
     */
    private var itemPos: Int = -1

    init {
        setFilterConsumer {
            it.stopNo
        }
    }

    override fun populateItem(binding: LayStoppageDetailCardBinding, item: StoppageDetailItem, position: Int) {
        binding.apply {
            tvStoppageCount.text = item.parking
            tvLocation.text = item.location
            tvStartStoppageTime.text = item.arrival
            tvEndStoppageTime.text = item.departure

            // "Start", "End" and "Continue" are shown as they are; any other value gets the stop
            // label, so "3" becomes the R.string.stop text followed by " 3".
            if (item.stopNo != "Start" && item.stopNo != "End" && item.stopNo != "Continue") {
                tvStopCount.text = mContext.getString(R.string.stop) + " " + item.stopNo
            } else {
                tvStopCount.text = item.stopNo
            }

            // Collapsed: the map is hidden and ivMap sits directly below the start time, with a
            // margin of 10.toPx.
            if (!item.isExpand) {
                ivMap.visibility = View.VISIBLE
                map.visibility = View.GONE
                ivMap.setBackgroundResource(R.drawable.ic_map_bg)
                KotlinConstraintSet {
                    constraintCard.clones()
                    margin(10.toPx.toInt())
                    ivMap {
                        topToBottomOf(tvStartStoppageTime.id)
                    }
                    tvStartStoppageTime {
                        bottomToTopOf(ivMap.id)
                    }
                }.appliesTo(constraintCard)
            } else {
                // Expanded: the map is placed below the start time, and ivMap loses its top
                // constraint and is aligned to the map's bottom, with a transparent background.
                ivMap.visibility = View.VISIBLE
                map.visibility = View.VISIBLE
                map.requestLayout()
                ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
                KotlinConstraintSet {
                    constraintCard.clones()
                    tvStartStoppageTime {
                        bottomToTopOf(map.id)
                    }
                    ivMap {
                        bottomToBottomOf(map.id)
                    }.clear(Constraints.TOP)
                }.appliesTo(constraintCard)
            }

            // The position is stored at bind time so the click handler knows which item the tapped
            // card shows.
            ivMap.tag = position
            ivMap.setOnClickListener {
                val miPos = it.tag as Int
                itemPos = miPos
                // Resetting every other item keeps at most one isExpand flag true.
                all.forEachIndexed { index, _ ->
                    if (miPos != index) {
                        all[index].isExpand = false
                    }
                }

                if (!getItemAtPosition(miPos).isExpand) {
                    getItemAtPosition(miPos)?.isExpand = true
                } else {
                    // On collapse the map fragment is popped and itemPos is reset, so
                    // onViewAttachedToWindow will not rebuild a map for this row.
                    clearBackStack()
                    itemPos = -1
                    getItemAtPosition(miPos)?.isExpand = false
                }
                // A full rebind is needed because other rows may have just been collapsed.
                notifyDataSetChanged()
            }
        }
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayStoppageDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the row at itemPos gets a map fragment.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            val frame = FrameLayout(mContext)
            // The frame id is the position plus one, so the row at position 0 gets id 1.
            frame.id = holder.layoutPosition + 1
            holder.binding.map.addView(frame, 0)
            // Popping first keeps the back stack from gathering map fragments from earlier rows.
            clearBackStack()

            val fragment = CardMapFragment<StoppageDetailItem>()
            val bundle = Bundle()
            // putSerializable requires the item to be Serializable.
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            fragment.arguments = bundle
            mContext.supportFragmentManager.beginTransaction().also {
                it.addToBackStack(null)
                // The container is the frame added at index 0 just above.
                it.add(holder.binding.map.getChildAt(0).id, fragment, "CardMapFragment").commit()
            }
        }
    }

    private fun clearBackStack() {
        val manager: FragmentManager = mContext.supportFragmentManager
        // Popping inclusively from the first entry removes every back stack entry; when the stack
        // is empty nothing happens.
        if (manager.backStackEntryCount > 0) {
            val first: FragmentManager.BackStackEntry = manager.getBackStackEntryAt(0)
            manager.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

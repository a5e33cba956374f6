/*
 * Binds loading and unloading events to expandable cards that can show a map. populateItem fills
 * the text, colors the card by event type and picks the collapsed or expanded layout from each
 * item's isExpand flag. A tap on ivMap rewrites those flags so at most one item is expanded and
 * stores its position in itemPos. When that row is attached to the window, onViewAttachedToWindow
 * adds a CardMapFragment for it through the activity's fragment manager, after clearBackStack has
 * popped earlier ones.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import java.util.Locale
import welratec.trakzee.R
import welratec.trakzee.databinding.LayLoadingUnloadingDetailCardBinding
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.LoadingUnloadingDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class LoadingUnloadingDetailsCardAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<LoadingUnloadingDetailItem, LayLoadingUnloadingDetailCardBinding>(
        LayLoadingUnloadingDetailCardBinding::inflate
    ) {
    /**
     * Adapter position of the row whose map should be attached, or -1 when none; set by the ivMap
     * click and read in onViewAttachedToWindow.
     */
    private var itemPos = -1
    override fun populateItem(
        binding: LayLoadingUnloadingDetailCardBinding,
        item: LoadingUnloadingDetailItem,
        position: Int
    ) {
        binding.apply {
            tvLoadingUnLoadingLabel.text = item.event
            tvLoadingUnLoadingValue.text = item.loadValue
            tvLoadingUnLoadingUnit.text = item.unit.toDistanceUnit()
            tvLoadDateTime.text = item.eventStart
            tvLoadLocation.text = item.location

            // Lowercasing with Locale.ENGLISH makes the match independent of the device locale:
            // "Loading" or "LOADING" takes the idle colors, while "Unloading" or any other text,
            // including an empty one, falls to the running colors.
            when (item.event.lowercase(Locale.ENGLISH)) {
                "loading" -> {
                    tvLoadingUnLoadingLabel.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.colorDashboardIdle
                        )
                    )
                    // The label background is mutated so its tint stays on this row. The tint is
                    // set on both branches; otherwise a reused row would keep the previous event's
                    // tint.
                    tvLoadingUnLoadingLabel.background.mutate().setTint(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.bg_trip_no_color
                        )
                    )

                    tvLoadingUnLoadingValue.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.colorDashboardIdle
                        )
                    )

                    tvLoadingUnLoadingUnit.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.colorDashboardIdle
                        )
                    )
                }

                else -> {
                    tvLoadingUnLoadingLabel.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.colorDashboardRunning
                        )
                    )
                    tvLoadingUnLoadingLabel.background.mutate().setTint(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.colorObjectStatusRunningBackground
                        )
                    )

                    tvLoadingUnLoadingValue.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.colorDashboardRunning
                        )
                    )

                    tvLoadingUnLoadingUnit.setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.colorDashboardRunning
                        )
                    )
                }
            }
            // Collapsed: the map is hidden and ivMap sits 10 (converted by toPx) below the
            // location text, with the location's bottom chained to ivMap's top.
            if (!item.isExpand) {
                ivMap.visibility = View.VISIBLE
                map.visibility = View.GONE
                ivMap.setBackgroundResource(R.drawable.ic_map_bg)
                KotlinConstraintSet {
                    constraintCard clones {
                        margin(10.toPx.toInt()) and ivMap.id topToBottomOf tvLoadLocation.id
                        tvLoadLocation.id bottomToTopOf ivMap.id
                    }
                }
            } else {
                // Expanded: the map is shown under the location text, and ivMap loses its top
                // constraint so it is pinned to the map's bottom edge with a transparent
                // background.
                ivMap.visibility = View.VISIBLE
                map.visibility = View.VISIBLE
                map.requestLayout()
                ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
                KotlinConstraintSet {
                    constraintCard clones {
                        tvLoadLocation.id bottomToTopOf map.id
                        ivMap.id bottomToBottomOf map.id
                        ivMap.id clear Constraints.TOP
                    }
                }
            }
            // The tag stores the position at bind time and the listener reads it back, so a
            // recycled view reports the row it was last bound to.
            ivMap.setTag(position)
            ivMap.setOnClickListener {
                val pos = it.getTag() as Int
                itemPos = pos
                // Every other item is collapsed first, so after a tap at most one item is
                // expanded.
                all.forEachIndexed { index, loadingUnloadingItem ->
                    if (pos != index) {
                        loadingUnloadingItem.isExpand = false
                    }
                }
                // Toggle: a collapsed item expands; an expanded one collapses, its map fragments
                // are popped and itemPos returns to -1 so no map is attached for it.
                if (!getItemAtPosition(pos).isExpand) {
                    getItemAtPosition(pos).isExpand = true
                } else {
                    clearBackStack()
                    itemPos = -1
                    getItemAtPosition(pos).isExpand = false
                }
                notifyDataSetChanged()
            }
        }
    }

    // Hosts the map fragment inside the expanded card
    override fun onViewAttachedToWindow(holder: MyViewHolder<LayLoadingUnloadingDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        if (itemPos == holder.layoutPosition) {
            // Any container from an earlier attach is removed so the map view holds exactly one
            // child, which getChildAt(0) relies on below.
            holder.binding.map.removeAllViews()
            FrameLayout(mContext).apply {
                // The container id is the position plus one, so row 0 gets id 1 rather than 0, and
                // row 4 gets 5.
                id = holder.layoutPosition + 1
            }.run {
                holder.binding.map.addView(this, 0)
            }
            clearBackStack()
            val childFragment = CardMapFragment<LoadingUnloadingDetailItem>().apply {
                val bundle = Bundle()
                // The item reaches the fragment as a Serializable argument under the key "Item",
                // so LoadingUnloadingDetailItem must be Serializable.
                bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
                arguments = bundle
            }

            mContext.supportFragmentManager.beginTransaction().apply {
                // Adding to the back stack is what lets clearBackStack remove this fragment later
                // by popping.
                addToBackStack(null)
                add(
                    holder.binding.map.getChildAt(0).id,
                    childFragment,
                    "CardMapFragment"
                )
            }.commit()
        }
    }

    /**
     * Pops from the first back-stack entry inclusive, which empties the activity's whole back
     * stack at once; with no entries it does nothing.
     */
    private fun clearBackStack() {
        val manager = mContext.supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            val first = manager.getBackStackEntryAt(0)
            manager.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

/*
 * Binds lock and unlock records to expandable cards showing duration, location and time, each able
 * to reveal a map. A tap on ivMap collapses every other item, toggles the tapped one and records
 * its position in itemPos. The rebind then switches the layout and arrow icon, and when the row at
 * itemPos is attached, onViewAttachedToWindow adds a CardMapFragment for that item through the
 * activity's fragment manager. clearBackStack pops those fragments when an item is collapsed or
 * before a new map is added.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayLockunlockDetailsCardItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.LockUnlockDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class LockUnlockDetailAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<LockUnlockDetailItem, LayLockunlockDetailsCardItemBinding>(LayLockunlockDetailsCardItemBinding::inflate) {
    /**
     * Position of the row whose map is attached, or -1 for none.
     */
    private var itemPos = -1
    override fun populateItem(
        binding: LayLockunlockDetailsCardItemBinding,
        item: LockUnlockDetailItem,
        position: Int
    ) {
        binding.apply {
            // The duration gets a fixed " hrs" suffix, so "2.5" shows as "2.5 hrs".
            tvDuration.text = "${item.duration} hrs"
            tvAddress.text = item.location
            tvDatetime.text = item.dateTime
            // Collapsed: map hidden, down arrow, and ivMap 10 (via toPx) below the duration text.
            if (!item.isExpand) {
                ivMap.visibility = View.VISIBLE
                map.visibility = View.GONE
                ivMap.setImageResource(R.drawable.ic_down_arrow)
                ivMap.setBackgroundResource(R.drawable.ic_map_bg)
                KotlinConstraintSet {
                    constraintCard clones {
                        margin(10.toPx.toInt()) and ivMap.id topToBottomOf tvDuration.id
                        tvDuration.id bottomToTopOf ivMap.id
                    }
                }
            } else {
                // Expanded: map shown under the duration, up arrow, and ivMap's top constraint
                // cleared so it is pinned to the map's bottom.
                ivMap.visibility = View.VISIBLE
                map.visibility = View.VISIBLE
                map.requestLayout()
                ivMap.setImageResource(R.drawable.ic_up_arrow)
                ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
                KotlinConstraintSet {
                    constraintCard clones {
                        tvDuration.id bottomToTopOf map.id
                        ivMap.id bottomToBottomOf map.id
                        ivMap.id clear Constraints.TOP
                    }
                }
            }
            // The tag holds the bound position, which the listener reads back.
            ivMap.setTag(position)
            ivMap.setOnClickListener {
                val pos = it.getTag() as Int
                itemPos = pos
                all.forEachIndexed { index, lockUnlockItem ->
                    if (pos != index) {
                        lockUnlockItem.isExpand = false
                    }
                }
                // Collapsing pops the map fragments and resets itemPos to -1 so none is
                // reattached.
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
    override fun onViewAttachedToWindow(holder: MyViewHolder<LayLockunlockDetailsCardItemBinding>) {
        super.onViewAttachedToWindow(holder)
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            FrameLayout(mContext).apply {
                // Position plus one keeps the container id nonzero, e.g. row 0 gets id 1.
                id = holder.layoutPosition + 1
            }.run {
                holder.binding.map.addView(this, 0)
            }
            clearBackStack()
            val childFragment = CardMapFragment<LockUnlockDetailItem>().apply {
                val bundle = Bundle()
                // LockUnlockDetailItem must be Serializable to be passed under the key "Item".
                bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
                arguments = bundle
            }
            mContext.supportFragmentManager.beginTransaction().apply {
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
     * Pops every entry from the first inclusive, leaving the activity's back stack empty; it does
     * nothing when the stack is already empty.
     */
    private fun clearBackStack() {
        val manager = mContext.supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            val first = manager.getBackStackEntryAt(0)
            manager.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

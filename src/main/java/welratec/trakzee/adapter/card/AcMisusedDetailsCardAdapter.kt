/*
 * Binds AC misuse detail rows, each with a map toggle button (ivMap) and a map container that is
 * shown only when the row's isExpand flag is set. A tap on ivMap changes the isExpand flags across
 * all items, records the tapped row in itemPos and rebinds the whole list. When the view of the
 * row at itemPos is attached to the window, a CardMapFragment is added into a new FrameLayout
 * inside that row's map container. Any fragment back stack is cleared before each map is added and
 * whenever a row is collapsed.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import welratec.trakzee.R
import welratec.trakzee.databinding.LayAcMisusedCardDetailsItemBinding
import welratec.trakzee.extension.getToPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.AcMisusedDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class AcMisusedDetailsCardAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<AcMisusedDetailItem, LayAcMisusedCardDetailsItemBinding>(
        LayAcMisusedCardDetailsItemBinding::inflate
    ) {
    /**
     * Position of the row that should get a map fragment on attach, or -1 for none; it is set on
     * tap, reset to -1 on collapse and matched against layoutPosition in onViewAttachedToWindow.
     */
    private var itemPos = -1
    override fun populateItem(
        binding: LayAcMisusedCardDetailsItemBinding,
        item: AcMisusedDetailItem,
        position: Int
    ) {
        binding.tvNo.text = item.no.toString()
        binding.tvAcStartTime.text = item.fromTime
        binding.tvAcEndTime.text = item.toTime
        binding.tvAddress.text = item.location
        binding.tvDuration.text = item.duration
        // Collapsed: the map container is gone and the arrow points down; the constraint set is
        // rebuilt so ivMap follows tvAddress.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            KotlinConstraintSet().apply {
                clones(binding.constraintCard)
                margin(getToPx(10).toInt())
                Unit.and(binding.ivMap.id).topToBottomOf(binding.tvAddress.id)
                bottomToTopOf(binding.tvAddress.id, binding.ivMap.id)
                appliesTo(binding.constraintCard)
            }
        } else {
            // Expanded: the map container is shown, the arrow points up, and ivMap loses its top
            // constraint so it lines up with the map's bottom.
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout() // Force layout update
            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            KotlinConstraintSet().apply {
                clones(binding.constraintCard)
                bottomToTopOf(binding.tvAddress.id, binding.map.id)
                bottomToBottomOf(binding.ivMap.id, binding.map.id)
                clear(binding.ivMap.id, Constraints.TOP)
                appliesTo(binding.constraintCard)
            }
        }
        // The position is stored on the view so the listener reads the row it was last bound for;
        // notifyDataSetChanged rebinds every row, which refreshes the tag.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { v ->
            val pos = v.tag as Int
            itemPos = pos
            // Every other item is collapsed first, so at most one row is expanded after a tap.
            all.forEachIndexed { index, item ->
                if (pos != index) {
                    item.isExpand = false
                }
            }
            // Example: row 0 is open and row 2 is tapped, so row 0 becomes false, row 2 becomes
            // true and itemPos is 2; tapping row 2 again clears the back stack, sets itemPos to -1
            // and collapses it.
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

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayAcMisusedCardDetailsItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the row matching itemPos gets a map, and any old child views in its container are
        // removed first.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            val view = FrameLayout(mContext)
            // The +1 keeps the container id above zero for position 0, since this id is the
            // fragment's container.
            view.id = holder.layoutPosition + 1
            holder.binding.map.addView(view, 0)
            // Clears the back stack first so the previous map fragment's entry does not stay on
            // it.
            clearBackStack()
            val cardMapFragment = CardMapFragment<Any>()
            val bundle = Bundle()
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            cardMapFragment.arguments = bundle
            // The transaction is added to the back stack so clearBackStack can pop it later.
            mContext.supportFragmentManager.beginTransaction().addToBackStack(null).add(
                    holder.binding.map.getChildAt(0).id,
                    cardMapFragment,
                    "CardMapFragment"
                ).commit()
        }
    }

    /**
     * Pops up to and including the first back stack entry, which empties the activity's whole
     * fragment back stack; it does nothing when the stack is empty.
     */
    private fun clearBackStack() {
        val fm = mContext.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            val first = fm.getBackStackEntryAt(0)
            fm.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

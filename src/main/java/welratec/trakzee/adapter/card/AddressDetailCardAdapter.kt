/*
 * Shows each POI visit item as a card with a visit label, duration, address, and start and end
 * times, plus a map panel that at most one card can open. Tapping the map icon sets the shared
 * itemPos, clears every other item's isExpand flag, toggles this one and rebinds all rows.
 * populateItem then picks a collapsed or expanded constraint layout from isExpand. When the card
 * at itemPos is attached to the window, a CardMapFragment for its item is added to the activity's
 * back stack. clearBackStack empties that stack before each new map and when a card collapses.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import welratec.trakzee.R
import welratec.trakzee.databinding.LayAddressDetailCardBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.POIDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class AddressDetailCardAdapter(val mContext: AppCompatActivity) : BaseRecyclerAdapter<POIDetailItem, LayAddressDetailCardBinding>(LayAddressDetailCardBinding::inflate) {

    /**
     * Position of the card whose map is shown, or -1 for none; set by the icon click and read on
     * attach.
     */
    private var itemPos: Int = -1

    override fun populateItem(binding: LayAddressDetailCardBinding, item: POIDetailItem, position: Int) {
        // Joins the master_visit string, a space, the POI number, a hyphen and the driver; e.g.
        // poiNo 7 gives that string, a space, then 7- followed by the driver.
        binding.tvVisit.text = mContext.getString(R.string.master_visit) + " " + item.poiNo + "-" + item.driver
        binding.tvDuration.text = item.duration
        binding.tvAddress.text = item.location
        binding.tvIdleStartTime.text = item.startDate
        binding.tvIdleEndTime.text = item.endDate

        binding.let { b ->
            if (item.isExpand.not()) {
                b.ivMap.visibility = View.VISIBLE
                b.map.visibility = View.GONE
                b.ivMap.setImageResource(R.drawable.ic_down_arrow)
                b.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
                val set = KotlinConstraintSet().apply {
                    clones(binding.constraintCard)
                    margin(10.toPx.toInt()).and(b.ivMap.id).topToBottomOf(b.tvIdleStartTime.id)
                    b.tvIdleStartTime.id.bottomToTopOf(b.ivMap.id)
                }
                set.appliesTo(binding.constraintCard)
            } else {
                b.ivMap.visibility = View.VISIBLE
                b.map.visibility = View.VISIBLE
                b.map.requestLayout()
                b.ivMap.setImageResource(R.drawable.ic_up_arrow)
                b.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
                val set = KotlinConstraintSet().apply {
                    clones(binding.constraintCard)
                    b.tvIdleStartTime.id.bottomToTopOf(b.map.id)
                    b.ivMap.id.bottomToBottomOf(b.map.id)
                    b.ivMap.id.clear(Constraints.TOP)
                }
                set.appliesTo(binding.constraintCard)
            }
        }

        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { view ->
            val adapterPosition = view.tag as Int
            itemPos = adapterPosition
            // Closes every other card so only the tapped one can be open after the toggle below.
            for ((i, _) in all.withIndex()) if (adapterPosition != i) all[i].isExpand = false

            if (!getItemAtPosition(adapterPosition).isExpand) {
                getItemAtPosition(adapterPosition).isExpand = true
            } else {
                clearBackStack()
                itemPos = -1
                getItemAtPosition(adapterPosition).isExpand = false
            }
            notifyDataSetChanged()
        }
    }


    // Hosts the map fragment inside the expanded card
    override fun onViewAttachedToWindow(holder: MyViewHolder<LayAddressDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        // Runs only for the card at itemPos; the new container's id is position + 1, so the card
        // at position 0 gets id 1, and the fragment is added into that FrameLayout.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)
            clearBackStack()
            val fragment = CardMapFragment<POIDetailItem>()
            val bundle = Bundle()
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            fragment.arguments = bundle
            val fm: FragmentManager = mContext.supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fm.beginTransaction()
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(holder.binding.map.getChildAt(0).id, fragment, "CardMapFragment").commit()
        }

    }

    /**
     * Empties the whole back stack by popping inclusively from its first entry before returning;
     * it does nothing when the stack is empty.
     */
    private fun clearBackStack() {
        val fm: FragmentManager = mContext.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            val first: FragmentManager.BackStackEntry = fm.getBackStackEntryAt(0)
            fm.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

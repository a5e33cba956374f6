/*
 * Binds inactive-period records into cards and lets one card at a time expand to show an embedded
 * map fragment. Tapping a card's map image flips that item's isExpand flag, clears it on every
 * other item, stores the position in itemPos and redraws the list; binding then picks one of two
 * constraint layouts from isExpand. When the holder at itemPos is attached to the window, a fresh
 * FrameLayout is placed in its map container and a CardMapFragment carrying the item is added
 * there through the activity's fragment manager. The back stack is cleared before each new map
 * fragment is added and when a card collapses.
 */
package welratec.trakzee.adapter.card

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.LayInactiveDetailCardBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.InactiveDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

@SuppressLint("SetTextI18n")
class InactiveDetailCardAdapter(
    val mContext: AppCompatActivity,
) : BaseRecyclerAdapter<InactiveDetailItem, LayInactiveDetailCardBinding>(LayInactiveDetailCardBinding::inflate) {

    /**
     * The filter consumer supplies each item's inactiveNo as its filter value.
     */
    init {
        this.setFilterConsumer(object : FilterConsumer<InactiveDetailItem> {
            override fun apply(item: InactiveDetailItem) = item.inactiveNo
        })
    }

    private var itemAdd = false
    /**
     * Position of the card whose map fragment should be attached on window attach; -1 means no
     * card is expanded.
     */
    private var itemPos = -1
    override fun populateItem(binding: LayInactiveDetailCardBinding, item: InactiveDetailItem, position : Int) {
        binding.tvInactiveCount.text = "${mContext.getString(R.string.inactive)} ${item.inactiveNo}"
        binding.tvStartDateTime.text = "${item.startDate} ${item.startTime}"
        binding.tvEndDateTime.text = "${item.endDate} ${item.endTime}"

        binding.tvStartLocation.text = item.location
        binding.tvEndLocation.text = item.activeLocation
        binding.tvInactiveDuration.text = item.incativeDuration
        binding.tvDriverName.text = item.driver

        // Both branches set visibility and constraints in full, because a recycled view may still
        // carry the other layout; each clones the card's current constraints, changes them and
        // applies them back.
        if (!item.isExpand) {
            binding.ivMap.setVisibility(View.VISIBLE)
            binding.map.setVisibility(View.GONE)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)

            val mConstraintSet = KotlinConstraintSet()
            mConstraintSet.clones(binding.constraintCard)

            mConstraintSet.margin(10.toPx.toInt())
            mConstraintSet.topToBottomOf(mConstraintSet.and(Unit, binding.ivMap.id), binding.ivGps.id)
            mConstraintSet.bottomToTopOf(binding.ivGps.id, binding.ivMap.id)

            mConstraintSet.appliesTo(binding.constraintCard)
        } else {
            // Expanded: the map container is shown and ivMap gets a transparent background, its
            // bottom tied to the map container's bottom and its top constraint cleared.
            binding.ivMap.setVisibility(View.VISIBLE)
            binding.map.setVisibility(View.VISIBLE)
            binding.map.requestLayout()
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)

            val mConstraintSet = KotlinConstraintSet()

            mConstraintSet.clones(binding.constraintCard)
            mConstraintSet.bottomToTopOf(binding.ivGps.id, binding.map.id)
            mConstraintSet.bottomToBottomOf(binding.ivMap.id, binding.map.id)
            mConstraintSet.clear(binding.ivMap.id, Constraints.TOP)
            mConstraintSet.appliesTo(binding.constraintCard)
        }

        // The tag is rewritten on every bind, so a recycled view's click handler reads the
        // position it currently shows.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener {
            itemPos = it.getTag() as Int
            // Example: with item 0 expanded, tapping position 2 sets item 0 false, item 2 true and
            // itemPos 2; tapping 2 again pops the back stack, sets itemPos to -1 and collapses
            // item 2.
            for (i in all.indices) {
                if (it.getTag() as Int != i)
                    getAll().get(i).isExpand = false
            }
            if (!getItemAtPosition(it.getTag() as Int).isExpand) {
                getItemAtPosition(it.getTag() as Int).isExpand = true
            } else {
                clearBackStack()
                itemPos = -1
                getItemAtPosition(it.getTag() as Int).isExpand = false
            }
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayInactiveDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        if (itemPos == holder.getLayoutPosition()) {
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            // The id is position + 1, so position 0 gets id 1; the transaction below finds this
            // container by that id.
            frameLayout.setId(holder.layoutPosition + 1)
            holder.binding.map.addView(frameLayout, 0)
            // Clearing first keeps at most one map fragment on the back stack.
            clearBackStack()
            val fragment = CardMapFragment<InactiveDetailItem>()
            val bundle = Bundle()
            // The item is passed as a Serializable under the key "Item".
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            fragment.arguments = bundle

            mContext.supportFragmentManager.beginTransaction()
                .run {
                    // Adding to the back stack lets clearBackStack remove this fragment when the
                    // card collapses or another expands.
                    addToBackStack(null)
                    add(holder.binding.map.getChildAt(0).id, fragment, "CardMapFragment")
                             .commit()
                }
        }
    }

    /**
     * Pops every entry down to and including the first one, emptying the activity's whole back
     * stack at once; it does nothing when the stack is empty.
     */
    private fun clearBackStack() {
        val fm = mContext.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            val first = fm.getBackStackEntryAt(0) //get the first item
            fm.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

/*
 * Binds eco-driving detail rows into cards that can open a map for one item. populateItem lays out
 * each card from its isExpand flag. The map button's listener collapses the other cards, toggles
 * the tapped one, records it in itemPos and rebinds all rows. When a view attaches at position
 * itemPos, onViewAttachedToWindow adds a CardMapFragment for that item in a fresh container, after
 * clearBackStack has removed earlier map fragments.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import welratec.trakzee.R
import welratec.trakzee.databinding.LayDriverRatingDetailCardItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.EcoDrivingDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * Takes an AppCompatActivity rather than a plain Context because the map fragment is added through
 * its supportFragmentManager.
 */
class DriverRatingDetailCardAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<EcoDrivingDetailItem.EcoDrivingDetail, LayDriverRatingDetailCardItemBinding>(
        LayDriverRatingDetailCardItemBinding::inflate
    ) {

    // Position of the card whose map is expanded, -1 when none
    private var itemPos = -1

    /**
     * Filtering is keyed on dateTime.
     */
    init {
        setFilterConsumer(object : FilterConsumer<EcoDrivingDetailItem.EcoDrivingDetail> {
            override fun apply(item: EcoDrivingDetailItem.EcoDrivingDetail): String {
                return item.dateTime
            }
        })
    }

    override fun populateItem(
        binding: LayDriverRatingDetailCardItemBinding,
        item: EcoDrivingDetailItem.EcoDrivingDetail,
        position: Int
    ) {
        binding.tvTime.text = item.violation
        binding.tvDateTime.text = item.dateTime
        binding.tvLocation.text = item.location
        binding.tvDuration.text = "${item.duration} ${mContext.getString(R.string.hrs)}"
        binding.tvPenaltyPointValue.text = "${item.penalty}"
        binding.tvTypeValue.text = item.type

        // Collapsed: the map container is hidden and ivMap sits 10dp under tvPenaltyPoint.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)

            KotlinConstraintSet().apply {
                clones(binding.constraintCard)
                margin(10.toPx.toInt()) and binding.ivMap.id topToBottomOf binding.tvPenaltyPoint.id
                binding.tvPenaltyPoint.id bottomToTopOf binding.ivMap.id
                appliesTo(binding.constraintCard)
            }
        } else {
            // Expanded: the map container is shown and tvPenaltyPoint is chained above it. ivMap
            // loses its top link, so its bottom lines up with the map's bottom.
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)

            KotlinConstraintSet().apply {
                clones(binding.constraintCard)
                binding.tvPenaltyPoint.id bottomToTopOf binding.map.id
                binding.ivMap.id bottomToBottomOf binding.map.id
                binding.ivMap.id clear Constraints.TOP
                appliesTo(binding.constraintCard)
            }
        }

        // The tag is set on every bind, so a recycled view reports the row it now shows.
        binding.ivMap.tag = position
        // Toggles the map of the tapped card and collapses all others
        binding.ivMap.setOnClickListener {
            val mapPos = it.tag as Int
            itemPos = mapPos

            // Example: card 2 is open and card 1 is tapped, so card 2 collapses, card 1 expands
            // and itemPos becomes 1; a second tap on card 1 pops the map fragments and resets
            // itemPos to -1.
            getAll().forEachIndexed { index, ecoDrivingDetail ->
                if (mapPos != index) {
                    ecoDrivingDetail.isExpand = false
                }
            }

            if (!getItemAtPosition(mapPos).isExpand) {
                getItemAtPosition(mapPos).isExpand = true
            } else {
                clearBackStack()
                itemPos = -1
                getItemAtPosition(mapPos).isExpand = false
            }
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayDriverRatingDetailCardItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // removeAllViews drops a container left from an earlier bind of this recycled view.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            val frameLayout = FrameLayout(mContext)
            // Row 0 gets id 1 and row 4 gets id 5; the transaction below adds the fragment into
            // the container with this id.
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)
            clearBackStack()

            val fragment = CardMapFragment<EcoDrivingDetailItem.EcoDrivingDetail>()
            val bundle = Bundle()
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            fragment.arguments = bundle
            // The add goes on the back stack so that clearBackStack can later remove the fragment
            // by popping.
            mContext.supportFragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .add(holder.binding.map.getChildAt(0).id, fragment, "CardMapFragment")
                .commit()
        }
    }

    // Pops every back stack entry, starting from the first one
    private fun clearBackStack() {
        val manager = mContext.supportFragmentManager
        // Popping the first entry inclusively also pops every entry above it; an empty stack is
        // left alone.
        if (manager.backStackEntryCount > 0) {
            val first = manager.getBackStackEntryAt(0)
            manager.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

/*
 * Shows maintenance-detail cards that the user can expand, one at a time, to reveal an embedded
 * map. A tap on the map arrow records the card's position in itemPos, collapses every other card
 * and rebinds the list. When the matching row is attached, a fresh container is created and a
 * CardMapFragment for that item is added to the activity's fragment back stack. Collapsing the
 * card, or attaching a new map, pops the whole back stack first, so map fragments do not pile up.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import welratec.trakzee.R
import welratec.trakzee.databinding.LayMaintenanceHistoryDetailCardItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.MaintenanceHistoryDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.reports.maintenancehistory.MaintenanceDetailInfoBottomSheetDialog
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * The activity provides both the FragmentManager for map fragments and the context for new
 * containers. The listener is optional, and preview taps are ignored when it is null.
 */
class MaintenanceHistoryDetailAdapter(
    val mContext: AppCompatActivity,
    private val listener: OnPreviewClickListener?
) : BaseRecyclerAdapter<MaintenanceHistoryDetailItem, LayMaintenanceHistoryDetailCardItemBinding>(
    LayMaintenanceHistoryDetailCardItemBinding::inflate
) {
    /**
     * The adapter position whose map should be attached, or -1 when no card is expanded.
     */
    private var itemPos = -1

    override fun populateItem(
        binding: LayMaintenanceHistoryDetailCardItemBinding,
        item: MaintenanceHistoryDetailItem,
        position: Int
    ) {
        val currencySymbol =
            if (getCurrencySymbol(item.currencyUnit).isNullOrEmpty()) "" else "(" + getCurrencySymbol(
                item.currencyUnit
            ) + ") "
        binding.tvVehicleName.text = item.vehicleNo
        binding.tvType.text = item.maintenanceFor
        binding.tvDays.text = item.takenDays.toString()
        binding.tvExpensesValue.text = currencySymbol + item.expense
        binding.tvMaintenanceDate.text = item.maintenanceDate
        binding.tvEstRecoveryDate.text = item.estRecoveryDate
        binding.tvRecoveryDate.text = item.recoveryDate
        binding.tvAddress.text = item.location

        binding.ivVehicleInfo.setOnClickListener {
            MaintenanceDetailInfoBottomSheetDialog(context, item)
        }

        binding.layoutPreview.setOnClickListener {
            listener?.onPreviewClick(item)
        }

        // A collapsed card hides the map container, shows a down arrow and places the arrow below
        // the preview. The card's current constraints are cloned, changed and applied back.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)

            KotlinConstraintSet {
                binding.constraintCard.clones()
                margin(10.toPx.toInt()) and binding.ivMap.id topToBottomOf binding.layoutPreview.id
                binding.layoutPreview.id bottomToTopOf binding.ivMap.id
            }.appliesTo(binding.constraintCard)
        } else {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            // Requests a new layout so the container is measured again now that it is visible.
            binding.map.requestLayout()

            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            // When expanded, the preview ends at the top of the map, and the arrow loses its top
            // constraint and aligns to the map's bottom, so it sits over the map.
            KotlinConstraintSet {
                binding.constraintCard.clones()
                binding.layoutPreview.id bottomToTopOf binding.map.id
                binding.ivMap.id bottomToBottomOf binding.map.id
                binding.ivMap.id clear Constraints.TOP
            }.appliesTo(binding.constraintCard)
        }

        // The bound position is stored on the view, and the click handler reads it back; each
        // rebind overwrites it.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener {
            val pos = it.tag as Int
            itemPos = pos
            // Every other item is collapsed first, so at most one card is expanded after this
            // click.
            getAll().forEachIndexed { index, item ->
                if (pos != index) item.isExpand = false
            }
            if (!getItemAtPosition(pos).isExpand) {
                getItemAtPosition(pos).isExpand = true
            } else {
                // Collapsing the open card also removes its map fragment and resets itemPos, so no
                // map is attached for it later.
                clearBackStack()
                itemPos = -1
                getItemAtPosition(pos).isExpand = false
            }
            // Rebinds every row so each shows its new expand state.
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayMaintenanceHistoryDetailCardItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the row at itemPos gets a map, and any old child views in its container are removed
        // first.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            val mMap = FrameLayout(mContext)
            // Adding 1 keeps the container id above zero: position 0 gets id 1. That id is then
            // used as the fragment's container.
            mMap.id = holder.layoutPosition + 1
            holder.binding.map.addView(mMap, 0)

            clearBackStack()
            val fragment = CardMapFragment<MaintenanceHistoryDetailItem>()
            val bundle = Bundle()
            // The item is passed to the fragment as a Serializable under the key "Item".
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            fragment.arguments = bundle
            val fragmentManager = mContext.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The fragment is put on the back stack so clearBackStack can remove it later.
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(
                holder.binding.map.getChildAt(0).id,
                fragment,
                "CardMapFragment"
            ).commit()
        }
    }

    /**
     * Pops immediately back to the first entry, inclusive, which empties the activity's entire
     * back stack, not only entries added here. It does nothing when the stack is empty.
     */
    private fun clearBackStack() {
        val fragmentManager = mContext.supportFragmentManager
        val backEntry = fragmentManager.backStackEntryCount
        if (backEntry > 0) {
            val first = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Implemented by the caller to react when a card's preview area is tapped.
     */
    interface OnPreviewClickListener {
        fun onPreviewClick(item: MaintenanceHistoryDetailItem)
    }

}

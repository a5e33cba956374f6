/*
 * Binds violation events into expandable cards, each showing an event icon, a status-tinted
 * vehicle icon, time, location, duration and a map toggle. Tapping the toggle collapses every
 * other item, flips this item's isExpand flag, records its position in itemPos and rebinds all
 * rows. When the row at itemPos is attached to the window, a CardMapFragment for that item is
 * added into the card's map container. clearBackStack pops earlier map transactions first, so the
 * back stack never holds more than the latest map fragment.
 */
package welratec.trakzee.adapter.card

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import welratec.trakzee.R
import welratec.trakzee.databinding.LayViolationDetailCardItemBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.ViolationDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class ViolationDetailCardAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<ViolationDetailItem, LayViolationDetailCardItemBinding>(
        LayViolationDetailCardItemBinding::inflate
    ) {

    /**
     * Position of the card whose map fragment should be hosted, or -1 when no card is expanded;
     * onViewAttachedToWindow compares it with each attached row's layout position.
     */
    private var itemPos = -1

    override fun populateItem(
        binding: LayViolationDetailCardItemBinding,
        item: ViolationDetailItem,
        position: Int
    ) {
        // Event ids 1 to 6 each pick an icon; any other id sets nothing, so a recycled row keeps
        // the icon from its previous binding.
        when (item.eventId) {
            1 -> {
                binding.ivTamper.setImageResource(R.drawable.ic_tamper)
            }
            2 -> {
                binding.ivTamper.setImageResource(R.drawable.ic_wrong_password)
            }
            3 -> {
                binding.ivTamper.setImageResource(R.drawable.ic_unlock_attempts)
            }
            4 -> {
                binding.ivTamper.setImageResource(R.drawable.ic_unauthorized_password)
            }
            5 -> {
                binding.ivTamper.setImageResource(R.drawable.ic_open_back_cap)
            }
            6 -> {
                binding.ivTamper.setImageResource(R.drawable.ic_steel_pipe)
            }
        }

        // Status strings must match exactly, including lower case; an unmatched status leaves the
        // tint from the previous binding.
        when (item.objectStatus) {
            "idle" -> {
                binding.ivVehicle.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.report_idle_time_color))
            }
            "stop" -> {
                binding.ivVehicle.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.stop))
            }
            "inactive" -> {
                binding.ivVehicle.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.inactive_color))
            }
            "running" -> {
                binding.ivVehicle.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.running))
            }
        }

        binding.tvTime.text = "${item.date} ${item.time}"
        binding.tvTamper.text = item.eventType
        binding.tvLocation.text = item.location
        // Duration gets the localized hours suffix, e.g. duration "2.5" shows as "2.5" plus a
        // space and the hrs string.
        binding.tvDuration.text = "${item.duration} ${mContext.getString(R.string.hrs)}"


        // The constraint set is rebuilt on every bind because a recycled row may still carry the
        // other state's constraints.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)
            KotlinConstraintSet().apply {
                clones(binding.constraintCard)
                // Collapsed: the map toggle sits directly below the duration text
                margin(10.toPx.toInt()) and binding.ivMap.id topToBottomOf binding.tvDuration.id
                binding.tvDuration.id bottomToTopOf binding.ivMap.id
                appliesTo(binding.constraintCard)
            }
        } else {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            // Forces a new layout pass now that the map container has gone from GONE to VISIBLE.
            binding.map.requestLayout()

            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            KotlinConstraintSet().apply {

                clones(binding.constraintCard)
                // Expanded: the map follows the duration text and the toggle overlays the map's bottom
                binding.tvDuration.id bottomToTopOf binding.map.id
                binding.ivMap.id bottomToBottomOf binding.map.id
                binding.ivMap.id clear Constraints.TOP
                appliesTo(binding.constraintCard)
            }
        }

        // The tag keeps the position from bind time; the listener reads it back instead of
        // capturing the position directly.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener { view ->
            val pos = view.tag as Int

            itemPos = pos

            // Only one card may be expanded at a time
            all.forEachIndexed { index, _ ->
                if (pos != index) {
                    all[index].isExpand = false
                }
            }

            // Tapping an expanded card collapses it, pops its map fragment and resets itemPos to
            // -1, undoing the assignment made just above.
            if (!getItemAtPosition(pos).isExpand) {
                getItemAtPosition(pos).isExpand = true
            } else {
                clearBackStack()
                itemPos = -1
                getItemAtPosition(pos).isExpand = false
            }
            // A full rebind is needed because the item that was collapsed in the loop may be any
            // other row.
            notifyDataSetChanged()

        }
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayViolationDetailCardItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the expanded row gets a map; its container is emptied first so an earlier map view
        // is not stacked under the new one.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            // Container with an id unique to this row to host the map fragment
            val frameLayout = FrameLayout(mContext)
            // Adding 1 keeps the id non-zero, since a fragment added to container id 0 is not
            // placed in any view; position 0 gets id 1.
            frameLayout.id = holder.layoutPosition + 1
            holder.binding.map.addView(frameLayout, 0)

            // Pops the previous map fragment before adding a new one, so fragments do not pile up
            // as rows scroll in.
            clearBackStack()

            val mapFragment = CardMapFragment<ViolationDetailItem>()

            val bundle = Bundle()
            // The fragment receives the whole item under the key "Item", so ViolationDetailItem
            // must be Serializable.
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            mapFragment.arguments = bundle

            val transaction = mContext.supportFragmentManager.beginTransaction()
            // Recording the transaction on the back stack is what lets clearBackStack remove this
            // fragment later.
            transaction.addToBackStack(null)
            transaction.add(
                holder.binding.map.getChildAt(0).id,
                mapFragment, "CardMapFragment"
            ).commit()
        }

    }

    /**
     * Popping the first entry inclusively removes every entry above it as well; with three
     * entries, all three are popped at once.
     */
    private fun clearBackStack() {
        val manager: FragmentManager = mContext.supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            val first = manager.getBackStackEntryAt(0)
            manager.popBackStackImmediate(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

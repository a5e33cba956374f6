/*
 * Binds trip checkpoint items into cards showing point number, name, coloured status, visit times,
 * student counts and halt duration. Tapping a card's map icon collapses the previously expanded
 * card, toggles the tapped one with an animation and records its position in lastExpandPosition.
 * When the view at that position is attached, a CardMapFragment holding the item is added into the
 * card's map panel. Before each map fragment is shown, the activity's whole fragment back stack is
 * popped.
 */
package welratec.trakzee.reports.school.tripstatus

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.ItemTripStatusDetailCardBinding
import welratec.trakzee.enums.EnumCheckPointStatus
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.TripStatusDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class TripStatusDetailCardAdapter(val mContext: AppCompatActivity) : BaseRecyclerAdapter<TripStatusDetailItem, ItemTripStatusDetailCardBinding>(
    ItemTripStatusDetailCardBinding::inflate) {
    /**
     * Position of the card last tapped, or -1 before any tap; both the click handler and the
     * attach hook read it.
     */
    var lastExpandPosition = -1

    override fun populateItem(binding: ItemTripStatusDetailCardBinding, item: TripStatusDetailItem, position: Int) {
        binding.ivPoint.setImageBitmap(ImageHelper.getInstance(mContext).getPointImageWithNumberForMap(item.points, false))
        binding.tvPointName.text = item.pointName
        binding.tvPointStatus.text = EnumCheckPointStatus.getEnumFromCheckPointStatusId(item.checkpointStatusId).getCheckPointStatusName(mContext)
        // The text colour comes from the same status id, so label and colour always match.
        binding.tvPointStatus.setTextColor(ContextCompat.getColor(context, EnumCheckPointStatus.getEnumFromCheckPointStatusId(item.checkpointStatusId).getStatusColor()))
        binding.tvEstVisitTime.text = item.estimatedVisitedTime
        binding.tvActVisitTime.text = item.actualVisitedTime
        binding.tvTotalStudent.text = item.allocatedStudent
        binding.tvPresent.text = item.presentStudent

        // For example, a hault of 2 shows as 2 followed by the localized hours string.
        binding.tvDuration.text = "${item.hault} ${context.getString(R.string.hrs)}"

        // Visibility and icon are set on every bind because recycled views keep the state of the
        // previous item.
        binding.map.visibility = if (item.isExpand) View.VISIBLE else View.GONE
        binding.ivMap.setBackgroundResource(if (item.isExpand) R.drawable.ic_map_transprent else R.drawable.ic_map_bg)

        binding.ivMap.setOnClickListener {
            // Collapse the previously expanded card before toggling this one
            if (lastExpandPosition != -1 && lastExpandPosition != position) {
                getItemAtPosition(lastExpandPosition).isExpand = false
                notifyItemChanged(lastExpandPosition)
            }
            // Stored before toggling so that onViewAttachedToWindow knows which card should
            // receive the map.
            lastExpandPosition = position
            if (item.isExpand) {
                TransitionManager.beginDelayedTransition(binding.cardPanel, AutoTransition())
                binding.map.visibility = View.GONE
            } else {
                TransitionManager.beginDelayedTransition(binding.cardPanel, AutoTransition())
                binding.map.visibility = View.VISIBLE
                // Popping the stack removes the map fragment of the earlier card before a new one
                // is added.
                clearBackStack()
            }
            item.isExpand = !item.isExpand
            // Rebinding refreshes the map icon background to match the new isExpand value.
            notifyItemChanged(lastExpandPosition)
        }
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<ItemTripStatusDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)

        // Only the recorded card gets a map fragment; other attached cards keep an empty panel.
        if(lastExpandPosition == holder.layoutPosition){
            holder.binding.map.removeAllViews()
            // Container for the map fragment, given an id derived from the position
            val mapFragmentId = FrameLayout(mContext)
            // The id is offset by one, so position 0 gets id 1, because a container id of 0 would
            // add the fragment without placing it in any container.
            mapFragmentId.id =  holder.layoutPosition + 1
            holder.binding.map.addView(mapFragmentId, 0)

            clearBackStack()

            val mInfoFragment = CardMapFragment<TripStatusDetailItem>()
            val bundle = Bundle()

            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            mInfoFragment.arguments = bundle

            mContext.supportFragmentManager.beginTransaction().run {
                // Added to the back stack so that clearBackStack can later remove it.
                addToBackStack(null)
                add(holder.binding.map.getChildAt(0).id, mInfoFragment, "CardMapFragment").commit()
            }
        }
    }

    /**
     * Pops from the first entry inclusively, which empties the activity's entire back stack. It
     * does nothing when the stack is empty.
     */
    private fun clearBackStack() {
        val fragmentManager = mContext.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            val firstEntry = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStackImmediate(firstEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

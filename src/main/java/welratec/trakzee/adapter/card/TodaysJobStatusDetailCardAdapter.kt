/*
 * Binds job checkpoint detail rows into cards with a map section that opens and closes. Each
 * item's isExpand flag and the adapter's itemPos field are the shared state. Tapping the map
 * toggle clears every other item's flag, flips the tapped one, records or resets itemPos and
 * rebinds the whole list. Once the recorded card's view is attached, onViewAttachedToWindow clears
 * the activity's fragment back stack and adds a new CardMapFragment for that item into a fresh
 * container. The constraint sets move the address and toggle icon to suit each state.
 */
package welratec.trakzee.adapter.card

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import welratec.trakzee.R
import welratec.trakzee.databinding.LayTodaysJobStatusDetailCardBinding
import welratec.trakzee.extension.toPx
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.TodayJobStatusDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

@SuppressLint("SetTextI18n")
class TodaysJobStatusDetailCardAdapter(val mContext: AppCompatActivity) :
    BaseRecyclerAdapter<TodayJobStatusDetailItem, LayTodaysJobStatusDetailCardBinding>(
        LayTodaysJobStatusDetailCardBinding::inflate
    ) {
    init {
        // The lambda gives the base adapter each item's checkpoint name as its filter key.
        setFilterConsumer { it.checkPoint }
    }

    override fun populateItem(
        binding: LayTodaysJobStatusDetailCardBinding,
        item: TodayJobStatusDetailItem,
        position: Int
    ) {
        binding.tvCheckPoints.text = item.checkPoint
        binding.tvStatus.text = item.status
        // Utility picks the status text colour from the status string.
        binding.tvStatus.setTextColor(
            Utility(getContext()).getJobStatusTextColor(
                getContext(),
                item.status
            )
        )
        binding.tvEstimatedArrivalTime.text = item.estimatedArrival
        binding.tvActualArrivalTime.text = item.actualArrival
        binding.tvActualDifferenceTime.text = item.arrivalDifference
        binding.tvDepartureEstimatedTime.text = item.estimatedDeparture
        binding.tvDepartureActualTime.text = item.actualDeparture
        binding.tvDepartureDifferenceTime.text = item.departureDifference
        binding.tvPermissibleHalt.text = item.permissibleHalt
        binding.tvActualHalt.text = item.actualHalt
        binding.tvDifferenceHalt.text = item.haltDifference
        binding.tvAddress.text = item.location
        binding.tvDriver.text = item.driverName
        binding.tvQrcodeValue.text = item.qrCode

        // Collapsed: the map container is hidden, and the toggle sits 10dp below the address with
        // the address's bottom tied to it.
        if (!item.isExpand) {
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)

            KotlinConstraintSet {
                clones(binding.constraintCard)
                margin(10.toPx.toInt()).and(binding.ivMap.id)
                    .topToBottomOf(binding.tvAddress.id)
                binding.tvAddress.id
                    .bottomToTopOf(binding.ivMap.id)
            }.appliesTo(binding.constraintCard)
        } else {
            // Expanded: the address sits above the map. The toggle's top constraint is cleared and
            // its bottom is pinned to the map's bottom, so it rests on the map's lower edge.
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)
            KotlinConstraintSet {
                clones(binding.constraintCard)
                binding.tvAddress.id
                    .bottomToTopOf(binding.map.id)
                binding.ivMap.id
                    .bottomToBottomOf(binding.map.id)
                binding.ivMap.id
                    .clear(Constraints.TOP)
            }.appliesTo(binding.constraintCard)
        }
        // Views are recycled, so the position is stored in the tag at bind time and read back on
        // click.
        binding.ivMap.tag = position
        binding.ivMap.setOnClickListener {
            val pos: Int = it.tag as Int
            itemPos = pos
            // Clearing every other item's flag means a tap leaves no more than one card open.
            getAll().forEachIndexed { index, item ->
                if (pos != index) item.isExpand = false
            }
            if (!getItemAtPosition(pos).isExpand) {
                getItemAtPosition(pos).isExpand = true
            } else {
                // Closing the open card pops its map fragment and sets itemPos back to -1, so no
                // new map is added on the next attach.
                clearBackStack()
                itemPos = -1
                getItemAtPosition(pos).isExpand = false
            }
            // A full refresh is needed because the tap can change two cards: the one closed and
            // the one opened.
            notifyDataSetChanged()
        }
    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayTodaysJobStatusDetailCardBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the tapped card gets a map. For example, tapping position 3 sets itemPos to 3, and
        // the fragment is added when the holder at layoutPosition 3 is attached.
        if (itemPos == holder.layoutPosition) {
            holder.binding.map.removeAllViews()
            // Fresh container with a per-position id to host the map fragment
            val frameLayout = FrameLayout(mContext)
            // The +1 keeps the container id above zero, so position 0 gets id 1.
            frameLayout.id = holder.layoutPosition + 1

            holder.binding.map.addView(frameLayout, 0)
            // The stack is cleared before adding, so only the new map fragment is left on it.
            clearBackStack()
            val fragment = CardMapFragment<TodayJobStatusDetailItem>()
            val bundle = Bundle()
            // The fragment receives the item serialized under the key "Item".
            bundle.putSerializable("Item", getItemAtPosition(holder.layoutPosition))
            fragment.arguments = bundle
            // The transaction goes on the back stack so that clearBackStack can remove this
            // fragment later.
            mContext.supportFragmentManager.beginTransaction().addToBackStack(null)
                .add(
                    holder.binding.map.getChildAt(0).id, fragment,
                    "CardMapFragment"
                ).commit()
        }
    }

    /**
     * Pops every back-stack entry, up to and including the first, at once. Does nothing when the
     * stack is empty.
     */
    private fun clearBackStack() {
        val fragmentManager = mContext.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            val first = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStackImmediate(first.id, POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * -1 means no card is expanded.
     */
    private var itemPos: Int = -1
}

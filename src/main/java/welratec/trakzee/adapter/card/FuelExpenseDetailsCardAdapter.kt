/*
 * Binds fuel expense records to expandable cards that show amounts, fuel, distance and location,
 * and adds an optional map per card. Tapping the download area passes the item to the listener,
 * and the arrow opens a dialog with who made the expense and its reference number. Tapping the map
 * icon flips the item's isExpand flag, collapses every other item, records the position in itemPos
 * and calls notifyDataSetChanged. On rebind, the flag picks the constraint layout for the card.
 * When the view holder at itemPos is next attached, the back stack is popped and a CardMapFragment
 * is added into a fresh container inside the card.
 */
package welratec.trakzee.adapter.card

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import welratec.trakzee.R
import welratec.trakzee.databinding.FuelExpenseDetailInfoDialogBinding
import welratec.trakzee.databinding.LayFuelExpenseDetailCardItemBinding
import welratec.trakzee.extension.getCurrencySymbol
import welratec.trakzee.extension.toPx
import welratec.trakzee.extension.toDistanceUnit
import welratec.trakzee.extension.toFuelUnit
import welratec.trakzee.extra.Constraints
import welratec.trakzee.extra.KotlinConstraintSet
import welratec.trakzee.models.FuelExpenseDetailItem
import welratec.trakzee.reports.idle.card.CardMapFragment
import welratec.trakzee.widget.BaseRecyclerAdapter

class FuelExpenseDetailsCardAdapter constructor(val mContext: AppCompatActivity, private val listener: OnDownloadClickListener?) :
    BaseRecyclerAdapter<FuelExpenseDetailItem, LayFuelExpenseDetailCardItemBinding>(
        LayFuelExpenseDetailCardItemBinding::inflate
    ) {

    /**
     * Position of the card that should host the map fragment, or -1 when none is expanded; set by
     * the map icon click and read in onViewAttachedToWindow.
     */
    private var itemPos: Int = -1

    override fun populateItem(
        binding: LayFuelExpenseDetailCardItemBinding,
        item: FuelExpenseDetailItem,
        position: Int
    ) {
        binding.tvExpenseDate.text = item.expenseDate
        binding.tvExpenseAmount.text =
            getCurrencySymbol(item.currencyUnit) + " " + item.amount

        binding.tvGps.text = item.odometerGps
        binding.tvOdometerBasedExpense.text = item.odometerExpense

        binding.tvLocation.text = item.locationAddress
        binding.tvWork.text = item.workHour.toString() + " " + context.resources.getString(R.string.hrs)

        binding.tvFilled.text = item.filledQty.toString() + " " + toFuelUnit(item.fuelUnit)

        binding.tvCost.text = getCurrencySymbol(item.currencyUnit) + item.perUnitCost

        binding.tvDescription.text = item.description

        binding.tvDistance.text = item.distance.toString() + " " + item.distanceUnit.toDistanceUnit()

        binding.tvCostPerMile.text = getCurrencySymbol(item.currencyUnit) +  " " + item.costPerMile

        binding.layoutDownload.setOnClickListener {
            listener?.onDownloadClick(item)
        }

        binding.ivArrow.setOnClickListener {
            showDialog(context, item)
        }

        // A null isExpand counts as collapsed, the same as false.
        if (item.isExpand != true) {
            //set down arrow
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.GONE
            binding.ivMap.setImageResource(R.drawable.ic_down_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_bg)


            // Collapsed layout: the map icon sits 10dp below the download area, and the download
            // area's bottom is tied to the icon's top, so the hidden map takes no room.
            val constraintSet = KotlinConstraintSet()
            with(constraintSet) {
                clones(binding.constraintCard)
                margin(10.toPx.toInt()) and binding.ivMap.id topToBottomOf binding.layoutDownload.id
                binding.layoutDownload.id bottomToTopOf binding.ivMap.id
                appliesTo(binding.constraintCard)
            }

        } else {
            // set Up Arrow
            binding.ivMap.visibility = View.VISIBLE
            binding.map.visibility = View.VISIBLE
            binding.map.requestLayout()
            binding.ivMap.setImageResource(R.drawable.ic_up_arrow)
            binding.ivMap.setBackgroundResource(R.drawable.ic_map_transprent)

            // Expanded layout: the download area sits above the map, and the icon's top constraint
            // is cleared so its bottom lines up with the map's bottom and the icon lies over the
            // map.
            val constraintSet = KotlinConstraintSet()
            with(constraintSet) {
                clones(binding.constraintCard)
                binding.layoutDownload.id bottomToTopOf binding.map.id
                binding.ivMap.id bottomToBottomOf binding.map.id
                clear(binding.ivMap.id, Constraints.TOP)
                appliesTo(binding.constraintCard)
            }
        }
        // The position is stored on the view so the click handler reads the position from the last
        // bind rather than capturing a stale one.
        binding.ivMap.tag = position
        // Toggle the tapped card's map and collapse every other card
        binding.ivMap.setOnClickListener {
            val clickedPos = it.tag as Int
            itemPos = clickedPos
            // Only one card stays expanded: every item except the tapped one is collapsed before
            // the tapped one is toggled.
            for ((i, item) in all.withIndex()) {
                if (clickedPos == i) continue
                item.isExpand = false
            }

            // Example: tapping card 2 while it is collapsed expands it with itemPos = 2. Tapping
            // it again pops the map fragments, resets itemPos to -1 and collapses it.
            if (getItemAtPosition(clickedPos).isExpand != true) {
                getItemAtPosition(clickedPos).isExpand = true
            } else {
                clearBackStack()
                itemPos = -1
                getItemAtPosition(clickedPos).isExpand = false
            }
            notifyDataSetChanged()
        }

    }

    override fun onViewAttachedToWindow(holder: MyViewHolder<LayFuelExpenseDetailCardItemBinding>) {
        super.onViewAttachedToWindow(holder)
        // Only the holder whose current layout position equals itemPos gets a map, so attaching
        // other cards does nothing here.
        if (itemPos == holder.layoutPosition) {

            holder.binding.map.removeAllViews()
            val container = FrameLayout(mContext)
            // The container id is the position plus one, so the card at position 0 gets id 1
            // rather than 0. The fragment is then added into this container by id.
            container.id = holder.layoutPosition + 1
            holder.binding.map.addView(container, 0)

            // Pops any map fragment added earlier before the new one is added.
            clearBackStack()

            val mapFragment = CardMapFragment<Any>()
            val args = Bundle()
            // The whole item goes to the fragment under the key "Item", which needs
            // FuelExpenseDetailItem to be Serializable.
            args.putSerializable(
                "Item",
                getItemAtPosition(holder.layoutPosition)
            )
            mapFragment.arguments = args
            val fragmentTransaction = mContext.supportFragmentManager.beginTransaction()
            // The transaction is put on the back stack so that clearBackStack can later remove
            // this fragment by popping.
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.add(
                holder.binding.map.getChildAt(0).id,
                mapFragment,
                "CardMapFragment"
            ).commit()
        }
    }

    /**
     * Pops inclusively from the first back stack entry, which removes every entry. It does nothing
     * when the stack is empty.
     */
    private fun clearBackStack() {
        val fragmentManager = mContext.supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            val entry: FragmentManager.BackStackEntry = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStackImmediate(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        }
    }

    interface OnDownloadClickListener {
        fun onDownloadClick(item: FuelExpenseDetailItem)
    }

    /**
     * Builds a new untitled, cancelable dialog with a transparent window background and fills it
     * with the item's expenseBy and referenceNumber.
     */
    private fun showDialog(mContext: Context, item: FuelExpenseDetailItem) {
        val mDialog = Dialog(mContext, R.style.Theme_Dialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setCancelable(true)
        val binding = FuelExpenseDetailInfoDialogBinding.inflate(LayoutInflater.from(mContext))
        mDialog.setContentView(binding.root)
        mDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding.tvExpenseBy.text = item.expenseBy
        binding.tvReferenceNumber.text = item.referenceNumber

        if (!mDialog.isShowing) {
            mDialog.show()
        }

        mDialog.setOnDismissListener {
            mDialog.dismiss()
        }
    }

}

/*
 * Lists tooltip widget categories and lets the user reorder them by dragging. A long press on a
 * row asks the OnStartDragListener to start a drag for that holder. The drag callbacks arrive
 * through ItemTouchHelperAdapter, where onItemMove swaps both the items' index fields and their
 * list positions and marks the TooltipViewModel as modified. The view holder tints its row while
 * selected and restores the theme colour when cleared. Nothing is shown until addData supplies the
 * list.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import welratec.trakzee.R
import welratec.trakzee.databinding.LayDashboardArrangementWidgetItemBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.singlevehicle.TooltipViewModel
import welratec.trakzee.models.TooltipWidgetRightsItem
import welratec.trakzee.widget.DashboardLabelTextView
import welratec.trakzee.widget.dragablerecycler.ItemTouchHelperAdapter
import welratec.trakzee.widget.dragablerecycler.ItemTouchHelperViewHolder
import welratec.trakzee.widget.dragablerecycler.OnStartDragListener

class TooltipWidgetArrangementAdapter(
    val context: Context,
    private val mDragStartListener: OnStartDragListener,
    private val mTooltipViewModel: TooltipViewModel
) :
    RecyclerView.Adapter<TooltipWidgetArrangementAdapter.TooltipWidgetArrangementViewHolder>(),
    ItemTouchHelperAdapter {
    /**
     * Holds the same list object given to addData, so reordering here also reorders the caller's
     * list and changes its items' index values.
     */
    private var alWidgetArrangementItem: ArrayList<TooltipWidgetRightsItem> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TooltipWidgetArrangementViewHolder {
        val rowView =
            LayDashboardArrangementWidgetItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return TooltipWidgetArrangementViewHolder(rowView)
    }

    override fun getItemCount(): Int {
        return alWidgetArrangementItem.size
    }

    override fun onBindViewHolder(
        holder: TooltipWidgetArrangementViewHolder,
        position: Int
    ) {

        val model = alWidgetArrangementItem[position]
        // The label comes from Utility.getLanguageWiseLabel, given the fixed key and the category
        // name.
        holder.tvWidgetName.text = Utility.getLanguageWiseLabel("2032", model.categoryName)
        // Long press on the row starts dragging it
        val detector = GestureDetector(context,object : GestureDetector.OnGestureListener {
            override fun onLongPress(p0: MotionEvent) {
                mDragStartListener.onStartDrag(holder)
            }

            // onDown must return true, or the detector drops the gesture and never reports the
            // long press.
            override fun onDown(p0: MotionEvent): Boolean {
                return true
            }

            override fun onFling(
                p0: MotionEvent?,
                p1: MotionEvent,
                p2: Float,
                p3: Float
            ): Boolean {
                return false
            }

            override fun onScroll(
                p0: MotionEvent?,
                p1: MotionEvent,
                p2: Float,
                p3: Float
            ): Boolean {
                return false
            }

            override fun onShowPress(p0: MotionEvent) {
            }

            override fun onSingleTapUp(p0: MotionEvent): Boolean {
                return true
            }

        })
        // A new detector is built at each bind and fed every touch on the row, and its result
        // decides whether the touch is consumed.
        holder.binding.root.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
        }

    }

    inner class TooltipWidgetArrangementViewHolder(val binding: LayDashboardArrangementWidgetItemBinding) :
        RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {
        var tvWidgetName: DashboardLabelTextView = binding.tvWidgetName

        /**
         * Tints the row with the no-data colour while it is selected; onItemClear puts the theme
         * colour back.
         */
        override fun onItemSelected() {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorDashboardNoData
                )
            )
        }

        override fun onItemClear() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTheme))
        }
    }

    fun addData(alWidgetArrangementItem: ArrayList<TooltipWidgetRightsItem>) {
        this.alWidgetArrangementItem = alWidgetArrangementItem
        notifyDataSetChanged()
    }

    override fun onItemDismiss(position: Int) {
    }

    override fun onItemDropped(fromPosition: Int, toPosition: Int) {
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Every move flags the arrangement as changed, so even dragging a row back to its starting
        // place counts as a modification.
        mTooltipViewModel.setTooltipWidgetModified(true)
        // Swap the index values of the two items without a temporary variable
        alWidgetArrangementItem[fromPosition].index =
            alWidgetArrangementItem[fromPosition].index + alWidgetArrangementItem[toPosition].index
        // Worked through with from holding 2 and to holding 5: from becomes 7, then to becomes
        // 7-5=2, then from becomes 7-2=5.
        alWidgetArrangementItem[toPosition].index =
            alWidgetArrangementItem[fromPosition].index - alWidgetArrangementItem[toPosition].index
        alWidgetArrangementItem[fromPosition].index =
            alWidgetArrangementItem[fromPosition].index - alWidgetArrangementItem[toPosition].index
        // The list entries trade places too, and notifyItemMoved lets the RecyclerView move the
        // row rather than rebind every row.
        Collections.swap(alWidgetArrangementItem, fromPosition, toPosition)

        notifyItemMoved(fromPosition, toPosition)
        return true
    }
}

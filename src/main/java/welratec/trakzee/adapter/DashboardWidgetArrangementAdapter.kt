/*
 * Backs a drag-to-reorder list of dashboard widgets. A long press on a row asks the
 * OnStartDragListener to start a drag. Each step of the drag then calls onItemMove, which swaps
 * both the list positions and the items' index fields and marks the shared
 * DashboardWidgetEditViewModel so a discard prompt will be shown. The ViewHolder changes its
 * background while it is being dragged and restores it when released. Nothing shows until addData
 * supplies the list.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import welratec.trakzee.R
import welratec.trakzee.databinding.LayDashboardArrangementWidgetItemBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.WidgetArrangementItem
import welratec.trakzee.viewmodel.DashboardWidgetEditViewModel
import welratec.trakzee.widget.DashboardLabelTextView
import welratec.trakzee.widget.dragablerecycler.ItemTouchHelperAdapter
import welratec.trakzee.widget.dragablerecycler.ItemTouchHelperViewHolder
import welratec.trakzee.widget.dragablerecycler.OnStartDragListener

/**
 * context must be a FragmentActivity, because the ViewModel is fetched from that activity's store
 * at construction and so is shared across the activity; a plain Context fails the cast.
 */
class DashboardWidgetArrangementAdapter(val context: Context, private val mDragStartListener: OnStartDragListener) :
    RecyclerView.Adapter<DashboardWidgetArrangementAdapter.DashboardWidgetArrangementViewHolder>(), ItemTouchHelperAdapter {

    private var alWidgetArrangementItem: ArrayList<WidgetArrangementItem> = ArrayList()
    private val mDashboardWidgetEditViewModel: DashboardWidgetEditViewModel = ViewModelProvider(context as FragmentActivity).get(DashboardWidgetEditViewModel::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardWidgetArrangementViewHolder {
        val binding =
            LayDashboardArrangementWidgetItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return DashboardWidgetArrangementViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return alWidgetArrangementItem.size
    }

    override fun onBindViewHolder(holder: DashboardWidgetArrangementViewHolder, position: Int) {
        val item = alWidgetArrangementItem[position]

        // The label is set only for items that have rights and are checked. Otherwise the recycled
        // view's text is cleared.
        if (item.isRights && item.isCheck) {
            holder.tvWidgetName.text = Utility.getLanguageWiseLabel("3015", item.widgetName)
        } else {
            holder.tvWidgetName.text = ""
        }

        // A new GestureDetector is built on every bind so its callbacks capture this holder, and
        // only a long press triggers an action.
        val gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onLongPress(e: MotionEvent) {
                mDragStartListener.onStartDrag(holder)
            }

            // Returning true here makes the touch listener report the down event as consumed, so
            // the rest of the gesture is delivered to this row.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent) {
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        })
        // The listener returns the detector's result, so the row consumes exactly the touches the
        // detector reports as handled.
        holder.binding.root.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    inner class DashboardWidgetArrangementViewHolder(val binding: LayDashboardArrangementWidgetItemBinding) :
        RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {
        var tvWidgetName: DashboardLabelTextView = binding.tvWidgetName

        /**
         * This is called when a drag picks up this row, and onItemClear sets the theme background
         * again when the row is released.
         */
        override fun onItemSelected() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDashboardNoData))
        }

        override fun onItemClear() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTheme))
        }
    }

    /**
     * The caller's list is kept by reference rather than copied, so moves made here reorder that
     * same list.
     */
    fun addData(alWidgetArrangementItem: ArrayList<WidgetArrangementItem>) {
        this.alWidgetArrangementItem = alWidgetArrangementItem
        notifyDataSetChanged()
    }

    override fun onItemDismiss(position: Int) {
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Any move marks the arrangement as changed in the shared ViewModel.
        mDashboardWidgetEditViewModel.setDiscardDialogShowStatus(true)

        // Swap the two indices without a temporary variable
        alWidgetArrangementItem[fromPosition].index  += alWidgetArrangementItem[toPosition].index
        // For example, with a from index of 2 and a to index of 5, from first becomes 7, then to
        // becomes 7 - 5 = 2, then from becomes 7 - 2 = 5.
        alWidgetArrangementItem[toPosition].index   =  alWidgetArrangementItem[fromPosition].index - alWidgetArrangementItem[toPosition].index
        alWidgetArrangementItem[fromPosition].index =  alWidgetArrangementItem[fromPosition].index - alWidgetArrangementItem[toPosition].index

        // After the index fields are exchanged, the items themselves are swapped, so if indexes
        // matched positions before the move, each position still holds the item whose index equals
        // it.
        Collections.swap(alWidgetArrangementItem, fromPosition, toPosition)
        // notifyItemMoved animates the row into its new slot, and returning true tells the caller
        // that the move was accepted.
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDropped(fromPosition: Int, toPosition: Int) {

    }
}

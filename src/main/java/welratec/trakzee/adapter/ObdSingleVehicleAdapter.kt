/*
 * Shows one vehicle's OBD readings as a reorderable list. Each row is drawn either as a coloured
 * range bar with a percentage marker or as a plain title and value row, chosen by whether the item
 * has range segments. A long press asks the drag listener to start a drag. While dragging,
 * onItemMove swaps entries in the shared list, and on drop the reordered list goes to the
 * onItemDropped callback.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Collections
import welratec.trakzee.R
import welratec.trakzee.databinding.LayObdListParameterBinding
import welratec.trakzee.databinding.LayObdRangeParameterBinding
import welratec.trakzee.models.ObdData
import welratec.trakzee.widget.dragablerecycler.ItemTouchHelperAdapter
import welratec.trakzee.widget.dragablerecycler.ItemTouchHelperViewHolder
import welratec.trakzee.widget.dragablerecycler.OnStartDragListener

class ObdSingleVehicleAdapter(val context: Context,
                              private val mDragStartListener: OnStartDragListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ItemTouchHelperAdapter {

    companion object {
        const val RANGE_TYPE = 1
        const val LIST_TYPE = 2
    }

    /**
     * After addData this is the caller's own list, so swaps made while dragging reorder that same
     * list.
     */
    private var list = arrayListOf<ObdData>()

    /**
     * A non-null, non-empty range selects RANGE_TYPE; a null or empty range gives LIST_TYPE.
     * onCreateViewHolder also maps any other type to the list layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list[position]
        return if (!item.range.isNullOrEmpty()) RANGE_TYPE else LIST_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RANGE_TYPE -> {
                val binding =
                    LayObdRangeParameterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RangeViewHolder(binding)
            }
            else -> {
                val binding =
                    LayObdListParameterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListViewHolder(binding)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]

        // The detector is rebuilt on every bind so its long-press callback captures this holder.
        // onDown returns true so the touch listener consumes the down event and the row keeps
        // getting the rest of the gesture, which the detector needs to report a long press.
        val mGestureDetector =
            GestureDetector(context, object : GestureDetector.OnGestureListener {
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onShowPress(e: MotionEvent) {

                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }

                override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                    return false
                }

                // A long press is the only gesture here that starts a drag; taps, scrolls and
                // flings do nothing.
                override fun onLongPress(e: MotionEvent) {
                    mDragStartListener.onStartDrag(holder)
                }

                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    return false
                }
            })

        when (holder) {
            is RangeViewHolder -> {
                // Only positive segment percentages are summed, so zero or negative segments take
                // no space and add nothing to the bar's total weight.
                var totalPercentage = 0.0

                item.range?.forEach {
                    if (it.percentage > 0) {
                        totalPercentage += it.percentage
                    }
                }

                // With the sum as weightSum, each segment's width is its share of that sum. For
                // example, segments of 30, 50 and 0 give a total of 80 and widths of 3/8 and 5/8
                // of the bar.
                holder.binding.layRange.weightSum = totalPercentage.toFloat()
                // This clears the segments from an earlier bind, because a recycled holder would
                // otherwise keep stacking old views.
                holder.binding.layRange.removeAllViews()
                item.range?.forEach {
                    if (it.percentage > 0) {
                        val view = View(context)
                        view.setBackgroundColor(getColors(it.type))

                        holder.binding.layRange.addView(view)

                        // Width is MATCH_PARENT, height is a fixed 16 pixels, and the segment's
                        // percentage becomes its layout weight.
                        val layoutParams =
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 16)
                        layoutParams.weight = it.percentage.toFloat()
                        view.layoutParams = layoutParams
                    }
                }

                val layoutParams =
                    holder.binding.viewPercentage.layoutParams as ConstraintLayout.LayoutParams
                // The marker's horizontal bias is the item percentage divided by 100, which places
                // it along the constraint span from start (0) to end (1).
                layoutParams.horizontalBias = (item.percentage / 100).toFloat()
                holder.binding.viewPercentage.layoutParams = layoutParams

                holder.binding.tvRangeTitle.text = item.name
                holder.binding.tvRangeValue.text = item.value
                holder.binding.tvPercentage.text = "${item.percentage}%"

                // Every touch event goes to the detector, and the detector's result is reported as
                // whether the event was consumed.
                holder.binding.root.setOnTouchListener { _, event -> mGestureDetector.onTouchEvent(event) }
            }

            is ListViewHolder -> {
                holder.binding.tvTitle.text = item.name
                holder.binding.tvSubTitle.text = item.value

                holder.binding.root.setOnTouchListener { _, event -> mGestureDetector.onTouchEvent(event) }
            }
        }
    }

    override fun getItemCount() = list.size

    fun addData(list: ArrayList<ObdData>) {
        this.list = list
        notifyDataSetChanged()
    }

    private fun getColors(type: String): Int {
        return when (type) {
            "moderate" -> ContextCompat.getColor(context, R.color.colorHealthModerate)
            "good" -> ContextCompat.getColor(context, R.color.colorHealthGood)
            "critical" -> ContextCompat.getColor(context, R.color.colorHealthCritical)
            else -> ContextCompat.getColor(context, R.color.colorHealthCritical)
        }
    }

    /**
     * Both holders switch the row to a highlight colour while it is dragged and restore the theme
     * colour once it is released.
     */
    inner class ListViewHolder(val binding: LayObdListParameterBinding) :
        RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

        override fun onItemSelected() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDashboardNoData))
        }

        override fun onItemClear() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTheme))
        }
    }

    inner class RangeViewHolder(val binding: LayObdRangeParameterBinding) :
        RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {

        override fun onItemSelected() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDashboardNoData))
        }

        override fun onItemClear() {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTheme))
        }
    }

    /**
     * This is called during a drag. A swap matches a move only between neighbouring positions, and
     * returning true reports the move as made.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(list, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onItemDismiss(position: Int) {
    }

    /**
     * The positions are ignored; the whole current list, already reordered by onItemMove, is
     * passed to the callback, and nothing happens if none is set.
     */
    override fun onItemDropped(fromPosition: Int, toPosition: Int) {
        onItemDropped?.invoke(list)
    }

    /**
     * The owner sets this to receive the final order after a drop.
     */
    var onItemDropped: ((ArrayList<ObdData>) -> Unit)? = null
}

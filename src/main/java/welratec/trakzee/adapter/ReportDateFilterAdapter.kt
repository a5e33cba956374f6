/*
 * Shows date-range choices in a RecyclerView, marks one as selected by enabling its image, and
 * reports the picked range to the hosting Context. addData sets the mode flags and the starting
 * selection, then rebinds every row. populateItem restores the enabled marker and wires a click to
 * setDateRangeSelection. That method moves the marker, builds a from/to Calendar pair with a
 * DateUtility method chosen by mode flag, and calls OnDateRangeSelectedListener. In dashboard mode
 * the selection is matched by item id, not by list index.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Calendar
import welratec.trakzee.databinding.LayReportDateRangeItemBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.datefilter.ReportDateFilterModel

class ReportDateFilterAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<ReportDateFilterModel, LayReportDateRangeItemBinding>({ inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
        LayReportDateRangeItemBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }) {
    // Image of the currently selected row, kept so it can be disabled when another row is chosen.
    private var lastChecked: AppCompatImageView? = null
    private var listener: OnDateRangeSelectedListener? = null
    // List index of the selected row, or the selected item's id in dashboard mode; in most modes a
    // value of 0 means custom dates rather than a fixed range.
    var selectionPosition = 1
    private var isPlaybackDateRange = false
    private var isTireChartDateRange = false
    private var isScheduleDateRange = false
    private var isDashboardDateRange = false
    private var isExpenseCompletedTillDateRange = false
    private lateinit var helper: SessionHelper

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    override fun populateItem(binding: LayReportDateRangeItemBinding, item: ReportDateFilterModel, position: Int) {
        binding.apply {
            tvDateRangeTitle.text = item.dateName
            // The click handler reads this tag back as the row's index.
            ivSelectedDate.tag = position
            // Start disabled so a recycled row never keeps a stale selection; only the matching
            // row is re-enabled below.
            ivSelectedDate.isEnabled = false
            if (!isDashboardDateRange) {
                if (selectionPosition == position) {
                    ivSelectedDate.isEnabled = true
                    lastChecked = ivSelectedDate
                    selectionPosition = position
                }
            } else {
                if (getAll()[position].id == selectionPosition) {
                    ivSelectedDate.isEnabled = true
                    lastChecked = ivSelectedDate
                    selectionPosition = getAll()[position].id
                }
            }

            // Outside dashboard mode the tagged index is passed; in dashboard mode the item id is
            // passed, matching how selectionPosition is compared above.
            layDateRangePanel.setOnClickListener {
                this.apply {
                    ivSelectedDate.let {
                        val pos = it.tag as Int
                        if (!isDashboardDateRange) {
                            setDateRangeSelection(it, pos, item)
                        } else {
                            setDateRangeSelection(it, item.id, item)
                        }
                    }
                }
            }
        }
    }

    // The mode flags are read by setDateRangeSelection in the order playback, tire chart,
    // schedule, dashboard, expense-completed-till, and the first true one wins.
    // notifyDataSetChanged rebinds all rows so populateItem reapplies the new selection.
    fun addData(
        alDateRange: ArrayList<ReportDateFilterModel>,
        selectionPosition: Int,
        isPlaybackDateRange: Boolean = false,
        isScheduleDateRange: Boolean = false,
        isDashboardDateRange: Boolean = false,
        isTireChartDateRange: Boolean = false,
        isExpenseCompletedTillDateRange: Boolean = false
    ) {
        this.isPlaybackDateRange = isPlaybackDateRange
        this.isTireChartDateRange = isTireChartDateRange
        this.selectionPosition = selectionPosition
        this.isScheduleDateRange = isScheduleDateRange
        this.isDashboardDateRange = isDashboardDateRange
        this.isExpenseCompletedTillDateRange = isExpenseCompletedTillDateRange
        addAll(alDateRange)
        notifyDataSetChanged()
    }

    // Example: row 2 is selected and row 3 (disabled) is tapped, so row 2's image is disabled, row
    // 3's is enabled, selectionPosition becomes 3 and the listener gets the range for row 3.
    // Tapping position 0 outside schedule and tire-chart modes leaves the marker unchanged.
    private fun setDateRangeSelection(cb: AppCompatImageView, position: Int, item: ReportDateFilterModel) {
        helper = SessionHelper(mContext)

        if (cb.isEnabled) {
            if (lastChecked != null && selectionPosition != 0 && selectionPosition != position) lastChecked?.isEnabled = false
        } else {
            if (lastChecked == null) lastChecked = cb
            if (position != 0) {
                lastChecked?.isEnabled = false
                cb.isEnabled = true
            }
        }
        lastChecked = cb
        val alSelectDate: ArrayList<Calendar> = if (isPlaybackDateRange) {
            DateUtility.getDateRangePlaybackCalendar(item.dateTag)
        } else if (isTireChartDateRange) {
            DateUtility.getDateRangeTireChartCalendar(item.dateTag)
        } else if (isScheduleDateRange) {
            DateUtility.getDateRangeScheduleReportCalendar(item.dateTag)
        } else if (isDashboardDateRange) {
            DateUtility.getDateRangeDashboardCalendar(item.dateTag)
        } else if (isExpenseCompletedTillDateRange) {
            DateUtility.getDateRangeExpenseCompletedTillCalendar(item.dateTag)
        } else {
            DateUtility.getDateRangeCalendarFromTag(item.dateTag)
        }
        // The cast throws ClassCastException unless the Context passed to the constructor
        // implements OnDateRangeSelectedListener.
        listener = mContext as OnDateRangeSelectedListener
        // Schedule and tire-chart modes report a range for every position, including 0.
        if (isScheduleDateRange || isTireChartDateRange) {
            selectionPosition = position
            if (listener != null) {
                listener?.onDateRangeSelect(alSelectDate[0], alSelectDate[1])
            }
        } else {
            if (position != 0) {
                selectionPosition = position
                if (listener != null) listener?.onDateRangeSelect(alSelectDate[0], alSelectDate[1])
            } else {
                // Position 0 asks the host for custom dates and leaves selectionPosition
                // unchanged.
                if (listener != null) listener?.onCustomDateSelect()
            }
        }
    }

    // Implemented by the hosting Context, which receives either a computed range or a request to
    // pick custom dates.
    interface OnDateRangeSelectedListener {
        fun onDateRangeSelect(fromCalendar: Calendar, toCalendar: Calendar)
        fun onCustomDateSelect()
    }
}

/*
 * Shows ScheduleReportDetailItem rows in a recycler list: the base adapter receives the binding's
 * inflate function, and populateItem fills each row.
 */
package welratec.trakzee.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import welratec.trakzee.databinding.LayScheduleReportDetailItemBinding
import welratec.trakzee.models.ScheduleReportDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ScheduleReportDetailAdapter :
    BaseRecyclerAdapter<ScheduleReportDetailItem, LayScheduleReportDetailItemBinding>(
        LayScheduleReportDetailItemBinding::inflate
    ) {

    override fun populateItem(
        binding: LayScheduleReportDetailItemBinding,
        item: ScheduleReportDetailItem,
        position: Int
    ) {
        binding.tvScheduleName.text = item.reportName
    }

    /**
     * Hands the whole list to the base adapter's addAll, which decides whether rows are appended
     * and how the view is refreshed.
     */
    fun addData(alData: ArrayList<ScheduleReportDetailItem>) {
        addAll(alData)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

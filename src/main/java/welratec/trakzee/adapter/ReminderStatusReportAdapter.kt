/*
 * Binds ReminderStatusReportItem rows into a FixTableLayout table, passing an empty bottom-text
 * list to BaseTableAdapter. At construction it finds the column whose title key is ack_reminder.
 * On each cell bind it colours that column as a highlight when the row has a real acknowledgement
 * value, and sends clicks on it to the listener.
 */
package welratec.trakzee.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.models.ReminderStatusReportItem

class ReminderStatusReportAdapter (
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnReminderAcknowledgeClickListener,
) : BaseTableAdapter<ReminderStatusReportItem>(
    fixTableLayout, titles, ArrayList(), cornerText
) {

    private val mContext: Context = fixTableLayout.context

    interface OnReminderAcknowledgeClickListener {
        fun onReminderAcknowledgeTextClick(item: ReminderStatusReportItem)
    }

    init {
        // If no title has key ack_reminder, indexAck stays 0 and the acknowledgement styling lands
        // on the first column; if several match, the last one wins.
        var indexAck = 0
        titles.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "ack_reminder") indexAck = index
        }

        onBindCellView { position, textViews, _ ->
            val report = getItemAtPosition(position)

            val tvDashBoard = textViews[0]
            val tvAck = textViews[indexAck]

            // The first column is set to the theme font colour here, but when indexAck is 0 the
            // branch below overrides that colour.
            tvDashBoard.setTextColor(ContextCompat.getColor(mContext, R.color.colorThemeFont))

            // Only a real acknowledgement value is highlighted and clickable
            if (report.ackReminder != "--" && report.ackReminder.isNotEmpty()){
                tvAck.setTextColor(ContextCompat.getColor(mContext, R.color.color_highlight))
                tvAck.setOnClickListener { listener.onReminderAcknowledgeTextClick(report) }
            } else {
                tvAck.setTextColor(ContextCompat.getColor(mContext, R.color.colorThemeFont))
            }

        }


    }
}

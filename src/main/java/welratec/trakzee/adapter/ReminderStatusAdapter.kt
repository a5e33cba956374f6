/*
 * Binds ReminderStatusItem rows into a FixTableLayout table by registering a cell callback and a
 * left-header callback with BaseTableAdapter at construction. For each row, the third column's
 * text is replaced by a fixed-size colour swatch, and ImageHelper picks its colour from the status
 * name. The date column is filled from the millisecond timestamp, formatted with the session's
 * date format, or else from the stored date string.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.ReminderStatusItem

class ReminderStatusAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<ReminderStatusItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val mContext: Context = fixTableLayout.context
    private val imageHelper = ImageHelper(mContext)
    private val helper = SessionHelper.getInstance(mContext)

    init {
        onBindCellView { position, textViews, imageViews ->
            val report = getItemAtPosition(position)

            // Column 2 shows a status colour instead of text, column 4 holds the last maintenance date
            val tvValue = textViews[2]
            val tvDate = textViews[4]
            val view = imageViews[2]

            // Both visibility flags are set on every bind, so the swatch's state does not depend
            // on values left by an earlier bind.
            tvValue.visibility = View.GONE
            view.visibility = View.VISIBLE
            view.layoutParams.apply {
                height = mContext.resources.getDimensionPixelSize(R.dimen.cell_height)
                width = mContext.resources.getDimensionPixelSize(R.dimen.cell_width)
            }
            // The layoutParams fields are changed in place, which does not by itself trigger a new
            // measure pass, so a layout request is needed for the new size to apply.
            view.requestLayout()
            view.setBackgroundColor(ContextCompat.getColor(mContext, imageHelper.getReminderStatusColor(report.statusName)))
            // A timestamp of 0 counts as absent; for example 0L falls to the else branch and shows
            // lastMaintenanceDate exactly as stored.
            if (report.lastMaintenanceDateMilli!=0L){
                tvDate.text =  DateUtility.getFormatDate(helper.dateFormat, report.lastMaintenanceDateMilli)

            }else{
                tvDate.text = report.lastMaintenanceDate
            }
        }

        // Only the header text colour is set; the position, parent layout and dashed image are not
        // used.
        onBindCellLeftHeaderView { position, tv, llParent, ivDashed ->
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorThemeFont))
        }
    }
}

/*
 * Binds table rows of ScheduleCommandHistoryItem. It colors the left header text with the theme
 * font color and fills the "reason" and "mail_status" columns by key. The binders are registered
 * in init and run for each row.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.models.ScheduleCommandHistoryItem

class ScheduleCommandHistoryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<ScheduleCommandHistoryItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val mContext: Context = fixTableLayout.context

    init {
        // Only the header text color is set here; the header text itself comes from the base
        // adapter.
        setOnBindCellLeftHeaderView { columnPosition, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorThemeFont))
        }

        // An empty reason is shown as "--". The mail status icon is the check icon only when
        // mailStatus equals "success" ignoring case, so "SUCCESS" shows a check and "failed" shows
        // an uncheck.
        setOnBindCellView { columnPosition, textViewList, imageViewList ->
            val item = getItemAtPosition(columnPosition)

            // Set reason text
            textViewList.getOrNull(getKeyItemIndex("reason"))?.let { tvReason ->
                tvReason.text = if (item.reason.isEmpty()) "--" else item.reason
            }

            // Set mail status icon
            imageViewList.getOrNull(getKeyItemIndex("mail_status"))?.let { ivMailStatus ->
                val tvMailStatus = textViewList[getKeyItemIndex("mail_status")]
                setImage(getCommandStatusIcon(item.mailStatus.equals("success", ignoreCase = true)), ivMailStatus, tvMailStatus)
                // The height is 20dp turned into pixels, and requestLayout applies it.
                ivMailStatus.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, mContext.resources.displayMetrics
                ).toInt()
                ivMailStatus.requestLayout()
            }
        }
    }

    /**
     * Maps the success flag to the check or uncheck drawable used for mail status.
     */
    private fun getCommandStatusIcon(isSuccess: Boolean): Int {
        return if (isSuccess) {
            R.drawable.ic_alert_check
        } else {
            R.drawable.ic_alert_uncheck
        }
    }
}

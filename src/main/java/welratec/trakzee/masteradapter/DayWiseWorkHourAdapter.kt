/*
 * Formats a day-by-day work-hour table for the current month. On each row bind, it walks days 1 to
 * the month's length, finds the title column keyed "day_N" and reads that day's entry from the
 * row's dayWiseWorkHour list. If the entry is "--" or "inactive" (in any letter case), the cell
 * text becomes the "na" string resource. Other values are not touched by this callback.
 */
package welratec.trakzee.masteradapter

import android.content.Context

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList
import java.util.Calendar

import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.DayWiseWorkHourItem

class DayWiseWorkHourAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
) :
    BaseTableAdapter<DayWiseWorkHourItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val mContext: Context
    private val helper : SessionHelper = SessionHelper.getInstance(fixTableLayout.context)

    init {
        mContext = fixTableLayout.context
        // The month length is read once, when the adapter is built, from the device's current
        // date. In a 30-day month, day_31 columns are never visited.
        val mDaysInMonth = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        setOnBindCellView { rowPosition, textView, imageView ->
            val item = getItemAtPosition(rowPosition)
            (1..mDaysInMonth).forEach { dayNumber ->
                titles.forEachIndexed { index, titleItem ->
                    if (titleItem.keyItem == "day_$dayNumber") {
                        // The index of the matching title column is also the index of its TextView
                        // in the bound row.
                        val textView = textView[index]
                        // The work-hour list is zero-based, so the entry at index 4 belongs to day
                        // 5.
                        item.dayWiseWorkHour.forEachIndexed { indexWork, workHour ->
                            if (dayNumber == indexWork.plus(1)) {
                                // An entry that is not a String throws ClassCastException here.
                                val hour = workHour as String
                                // Days without work data are shown as "N/A"
                                if (hour == "--" || hour.equals("inactive", ignoreCase = true)) {
                                    textView.text = mContext.getString(R.string.na)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}

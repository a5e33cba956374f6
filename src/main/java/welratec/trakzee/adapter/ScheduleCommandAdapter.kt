/*
 * Binds table rows of ScheduleCommandItem and puts a history icon in the column keyed "history".
 * Taps on that icon go to the OnHistoryClickListener given to the constructor. No other cell is
 * changed by this binder.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.models.ScheduleCommandItem

class ScheduleCommandAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnHistoryClickListener
) : BaseTableAdapter<ScheduleCommandItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val mContext: Context = fixTableLayout.context

    init {
        // getOrNull skips the icon when the "history" key resolves to an index outside the image
        // list.
        setOnBindCellView { columnPosition, textViewList, imageViewList ->
            val item = getItemAtPosition(columnPosition)

            // Set history icon
            imageViewList.getOrNull(getKeyItemIndex("history"))?.let { ivHistory ->
                val tvHistory = textViewList[getKeyItemIndex("history")]
                setImage(R.drawable.ic_history, ivHistory, tvHistory)
                // The height is 20dp turned into pixels, and requestLayout applies it.
                ivHistory.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20f, mContext.resources.displayMetrics
                ).toInt()
                ivHistory.requestLayout()

                // The item is captured at bind time, so a tap reports the row this cell was last
                // bound to.
                ivHistory.setOnClickListener {
                    listener.onHistoryClick(item)
                }
            }
        }
    }

    interface OnHistoryClickListener {
        fun onHistoryClick(item: ScheduleCommandItem)
    }
}

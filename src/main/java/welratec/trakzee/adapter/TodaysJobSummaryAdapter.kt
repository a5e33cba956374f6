/*
 * Shows today's job summary rows in a BaseTableAdapter table and turns the "document" column into
 * a tappable count that passes the row's item to the optional listener.
 */
package welratec.trakzee.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.models.TodaysJobSummaryItem

class TodaysJobSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnImageClickListener?
) : BaseTableAdapter<TodaysJobSummaryItem>(fixTableLayout, titles, bottomText, cornerText) {
    private val mContext: Context = fixTableLayout.context
    init {
        setOnBindCellView { position, textViews, _ ->
            val item = getItemAtPosition(position)
            // When the looked-up index lies outside the row's text views, getOrNull yields null
            // and the cell is left untouched.
            textViews.getOrNull(getKeyItemIndex("document"))?.apply {
                // Shows the number of documents, e.g. a list of 3 documents shows "3" and an empty
                // list "0".
                text = if (item.documentList.isEmpty()) "0" else item.documentList.size.toString()
                setOnClickListener {
                    listener?.onImageClick(item)
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.report_count_color))
            }

        }
    }

    interface OnImageClickListener {
        fun onImageClick(item: TodaysJobSummaryItem?)
    }
}

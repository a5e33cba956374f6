/*
 * Fills the document column of a fixed report table. For each row it shows how many documents the
 * JobSummaryItem holds, colours that count, and reports taps on it through the optional
 * OnImageClickListener.
 */
package welratec.trakzee.adapter

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.models.JobSummaryItem

class JobSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnImageClickListener?
) : BaseTableAdapter<JobSummaryItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val mContext = fixTableLayout.context

    init {
        setOnBindCellView { position, tvList, _ ->
            val item = getItemAtPosition(position)

            // If the index for the "document" key falls outside tvList, getOrNull gives null and
            // this callback leaves the cell untouched. Otherwise 3 documents show "3" and an empty
            // list shows "0".
            tvList.getOrNull(getKeyItemIndex("document"))?.let { tv ->
                tv.text = if (item.documentList.isEmpty()) "0" else item.documentList.size.toString()
                tv.setOnClickListener {
                    listener?.onImageClick(item)
                }
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.report_count_color))
            }
        }
    }

    interface OnImageClickListener {
        fun onImageClick(item: JobSummaryItem)
    }
}

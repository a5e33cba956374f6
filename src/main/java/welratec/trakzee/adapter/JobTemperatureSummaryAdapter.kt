/*
 * Adds a clickable document-count cell to a fixed report table of JobTemperatureSummaryItem rows.
 * Titles, bottom text and corner text go straight to BaseTableAdapter. The cell-bind callback
 * shows the row's document-list size in the report count color, and a tap hands that row's item to
 * the optional listener.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.models.JobTemperatureSummaryItem

class JobTemperatureSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnImageClickListener?,
) : BaseTableAdapter<JobTemperatureSummaryItem>(
    fixTableLayout,
    titles,
    bottomText,
    cornerText
) {

    /**
     * The table layout's context is kept for looking up the count color on each bind.
     */
    private val mContext: Context = fixTableLayout.context

    init {
        setOnBindCellView { row: Int, textViews: ArrayList<TextView>, _: ArrayList<ImageView> ->
            val data = getItemAtPosition(row)

            // If this index falls outside textViews, getOrNull yields null and the row's cells are
            // left untouched.
            val documentIndex = getKeyItemIndex("document")

            // Set document count with click listener
            textViews.getOrNull(documentIndex)?.apply {
                text = if (data.documentList.isEmpty()) "0" else data.documentList.size.toString()

                // The listener is nullable, so with no listener a tap does nothing.
                setOnClickListener {
                    listener?.onImageClick(data)
                }

                // Make the count text colored
                setTextColor(ContextCompat.getColor(mContext, welratec.trakzee.R.color.report_count_color))
            }
        }
    }

    /**
     * Lets the host react to a tap on a row's document count; it receives that row's item.
     */
    interface OnImageClickListener {
        fun onImageClick(item: JobTemperatureSummaryItem)
    }
}

/*
 * Binds fuel summary rows to a fixed table through BaseTableAdapter. For each row it fills only
 * the "document" column, if present, with the document count and sends taps to an optional
 * listener.
 */
package welratec.trakzee.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.JobFuelSummaryItem

class JobFuelSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>, cornerText: String, private val listener: OnImageClickListener?
) : BaseTableAdapter<JobFuelSummaryItem>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * The context is taken from the table layout and used only to resolve colours.
     */
    private val mContext: Context = fixTableLayout.context
    interface OnImageClickListener {
        fun onImageClick(item: JobFuelSummaryItem)
    }

    init {
        // Runs for each row being bound. cellViews holds that row's cell views, looked up by
        // column key.
        setOnBindCellView { row, cellViews, _ ->
            val dataItem: JobFuelSummaryItem = getItemAtPosition(row)
            // The "document" column shows the document count and opens the documents on tap
            cellViews.getOrNull(getKeyItemIndex("document"))?.apply {
                // Shows the list size, e.g. three documents give "3", and an empty list shows "0".
                text = if (dataItem.documentList.isEmpty()) "0" else dataItem.documentList.size.toString()
                setOnClickListener {
                    // A null listener makes the tap a no-op. Otherwise the row's item is passed
                    // on.
                    listener?.onImageClick(dataItem)
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.report_count_color))
            }
        }
    }
}

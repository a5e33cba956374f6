/*
 * Fills a FixTableLayout with maintenance history rows and turns the image gallery column into a
 * tappable count of each item's images. Taps are reported through the optional
 * OnImageClickListener, and the left header cells get the theme font color.
 */
package welratec.trakzee.adapter

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.MaintenanceHistoryDetailItem

class MaintenanceHistoryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>, cornerText: String,
    private val listener: OnImageClickListener?
) : BaseTableAdapter<MaintenanceHistoryDetailItem>(fixTableLayout, titles, bottomText, cornerText) {
     private val mContext = fixTableLayout.context

    init {
        setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.colorThemeFont))
        }
        setOnBindCellView { position, textViews, _ ->
            val item = getItemAtPosition(position)
            // The column is found by its key; if the returned index falls outside the row's text
            // views, getOrNull yields null and the cell is left unchanged.
            textViews.getOrNull(getKeyItemIndex("image_gallary"))?.apply {
                text = if (item.images.isEmpty()) "0" else item.images.size.toString()
                // With a null listener the click does nothing.
                setOnClickListener { listener?.onImageClick(item) }
                setTextColor(ContextCompat.getColor(mContext, R.color.report_count_color))
            }
        }
    }

    interface OnImageClickListener{
        fun onImageClick(item: MaintenanceHistoryDetailItem)
    }
}

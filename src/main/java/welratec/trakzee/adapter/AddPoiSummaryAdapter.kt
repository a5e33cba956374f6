package welratec.trakzee.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.POIItem

class AddPoiSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    val listener: OnAddressClick?
) : BaseTableAdapter<POIItem>(fixTableLayout, titles, bottomText, cornerText) {

    val mContext = fixTableLayout.context

    init {
        // The row item is read here so the left-header click below reports the item of the row
        // being bound.
        setOnBindCellView { position, _, _ ->
            val item = getItemAtPosition(position)
            // Re-registered on each row bind, so the header callback holds the item of the latest
            // bound row.
            setOnBindCellLeftHeaderView { _, cellView, _, _ ->
                cellView.setTextColor(ContextCompat.getColor(mContext, R.color.report_count_color))
                cellView.setOnClickListener {
                    listener?.onAddressClick(item, it)
                }
            }
        }
    }

    interface OnAddressClick {
        fun onAddressClick(item: POIItem, view: View)
    }
}

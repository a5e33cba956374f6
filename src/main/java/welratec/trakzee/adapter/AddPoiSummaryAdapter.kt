/*
 * Shows POIItem rows in a FixTableLayout table, colouring each left header cell and passing a tap
 * on it, with that row's item and the tapped view, to the optional OnAddressClick listener.
 */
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
        setOnBindCellView { _, _, _ ->
            // Re-registered on each row bind; the header callback reads the item of the header's
            // own row.
            setOnBindCellLeftHeaderView { headerPosition, cellView, _, _ ->
                cellView.setTextColor(ContextCompat.getColor(mContext, R.color.report_count_color))
                cellView.setOnClickListener {
                    // The item is looked up when the header is tapped, from the position given to
                    // the header callback, not captured at bind time.
                    listener?.onAddressClick(getItemAtPosition(headerPosition), it)
                }
            }
        }
    }

    interface OnAddressClick {
        fun onAddressClick(item: POIItem, view: View)
    }
}

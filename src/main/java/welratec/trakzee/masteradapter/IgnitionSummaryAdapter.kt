/*
 * Adapts IgnitionSummaryItem rows to a FixTableLayout through BaseTableAdapter, showing an
 * ignition image in the column keyed "now_status". The constructor locates that column once. For
 * each row, the bind callback then asks ImageHelper for the image that matches the row's current
 * status.
 */
package welratec.trakzee.masteradapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.IgnitionSummaryItem

class IgnitionSummaryAdapter(
    tableLayout: FixTableLayout,
    mTitle: ArrayList<TitleItem>,
    alBottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<IgnitionSummaryItem>(
    tableLayout,
    mTitle,
    alBottomText,
    cornerText
) {
    private val imageHelper = ImageHelper(tableLayout.context)
    init {
        // Falls back to column 0 when no title has the key "now_status"; if the key repeats, the
        // last match wins.
        var indexIgn = 0
        mTitle.forEachIndexed { index, titleItem ->
            if(titleItem.keyItem == "now_status"){
                indexIgn = index
            }
        }
        setOnBindCellView { position, cell, view ->
            val ignitionSummaryItem = getItemAtPosition(position)
            val cellView = cell[indexIgn]
            val imageView = view[indexIgn]
            getItemAtPosition(position).getTableRowData()
            setImage(
                imageHelper.getDashboardDetailPortImage(
                    "ignition",
                    ignitionSummaryItem.currentStatus
                ), imageView, cellView
            )
        }
    }
}

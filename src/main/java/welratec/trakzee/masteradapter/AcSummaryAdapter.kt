/*
 * Binds AC summary rows in a fixed table. Each row gets a status image, chosen from that row's
 * current status, placed in one fixed column. The table itself is handled by the base adapter.
 */
package welratec.trakzee.masteradapter

import android.content.Context

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.AcSummaryItem

class AcSummaryAdapter (tableLayout: FixTableLayout,
                         mTitle: ArrayList<TitleItem>,
                         alBottomText: ArrayList<TitleItem>,
                         cornerText: String)
    : BaseTableAdapter<AcSummaryItem>(tableLayout, mTitle, alBottomText, cornerText) {

    private val imageHelper: ImageHelper = ImageHelper(tableLayout.context)
    private val context: Context = tableLayout.context

    init {
        setOnBindCellView { position, leftViewList, rightViewList ->
            val item: AcSummaryItem = getItemAtPosition(position)
            // The status column is fixed at index 11, so both view lists must have at least twelve
            // entries or binding throws.
            val indexOfStatus = 11
            setImage(
                imageHelper.getDashboardDetailPortImage(
                    "ac",
                    item.currentStatus
                ),
                rightViewList[indexOfStatus],
                leftViewList[indexOfStatus]
            )
        }
    }
}

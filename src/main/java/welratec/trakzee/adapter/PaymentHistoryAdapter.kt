/*
 * Shows payment history items in a fixed table by passing the titles, bottom row and corner text
 * straight to BaseTableAdapter. At construction it finds which column holds the "total_object"
 * key. It then registers a cell-bind callback that colours that column's cell and, on a tap, hands
 * the row's item to the optional click integration.
 */
package welratec.trakzee.adapter

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.models.PaymentHistoryItem
import welratec.trakzee.reports.payment.TotalClickIntegration

class PaymentHistoryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText : String,
    val totalObjectClickIntegration: TotalClickIntegration?
) : BaseTableAdapter<PaymentHistoryItem>(fixTableLayout, titles, bottomText, cornerText) {

    init {
        // Column whose cells are highlighted and open the object list; the last match wins
        var indexObject = 0
        titles.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "total_object")
                indexObject = index
        }
        setOnBindCellView { position, textViews, _ ->
            textViews[indexObject].run {
                setTextColor(
                    ContextCompat.getColor(
                        fixTableLayout.context,
                        R.color.color_highlight
                    )
                )
                // The listener is set again on every bind, so a reused view reports the item at
                // the current row; with a null integration the tap does nothing.
                setOnClickListener {
                    totalObjectClickIntegration?.onTotalObject(
                        getItemAtPosition(
                            position
                        )
                    )
                }
            }

        }
    }
}

/*
 * Fills a fixed table with second-level diagnostic entries, setting the cell at index 1 of each
 * row to the item's description. tvCells must hold at least two cells for that index to exist.
 */
package welratec.trakzee.adapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.models.DtcVehicleItem

class DtcErrorListAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<DtcVehicleItem.DtcData.DtcSecondLevel>(
    fixTableLayout, titles, bottomText, cornerText
) {

    init {
        setOnBindCellView { position, tvCells, ivCells ->
            val item = getItemAtPosition(position)

            tvCells[1].text = item.description

        }
    }
}

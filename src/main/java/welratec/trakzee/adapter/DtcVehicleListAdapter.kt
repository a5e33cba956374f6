/*
 * Fills a fixed table with one row per DtcData item, writing the item's dtcCount as text into the
 * cell at index 1. tvCells must hold at least two cells for that index to exist.
 */
package welratec.trakzee.adapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.models.DtcVehicleItem

class DtcVehicleListAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<DtcVehicleItem.DtcData>(
    fixTableLayout, titles, bottomText, cornerText
) {


    init {
        setOnBindCellView { position, tvCells, ivCells ->
            val item = getItemAtPosition(position)

            tvCells[1].text = item.dtcCount.toString()
        }
    }
}

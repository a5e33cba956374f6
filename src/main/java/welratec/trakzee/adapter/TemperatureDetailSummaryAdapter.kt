/*
 * Table adapter for temperature detail summary rows that, on every cell bind, puts status images
 * into the AC and ignition columns. Each image is looked up from the row item's status through
 * ImageHelper and handed, with the matching text view, to the base class's setImage.
 */
package welratec.trakzee.adapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.MasterTemperatureDetailSummaryItem

class TemperatureDetailSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<MasterTemperatureDetailSummaryItem>(
    fixTableLayout,
    titles,
    bottomText,
    cornerText
) {
    /**
     * Built once from the table layout's context and reused for every bound row.
     */
    private val imageHelper = ImageHelper(fixTableLayout.context)

    init {
        setOnBindCellView { position, tvCells, ivCells ->
            val masterItem = getItemAtPosition(position)

            // Columns 2 and 3 are fixed indexes, so reordering the titles passed in means changing
            // these indexes too.
            val tvAcStatus = tvCells[2]
            val tvIgnitionStatus = tvCells[3]

            val ivAcStatus = ivCells[2]
            val ivIgnitionStatus = ivCells[3]

            setImage(imageHelper.getDashboardDetailPortImage(
                "ac",
                masterItem.acStatus
            ), ivAcStatus, tvAcStatus)

            setImage(imageHelper.getDashboardDetailPortImage(
                "ignition",
                masterItem.ignitionStatus
            ), ivIgnitionStatus, tvIgnitionStatus)
        }
    }
}

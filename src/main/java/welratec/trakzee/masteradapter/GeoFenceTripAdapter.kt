/*
 * Feeds FenceTripSummery rows into a FixTableLayout using only BaseTableAdapter's defaults, with
 * no cell binding of its own. It keeps an optional listener and declares OnIconClickListener,
 * whose onMapClick takes one trip summary.
 */
package welratec.trakzee.masteradapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.models.FenceTripSummery

class GeoFenceTripAdapter (
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<FenceTripSummery>(fixTableLayout, titles, bottomText, cornerText) {
    interface OnIconClickListener {
        fun onMapClick(item: FenceTripSummery)
    }
}

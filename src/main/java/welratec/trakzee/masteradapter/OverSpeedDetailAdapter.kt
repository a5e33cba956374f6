/*
 * Table adapter for overspeed detail rows that adds no cell binding of its own. It relies wholly
 * on BaseTableAdapter for rendering and declares an icon-tap callback type.
 */
package welratec.trakzee.masteradapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.models.OverSpeedDetailItem

class OverSpeedDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener? ) :
    BaseTableAdapter<OverSpeedDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * Callback type for an icon tap, given the row's item.
     */
    interface OnIconClickListener {
        fun onIconClick(item: OverSpeedDetailItem)
    }
}

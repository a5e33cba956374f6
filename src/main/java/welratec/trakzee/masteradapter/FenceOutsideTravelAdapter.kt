/*
 * Table adapter for outside-fence travel rows. It passes its titles, footer and corner text to
 * BaseTableAdapter and holds an optional map-click listener, with no cell-binding callback
 * registered here.
 */
package welratec.trakzee.masteradapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.models.FenceOutsideTravel

class FenceOutsideTravelAdapter(
    fixTableLayout: FixTableLayout,
    titles: java.util.ArrayList<TitleItem>,
    bottomText: java.util.ArrayList<TitleItem>,
    cornerText: String,
    listener: OnIconClickListener?
) :
    BaseTableAdapter<FenceOutsideTravel>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * May be null when the caller needs no map-click handling.
     */
    private val listener: OnIconClickListener? = listener

    /**
     * Callback contract for a map request on one FenceOutsideTravel row.
     */
    interface OnIconClickListener {
        fun onMapClick(item: FenceOutsideTravel)
    }
}

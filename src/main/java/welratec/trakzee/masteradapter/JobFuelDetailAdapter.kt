/*
 * Feeds JobFuelDetailItem rows into a FixTableLayout using only BaseTableAdapter's defaults, with
 * no cell binding of its own. It holds an optional listener and declares OnIconClickListener,
 * whose onIconClick takes one job fuel item.
 */
package welratec.trakzee.masteradapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.models.JobFuelDetailItem

class JobFuelDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<JobFuelDetailItem>(fixTableLayout, titles, bottomText, cornerText) {


    interface OnIconClickListener {
        fun onIconClick(item: JobFuelDetailItem)
    }
}

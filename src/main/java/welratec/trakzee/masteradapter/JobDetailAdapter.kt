/*
 * Feeds JobSummaryDetailItem rows into a FixTableLayout using only BaseTableAdapter's defaults,
 * with no cell binding of its own. It holds an optional listener and declares OnIconClickListener,
 * whose onIconClick takes one job summary detail item.
 */
package welratec.trakzee.masteradapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.models.JobSummaryDetailItem

class JobDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<JobSummaryDetailItem>(fixTableLayout, titles, bottomText, cornerText) {


    interface OnIconClickListener {
        fun onIconClick(item: JobSummaryDetailItem)
    }
}

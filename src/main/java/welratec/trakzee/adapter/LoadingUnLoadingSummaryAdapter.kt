/*
 * Binds loading and unloading summary rows into a FixTableLayout, passing titles, bottom text and
 * corner text straight to BaseTableAdapter and adding nothing of its own.
 */
package welratec.trakzee.adapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.models.LoadingUnloadingSummaryItem

class LoadingUnLoadingSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<LoadingUnloadingSummaryItem>(fixTableLayout, titles, bottomText, cornerText)

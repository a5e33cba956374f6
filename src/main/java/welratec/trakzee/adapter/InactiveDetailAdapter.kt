/*
 * Adapts InactiveDetailItem rows to a FixTableLayout table, passing the column titles, bottom row
 * and corner text straight to BaseTableAdapter. Its only addition is a binder that colors
 * left-header cell text with the highlight color, using the layout's own context.
 */
package welratec.trakzee.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.InactiveDetailItem

class InactiveDetailAdapter(
        fixTableLayout: FixTableLayout,
        titles: ArrayList<TitleItem>,
        bottomText: ArrayList<TitleItem>,
        cornerText: String
) : BaseTableAdapter<InactiveDetailItem>(
        fixTableLayout,
        titles,
        bottomText,
        cornerText
) {

    private val context: Context = fixTableLayout.context

    init {
        setOnBindCellLeftHeaderView { _, textView, _, _ ->  //set TextColor
            textView.setTextColor(ContextCompat.getColor(context,R.color.color_highlight))
        }
    }
}

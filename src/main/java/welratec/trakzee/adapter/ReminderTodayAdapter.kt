/*
 * Table adapter for today's reminder data whose only customisation is setting each left header's
 * text to the theme font colour; it registers no cell-view callback.
 */
package welratec.trakzee.adapter

import android.content.Context
import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.models.ReminderTodayItem

class ReminderTodayAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<ReminderTodayItem.ReminderData>(fixTableLayout, titles, bottomText, cornerText) {

    private var mContext: Context = fixTableLayout.context

    init {
        // The position, parent layout and dashed image passed to this callback are not used.
        onBindCellLeftHeaderView { position, tv, llParent, ivDashed ->
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.colorThemeFont))
        }
    }
}

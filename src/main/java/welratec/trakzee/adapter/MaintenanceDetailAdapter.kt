/*
 * Fills a FixTableLayout with maintenance detail rows, colors the left header cells with the theme
 * font color, and rewrites one cell in each row as a maintenance status phrase.
 */
package welratec.trakzee.adapter

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.MaintenanceDetailItem

class MaintenanceDetailAdapter(
    tableLayout: FixTableLayout,
    mTitle: ArrayList<TitleItem>,
    alBottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<MaintenanceDetailItem>(tableLayout, mTitle, alBottomText, cornerText) {

    private val context = tableLayout.context

    init {
        setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorThemeFont))
        }
        setOnBindCellView { position, textViews, _ ->
            val item = getItemAtPosition(position)
            // Column 3 is fixed by index, and whatever was bound there is replaced by a phrase
            // chosen from isVehicleInMaintenance.
            textViews.get(3).text = if (item.isVehicleInMaintenance)"Vehicle In Maintenance" else "Vehicle Out of Maintenance"
        }
    }
}

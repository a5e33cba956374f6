/*
 * Table adapter for check-point rows that turns one column into a tappable map pin. At
 * construction it finds the column whose title key is "show_map". For each bound row it puts a
 * 20dp pin icon in that column and forwards a tap on it to the listener with that row's item.
 * Left-header text is tinted with the highlight color.
 */
package welratec.trakzee.reports.objectsummary

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.ObjectCheckPointItem

class ObjectCheckPointTableAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: ObjectCheckPointTableAdapter.OnIconClickListener?
) : BaseTableAdapter<ObjectCheckPointItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val mContext = fixTableLayout.context
    interface OnIconClickListener {
        fun onIconClick(item: ObjectCheckPointItem)
    }
    init {
        // column that shows the map pin
        var indexPlayback = 0
        // If several titles have the key, the last one wins. With none, the index stays 0 and the
        // pin goes to the first column.
        for ((i, item) in titles.withIndex()) {
            if (item.keyItem == "show_map") {
                indexPlayback = i
            }
        }
        setOnBindCellView { row, list, colorAdapter ->
            val item = getItemAtPosition(row)
            val ivShowOnMap = colorAdapter[indexPlayback]
            val tvShowOnMap = list[indexPlayback]
            setImage(R.drawable.ic_pin, ivShowOnMap, tvShowOnMap)
            // 20dp is turned into pixels for the screen density, for example 40px at density 2.0,
            // for both height and width.
            ivShowOnMap.layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (20.toFloat()),
                mContext.resources.displayMetrics
            ).toInt()
            ivShowOnMap.layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (20.toFloat()),
                mContext.resources.displayMetrics
            ).toInt()
            ivShowOnMap.requestLayout()
            ivShowOnMap.setOnClickListener {
                // The item is fetched when the row binds, so the tap reports that row. A null
                // listener makes the tap do nothing.
                listener?.onIconClick(item)
            }
        }
        setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(
                ContextCompat.getColor(mContext, R.color.color_highlight)
            )
        }

    }
}

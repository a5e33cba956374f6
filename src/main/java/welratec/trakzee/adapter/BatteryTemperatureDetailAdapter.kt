/*
 * Configures a fixed table of BatteryTemperatureDetailItem rows so that one column shows a
 * tappable map pin. The constructor first finds the column whose title key is "show_map" and then
 * registers a cell-binding callback. For each row, the callback places a 20dp pin icon in that
 * column and forwards taps, with that row's item, to the optional listener.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.BatteryTemperatureDetailItem

class BatteryTemperatureDetailAdapter(fixTableLayout: FixTableLayout, titles: ArrayList<TitleItem>, bottomText: ArrayList<TitleItem>, cornerText: String, private val listener: OnIconClickListener?) :
    BaseTableAdapter<BatteryTemperatureDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val helper: SessionHelper
    private val mContext: Context

    init {
        // Column of the last "show_map" title, or the first column when there is none
        var indexMap = 0
        titles.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "show_map") {
                indexMap = index
            }
        }

        helper = SessionHelper.getInstance(fixTableLayout.context)
        mContext = fixTableLayout.context

        // Runs for each bound row. columnImages and columnTexts are indexed by column, so indexMap
        // selects the map column.
        setOnBindCellView { row, columnTexts, columnImages ->
            val item = getItemAtPosition(row)
            val iconView = columnImages[indexMap]
            val titleTv = columnTexts[indexMap]
            setImage(R.drawable.ic_pin, iconView, titleTv)
            // Sets a 20dp square in pixels, for example 52 px at density 2.625 after truncation.
            iconView.layoutParams.height =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                ).toInt()
            iconView.layoutParams.width =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                ).toInt()
            // Needed because changing layoutParams fields in place does not by itself trigger a
            // new layout.
            iconView.requestLayout()
            // The click captures this row's item. With a null listener, the tap does nothing.
            iconView.setOnClickListener {
                listener?.onIconClick(item)
            }
        }
    }

    interface OnIconClickListener {
        fun onIconClick(item: BatteryTemperatureDetailItem)
    }
}

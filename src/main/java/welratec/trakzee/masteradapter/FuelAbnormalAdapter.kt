/*
 * Adapts FuelAbnormalDetailsItem rows to a FixTableLayout through BaseTableAdapter and turns two
 * columns into 20dp icon buttons. The constructor first finds the columns whose title keys are
 * "preview" and "fuel_chart_button". It then registers a bind callback that, for each row, draws a
 * play icon and a chart icon in those columns. Both icons send their clicks to the same listener
 * method, which tells them apart by a boolean.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.models.FuelAbnormalDetailsItem

class FuelAbnormalAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<FuelAbnormalDetailsItem>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * Supplies the display metrics used to convert 20dp into pixels.
     */
    private val mContext: Context = fixTableLayout.context

    init {
        // Both indices fall back to column 0 when no title carries the key; if a key repeats, the
        // last match wins because each loop keeps overwriting.
        var indexMap = 0
        var indexChart = 0

        titles.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "preview") {
                indexMap = index
            }
        }

        titles.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "fuel_chart_button") {
                indexChart = index
            }
        }

        setOnBindCellView { position, cell, view ->
            val fuelAbnormalItem = getItemAtPosition(position)

            view[indexMap].apply {
                setImage(R.drawable.ic_play, this, cell[indexMap])
                // applyDimension multiplies 20 by the screen density and toInt truncates, so a
                // density of 2.625 gives 52.5 and then 52 pixels.
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20F, mContext.resources.displayMetrics
                ).toInt()
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20F, mContext.resources.displayMetrics
                ).toInt()
                requestLayout()
                // The listener is replaced on every bind, so a click reports the item bound most
                // recently at that position; a null listener makes the click do nothing.
                setOnClickListener {
                    listener?.onMapClick(fuelAbnormalItem, false)
                }
            }
            view[indexChart].apply {
                setImage(R.drawable.ic_chart_menu, this, cell[indexChart])
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20F, mContext.resources.displayMetrics
                ).toInt()
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20F, mContext.resources.displayMetrics
                ).toInt()
                requestLayout()
                setOnClickListener {
                    // Passing true marks the chart icon, while the preview icon passes false
                    // through the same callback.
                    listener?.onMapClick(fuelAbnormalItem, true)
                }
            }
        }
    }

    interface OnIconClickListener {
        fun onMapClick(item: FuelAbnormalDetailsItem, isChart: Boolean)
    }
}

/*
 * Binds battery temperature summary rows by putting a 20 dp chart icon into the column titled with
 * the graph key. Taps on the icon are forwarded, with that row's item, to an optional listener. It
 * follows the battery fault adapter's pattern but leaves the header colour alone.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.models.BatteryTemperatureSummaryItem

class BatteryTemperatureAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<BatteryTemperatureSummaryItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val mContext: Context = fixTableLayout.context

    interface OnIconClickListener {
        fun onMapClick(item: BatteryTemperatureSummaryItem)
    }

    init {
        // Resolved once before binding; the last matching title wins and column 0 is used when
        // none matches.
        var indexActiveStop = 0
        titles.forEachIndexed { index, item ->
            if (item.keyItem == "temperature_graph") {
                indexActiveStop = index
            }
            if (item.keyItem == "temperature_graph") {
                indexActiveStop = index
            }
        }

        setOnBindCellView { position, leftViewList, rightImageList ->
            val item: BatteryTemperatureSummaryItem = getItemAtPosition(position)
            val imageViewColapsable = rightImageList[indexActiveStop]
            val textViewColapsable = leftViewList[indexActiveStop]
            setImage(R.drawable.ic_chart_menu, imageViewColapsable, textViewColapsable)

            // Pixel size depends on screen density; for example, 20 dp at density 3.0 is 60 px.
            val pxValueSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                mContext.resources.displayMetrics
            ).toInt()
            imageViewColapsable.layoutParams.height = pxValueSize
            imageViewColapsable.layoutParams.width = pxValueSize
            imageViewColapsable.requestLayout()

            // Replacing the listener on each bind keeps recycled icon views tied to the row now
            // shown, and a null listener makes taps do nothing.
            imageViewColapsable.setOnClickListener {
                listener?.onMapClick(item)
            }
        }
    }
}

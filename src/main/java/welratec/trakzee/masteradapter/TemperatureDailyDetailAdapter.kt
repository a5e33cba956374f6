/*
 * Builds the table adapter for daily temperature detail rows. At construction it finds the column
 * keyed "preview" and registers a binder. For every row, the binder puts a 20dp pin icon in that
 * column and sends taps on it, with that row's item, to the optional listener. The column index is
 * computed once from the titles given.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.TemperatureDailyDetailItem

class TemperatureDailyDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener? ) :
    BaseTableAdapter<TemperatureDailyDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * Assigned at construction from the table's context.
     */
    private val helper: SessionHelper

    /**
     * Context of the table layout, used to turn dp sizes into pixels.
     */
    private val mContext: Context

    /**
     * Callback for taps on the preview icon, given the tapped row's item.
     */
    interface OnIconClickListener {
        fun onIconClick(item: TemperatureDailyDetailItem)
    }

    init {
        // last column keyed "preview", or the first column when there is none
        val indexMap = titles.indexOfLast { it.keyItem == "preview" }.coerceAtLeast(0)
        helper = SessionHelper.getInstance(fixTableLayout.context)
        mContext = fixTableLayout.context
        // Runs per row; the row index fetches the item shown in that row.
        setOnBindCellView { row, textViews, imageViews ->
            val item = getItemAtPosition(row)
            // preview
            imageViews[indexMap].let { img ->
                setImage(R.drawable.ic_pin, img, textViews[indexMap])
                // 20dp in pixels by display density, e.g. density 3.0 gives 60px.
                img.layoutParams.height =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        mContext.resources.displayMetrics
                    ).toInt()
                img.layoutParams.width =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        mContext.resources.displayMetrics
                    ).toInt()
                // Makes the new layout params take effect.
                img.requestLayout()
                // The lambda holds this bind's item, so taps report the row on screen.
                img.setOnClickListener {
                    listener?.onIconClick(item)
                }
            }
        }
    }
}

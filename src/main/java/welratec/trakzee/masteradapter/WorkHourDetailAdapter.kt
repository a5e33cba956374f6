/*
 * Shows WorkHourDetailItem rows in a FixTableLayout through BaseTableAdapter and places a
 * draw-path icon in the column whose title keyItem is "show_path". The constructor settles that
 * column index once and captures it in the cell-binding callback passed to setOnBindCellView. For
 * each row the base adapter binds, the callback puts the icon in that column's image view and
 * sizes it to 20 dp square. A tap sends the row's item to the optional listener.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.WorkHourDetailItem

/**
 * titles, bottomText and cornerText pass straight through to BaseTableAdapter; without a listener,
 * taps on the path icon are ignored.
 */
class WorkHourDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem> /* = java.util.ArrayList<com.welratec.report.overview.model.TitleItem> */,
    bottomText: ArrayList<TitleItem> /* = java.util.ArrayList<com.welratec.report.overview.model.TitleItem> */,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<WorkHourDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val helper: SessionHelper
    private val mContext: Context

    init {
        // Column of the path icon; the last matching column wins, 0 if none matches
        var indexMap = 0
        titles.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "show_path") {
                indexMap = index
            }
        }
        helper = SessionHelper.getInstance(fixTableLayout.context)
        mContext = fixTableLayout.context
        setOnBindCellView { rowPos, textViews, imageViews ->
            val item = getItemAtPosition(rowPos)
            // The icon view and its text holder share one column index; if indexMap is out of
            // range for either list, binding throws.
            val iconView = imageViews[indexMap]
            val imgHolder = textViews[indexMap]
            setImage(R.drawable.ic_draw_path, iconView, imgHolder)

            // At density 1.5, 20 dp becomes 30 px; height and width get the same value, and
            // requestLayout makes them take effect.
            iconView.layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20F,
                mContext.resources.displayMetrics
            ).toInt()

            iconView.layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20F,
                mContext.resources.displayMetrics
            ).toInt()

            iconView.requestLayout()

            // The row's item is captured at bind time and handed to onIconClick on tap.
            iconView.setOnClickListener {
                listener?.onIconClick(item)
            }
        }
    }

    /**
     * onIconClick receives the work-hour item of the row whose path icon was tapped.
     */
    interface OnIconClickListener {
        fun onIconClick(item: WorkHourDetailItem)
    }
}

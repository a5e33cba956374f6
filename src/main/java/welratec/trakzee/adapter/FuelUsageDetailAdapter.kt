/*
 * Fills a fixed-header table with fuel usage detail rows. Column 11 shows a 20dp path icon for
 * rows flagged to show a path, and "--" otherwise. Tapping that icon passes the row's item to an
 * optional listener.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.FuelUsageDetailItem

class FuelUsageDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<FuelUsageDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val helper = SessionHelper.getInstance(fixTableLayout.context)
    /**
     * The table's context is used only to turn the 20dp icon size into pixels for this screen's
     * density.
     */
    private val mContext: Context = fixTableLayout.context

    init {
        setOnBindCellView { position: Int, lsCell: ArrayList<TextView>, clickIcon: ArrayList<ImageView> ->
            val item = getItemAtPosition(position)
            // Column 11 holds both the path icon and its text, so rows need at least twelve cells
            // and icons.
            val icon = clickIcon[11]
            val ignitionStatus = lsCell[11]
                // Only rows marked for path display get the draw-path icon; other rows get only
                // placeholder text.
                if (item.isShowPath)
                {
                    setImage(R.drawable.ic_draw_path,icon, ignitionStatus)
                    icon.layoutParams.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        mContext.resources.displayMetrics
                    ).toInt()
                    icon.layoutParams.width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        mContext.resources.displayMetrics
                    ).toInt()
                    icon.requestLayout()
                }
                else
                {
                    // This branch changes only the text and leaves the icon as it is.
                    ignitionStatus.text = "--"
                }
                // The click handler is attached in both branches and reassigned on every bind. A
                // recycled icon therefore always reports the item bound last. A null listener
                // makes taps do nothing.
                icon.setOnClickListener { view: View? ->
                    if (listener != null) {
                        listener.onIconClick(
                            item
                        )
                    }
                }

        }
    }

    /**
     * Lets the owning screen react to an icon tap with the tapped row's data.
     */
    interface OnIconClickListener {
        fun onIconClick(item: FuelUsageDetailItem?)
    }
}

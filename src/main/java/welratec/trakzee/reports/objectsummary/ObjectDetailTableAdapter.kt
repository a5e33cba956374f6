/*
 * Binds the rows of an object detail table. The column for the playback icon is found once from
 * the titles. Each row then shows a clickable 20dp icon when its item has alerts, or a "--"
 * placeholder when it has none. The left header text is coloured by job authenticity. Icon taps
 * pass the row's item to the optional listener.
 */
package welratec.trakzee.reports.objectsummary

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.ObjectDetailItem

class ObjectDetailTableAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) :
    BaseTableAdapter<ObjectDetailItem>(fixTableLayout, titles, bottomText, cornerText) {
    private val mContext: Context = fixTableLayout.context

    init {
        // This stays 0 when no title has the key "preview", so the first column is used. If
        // several titles match, the last one wins.
        var indexPlayback = 0
        titles.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "preview") {
                indexPlayback = index
            }
        }

        setOnBindCellView { position, textViews, imageViews ->
            val item = getItemAtPosition(position)

            val viewLeft = imageViews.get(indexPlayback)
            val tvLeft = textViews.get(indexPlayback)
            if (item.alerts > 0) {
                setImage(R.drawable.ic_playback, viewLeft, tvLeft)
                // applyDimension turns 20dp into pixels for the current screen density, so 20 ×
                // 2.0 gives 40px on a density-2.0 screen. toInt drops any fraction.
                viewLeft.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                ).toInt()

                viewLeft.layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                ).toInt()

                // This is needed so the changed height and width in layoutParams take effect on
                // the view.
                viewLeft.requestLayout()
                viewLeft.setOnClickListener {
                    listener?.onIconClick(item)
                }
            } else {
                // Rows without alerts set both visibilities here, which hides the image and shows
                // the placeholder text in that column.
                tvLeft.text = "--"

                viewLeft.visibility = View.GONE
                tvLeft.visibility = View.VISIBLE

            }
        }
        setOnBindCellLeftHeaderView { position, textViews, imageViews, textViewLeft ->
            val item = getItemAtPosition(position)
            // The match ignores case, so "unauthorized" also gets the stop_duration colour. Any
            // other value gets color_highlight.
            val color = if (item.jobAuthenticity.equals("UnAuthorized", true)) {
                ContextCompat.getColor(mContext, R.color.stop_duration)
            } else {
                ContextCompat.getColor(mContext, R.color.color_highlight)
            }
            textViews.setTextColor(color)
        }
    }

    interface OnIconClickListener {
        fun onIconClick(item: ObjectDetailItem)
    }
}

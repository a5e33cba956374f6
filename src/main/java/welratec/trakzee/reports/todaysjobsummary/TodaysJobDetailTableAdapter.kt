/*
 * Table adapter for the detail rows that turns the column keyed "show_map" into a 20dp pin icon
 * and reports taps on it to the listener. init finds that column's index once from the titles. It
 * then registers a cell-bind callback, run for each bound row, and a left-header callback that
 * colours the row header text.
 */
package welratec.trakzee.reports.todaysjobsummary

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.TodaysJobDetailItem

class TodaysJobDetailTableAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) :
    BaseTableAdapter<TodaysJobDetailItem>(
        fixTableLayout,
        titles,
        bottomText,
        cornerText
    ) {
    private var mContext: Context = fixTableLayout.context

    interface OnIconClickListener {
        fun onIconClick(item: TodaysJobDetailItem?)
    }

    init {
        // Defaults to 0, so with no "show_map" title the pin goes into the first column. If
        // several titles match, the last one wins.
        var indexPlayback = 0
        titles.forEachIndexed { index, item ->
            if(item.keyItem == "show_map") indexPlayback = index
        }

        // currentItem is captured at bind time, so each icon's click listener reports the row it
        // was bound for.
        setOnBindCellView { position, textViews, cellImages ->
            val currentItem = getItemAtPosition(position)

            cellImages[indexPlayback].apply {
                setImage(R.drawable.ic_pin, this, textViews[indexPlayback])
                // 20dp is converted to pixels with the screen density; for example, density 2.0
                // gives 40 px for both height and width.
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                ).toInt()
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                ).toInt()

                // Needed so the changed layoutParams take effect on the already attached view.
                requestLayout() // Refresh the layout
                setOnClickListener {
                    // With a null listener, taps on the icon do nothing.
                    listener?.onIconClick(currentItem)
                }
            }
        }

        // Every row's left header text gets the highlight colour. The other callback arguments are
        // ignored.
        setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_highlight))
        }
    }
}

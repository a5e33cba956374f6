/*
 * Builds a fixed report table of today's job detail rows on top of BaseTableAdapter, customising
 * two bindings registered in the constructor. The column whose title key is "show_map" gets a 20dp
 * pin image, and a click on it hands that row's item to the optional listener. Left header text is
 * tinted with the highlight colour.
 */
package welratec.trakzee.adapter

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
) : BaseTableAdapter<TodaysJobDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val mContext: Context = fixTableLayout.context
    init {
        // Column that shows the map pin icon
        var indexPlayback = 0
        titles.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "show_map") {
                indexPlayback = index
            }
        }
        setOnBindCellView { row, valuesTextView, valuesImageView ->
            val item = getItemAtPosition(row)
            val imageViewEvent = valuesImageView[indexPlayback]
            val textViewEvent = valuesTextView[indexPlayback]
            setImage(
                R.drawable.ic_pin,
                imageViewEvent,
                textViewEvent
            )
            // applyDimension converts 20dp to pixels for the screen density, e.g. 20dp at density
            // 2.0 gives 40px; requestLayout then makes the new size take effect.
            imageViewEvent.layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
               20f,
                mContext.resources.displayMetrics
            ).toInt()
            imageViewEvent.layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                mContext.resources.displayMetrics
            ).toInt()
            imageViewEvent.requestLayout()
            // The row's item is captured at bind time, and with a null listener the click does
            // nothing.
            imageViewEvent.setOnClickListener {
                listener?.onIconClick(item)
            }
        }

        setOnBindCellLeftHeaderView { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_highlight))
        }
    }

    interface OnIconClickListener {
        fun onIconClick(item: TodaysJobDetailItem?)
    }
}

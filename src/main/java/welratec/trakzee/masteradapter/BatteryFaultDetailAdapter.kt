/*
 * Binds battery fault rows. Every left header text is tinted with the theme font colour. In the
 * column titled by the map key, each row shows a 20 dp pin icon that passes its row's item to an
 * optional listener when tapped. The column index is resolved once from the titles before any
 * binding happens.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.BatteryFaultDetailItem

class BatteryFaultDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<BatteryFaultDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val helper: SessionHelper = SessionHelper.getInstance(fixTableLayout.context)
    private val mContext: Context = fixTableLayout.context

    interface OnIconClickListener {
        fun onIconClick(item: BatteryFaultDetailItem)
    }

    init {
        // The last title with the map key wins; with no match the pin lands in column 0.
        var indexActiveStop = 0
        titles.forEachIndexed { index, item ->
            if (item.keyItem == "show_map") {
                indexActiveStop = index
            }
        }

        setOnBindCellLeftHeaderView { position, textView, _, _ ->
            textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorThemeFont
                )
            )
        }

        setOnBindCellView { position, leftViewList, rightImageList ->
            val item: BatteryFaultDetailItem = getItemAtPosition(position)
            val imageViewColapsable = rightImageList[indexActiveStop]
            val textViewColapsable = leftViewList[indexActiveStop]
            setImage(R.drawable.ic_pin, imageViewColapsable, textViewColapsable)

            // Converts 20 dp to pixels for the current display, truncating toward zero; at density
            // 2.0 this gives 40 px.
            val pxValueSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                mContext.resources.displayMetrics
            ).toInt()
            imageViewColapsable.layoutParams.height = pxValueSize
            imageViewColapsable.layoutParams.width = pxValueSize
            // Changed layout params take effect only after a new layout pass.
            imageViewColapsable.requestLayout()

            // Set on every bind so a reused view reports the current row; with a null listener the
            // tap does nothing.
            imageViewColapsable.setOnClickListener {
                listener?.onIconClick(item)
            }
        }
    }
}

/*
 * Binds a report table of AC-misuse detail rows. It draws a 20 dp pin in the column whose title
 * key is "preview" and passes taps on it, with the row's item, to the optional listener.
 */
package welratec.trakzee.masteradapter

import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.AcMisusedDetailItem

class AcMisusedDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?,
) :
    BaseTableAdapter<AcMisusedDetailItem>(
        fixTableLayout,
        titles,
        bottomText,
        cornerText,
    ) {

    private val helper = SessionHelper.getInstance(fixTableLayout.context)
    private val mContext = fixTableLayout.context

    init {
        // This stays 0 when no title carries the "preview" key, so the pin then goes into the
        // first column. If the key appears more than once, the last one wins.
        var showMapIndex = 0

        titles.onEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "preview") {
                showMapIndex = index
            }
        }

        setOnBindCellView { rowPosition, contentTextView, contentImageView ->
            val item = getItemAtPosition(rowPosition)

            contentImageView[showMapIndex].run {
                val textView = contentTextView[showMapIndex]

                setImage(R.drawable.ic_pin, this, textView)
                // Width and height are both set to 20 dp converted to pixels, for example 40 px at
                // density 2.0. requestLayout makes the in-place change to layoutParams take
                // effect.
                this.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                )
                    .toInt()
                this.layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    mContext.resources.displayMetrics
                )
                    .toInt()

                this.requestLayout()

                // The lambda captures this row's item, and each rebind replaces the previous
                // listener on the view.
                this.setOnClickListener {
                    listener?.onIconClick(item)
                }
            }
        }
    }

    interface OnIconClickListener {
        fun onIconClick(item: AcMisusedDetailItem)
    }
}

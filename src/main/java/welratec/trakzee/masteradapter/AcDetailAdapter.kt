/*
 * Binds a report table of AC detail rows and adds an optional draw-path icon in the cell column
 * keyed "show_path" and a status image in each row's left header. Both callbacks are registered in
 * init, and the base adapter runs them for every row it shows. Icon taps go to the optional
 * listener.
 */
package welratec.trakzee.masteradapter

import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.AcDetailItem

class AcDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?,
) :
    BaseTableAdapter<AcDetailItem>(
        fixTableLayout,
        titles,
        bottomText,
        cornerText,
    ) {

    private val imageHelper = ImageHelper(fixTableLayout.context)
    private val helper = SessionHelper.getInstance(fixTableLayout.context)
    private val mContext = fixTableLayout.context

    init {
        setOnBindCellView { rowPosition, contentTextView, contentImageView ->
            val ac = getItemAtPosition(rowPosition)

            // getOrNull yields null when the resolved index is outside the image-view list. In
            // that case the whole block, including the click listener, is skipped for a table with
            // no such column.
            contentImageView.getOrNull(getKeyItemIndex("show_path"))?.run {
                val textView = contentTextView[getKeyItemIndex("show_path")]

                // Only rows with isShowPath true get the path icon, sized to 20 dp (for example 60
                // px at density 3.0). All other rows show "--".
                if (ac.isShowPath) {
                    setImage(R.drawable.ic_draw_path, this, textView)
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
                } else {
                    textView.text = "--"
                }
                this.setOnClickListener {
                    listener?.onIconClick(ac)
                }
            }
        }

        // The left header image comes from imageHelper for the "ac" category and the row's status,
        // so it follows each item's status value.
        setOnBindCellLeftHeaderView { rowPosition, contentTextView, contentImageView, _ ->

            val item = getItemAtPosition(rowPosition)

            setImage(
                imageHelper.getDashboardDetailPortImage(
                    "ac",
                    item.status
                ), contentImageView, contentTextView
            )
        }
    }

    interface OnIconClickListener {
        fun onIconClick(item: AcDetailItem)
    }
}

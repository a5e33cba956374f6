/*
 * Fills the rows of a report table of RentOverviewItem values on top of BaseTableAdapter. The init
 * block registers two binders with the base class: one fills a data row, the other colours the
 * left header text. For each row index the cell binder fetches the item, sizes a download icon,
 * shows the attachment type, and routes taps on both back to the optional listener with that row's
 * item.
 */
package welratec.trakzee.vor.adapter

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
import welratec.trakzee.vor.model.RentOverviewItem

class RentOverviewAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>, cornerText: String,
    private val listener: OnIconClickListener?
) :
    BaseTableAdapter<RentOverviewItem>(
        fixTableLayout,
        titles,
        bottomText, cornerText
    ) {
    /**
     * Context of the table layout, used for display metrics and colour lookups in both binders.
     */
    private val mContext: Context = fixTableLayout.context

    init {
        setOnBindCellView { x: Int, textViewMap: java.util.ArrayList<TextView>, imageViewMap: java.util.ArrayList<ImageView> ->
            val item = getItemAtPosition(x)

            // Fixed column positions of the report table
            val imgVActivity = imageViewMap[11]
            val tvAttachType = textViewMap[10]
            val tvImgActivity = textViewMap[11]

            //Activity
            setImage(
                imageView = imgVActivity,
                imageName = R.drawable.ic_file_download,
                textView = tvImgActivity
            )
            // 20 dp becomes pixels through the screen density and is truncated by toInt, e.g.
            // density 2.0 gives 40 px; the width gets the same value, so the icon is square.
            imgVActivity.layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                mContext.resources.displayMetrics
            ).toInt()
            imgVActivity.layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                mContext.resources.displayMetrics
            ).toInt()
            // Setting layoutParams fields in place does not start a layout pass by itself, so
            // without this call the new size would not take effect.
            imgVActivity.requestLayout()
            // Each bind replaces the handler, so a tap reports the item bound last; with a null
            // listener the tap does nothing.
            imgVActivity.setOnClickListener { listener?.onIconClick(item) }

            tvAttachType.text = item.attachmentType
            tvAttachType.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_highlight
                )
            )
            // The attachment text is a second tap target with its own callback, separate from the
            // icon.
            tvAttachType.setOnClickListener {
                listener?.onDownloadAttachmentClick(item)
            }

        }

        setOnBindCellLeftHeaderView { _: Int, textView: TextView, _: ImageView, _: View ->
            textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorThemeFont
                )
            )
        }
    }

    /**
     * Implemented by the screen to react to the two tap targets of a row.
     */
    interface OnIconClickListener {
        fun onIconClick(item: RentOverviewItem)
        fun onDownloadAttachmentClick(item: RentOverviewItem)
    }

}

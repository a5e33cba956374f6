/*
 * Adapts IgnitionDetailItem rows to a FixTableLayout through BaseTableAdapter. The constructor
 * finds the column keyed "show_path" and then registers two bind callbacks. The first fills that
 * column with either a 20dp path icon or a "--" placeholder and forwards its clicks to an optional
 * listener. The second sets each row's left header image from the item's ignition status, using
 * ImageHelper.
 */
package welratec.trakzee.masteradapter

import android.content.Context
import android.util.TypedValue
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.IgnitionDetailItem

class IgnitionDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<IgnitionDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    private val imageHelper = ImageHelper(fixTableLayout.context)
    private val mContext: Context = fixTableLayout.context

    init {
        // Stays at column 0 when no title has the key "show_path"; if the key repeats, its last
        // occurrence wins.
        var indexPath = 0

        titles.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "show_path") {
                indexPath = index
            }
        }

        setOnBindCellView { position, textViews, view ->
            val ignitionItem = getItemAtPosition(position)
            view[indexPath].apply {
                val cell = textViews[indexPath]
                // Rows without a path get placeholder text instead of an icon, but the click
                // listener below is attached in both branches.
                if (ignitionItem.isShowPath) {
                    setImage(R.drawable.ic_draw_path, this, cell)
                    layoutParams.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20F, mContext.resources.displayMetrics
                    ).toInt()
                    layoutParams.width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20F, mContext.resources.displayMetrics
                    ).toInt()
                    requestLayout()
                } else {
                    cell.text = "--"
                }
                setOnClickListener {
                    listener?.onIconClick(ignitionItem)
                }
            }
        }
        // ImageHelper picks the header image from the "ignition" kind and the row's status, so
        // each row's header reflects its own item.
        setOnBindCellLeftHeaderView { position, view, imageView, v ->
            setImage(imageHelper.getDashboardDetailPortImage("ignition", getItemAtPosition(position).status), imageView, view)
        }
    }

    interface OnIconClickListener {
        fun onIconClick(item: IgnitionDetailItem)
    }
}

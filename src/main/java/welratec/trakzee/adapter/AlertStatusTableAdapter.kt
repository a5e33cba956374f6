/*
 * Configures a fixed table of alert status rows so that the "comment" column shows a 20 dp comment
 * icon, and icon taps are reported to an optional listener. The base table adapter holds the rows
 * and cell views and calls the bind callback registered in init for each row. This class only
 * decorates the comment column.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.reports.alertstatus.AlertStatusItem

class AlertStatusTableAdapter constructor(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
):
    BaseTableAdapter<AlertStatusItem>(
        fixTableLayout, titles, bottomText, cornerText) {
    private val mContext: Context = fixTableLayout.context
    interface OnIconClickListener {
        fun onIconClick(item: AlertStatusItem)
    }

    init {
        // For each bound row, the cell and icon of the "comment" column are found by its key
        // index; if no icon exists at that index the row is left as is.
        this.setOnBindCellView { pos, cells, icons ->
            val item = getItemAtPosition(pos)

                icons.getOrNull(getKeyItemIndex("comment"))?.let { iv ->
                    val tv = cells[getKeyItemIndex("comment")]
                    // Both statuses get the same drawable; only rows whose status is not "red"
                    // have it tinted with the report start text color.
                    if (item.status == "red") {
                        setImage(R.drawable.ic_comment, iv, tv)
                    } else {
                        setImage(R.drawable.ic_comment, iv, tv)
                        iv.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.report_start_text_color))
                    }
                    // Converts 20 dp to pixels for the screen density, giving 40 px at density
                    // 2.0; the same size is used for height and width.
                    iv.layoutParams.height =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20F,
                            mContext.resources.displayMetrics
                        ).toInt()
                    iv.layoutParams.width =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20F,
                            mContext.resources.displayMetrics
                        ).toInt()
                    // Needed because layoutParams were changed in place, which does not start a
                    // new layout by itself.
                    iv.requestLayout()
                    // The item captured here is the one for this bind, so a tap reports the row
                    // currently shown; a null listener makes the tap do nothing.
                    iv.setOnClickListener {
                        listener?.onIconClick(item)
                    }
                }
            }

    }
}

/*
 * Renders fuel expense rows in a fixed table and turns one column into a download-bill icon. The
 * init block finds that column once from the titles. The cell binder then shows either the icon or
 * a "--" placeholder for each row, and forwards icon taps to the optional listener.
 */
package welratec.trakzee.adapter

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.models.FuelExpenseDetailItem

class FuelExpenseDetailTableAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<FuelExpenseDetailItem>(
    fixTableLayout, titles, bottomText, cornerText
) {
    private val mContext = fixTableLayout.context

    /**
     * Receives the tapped row's item rather than its position.
     */
    interface OnIconClickListener {
        fun onIconClick(item: FuelExpenseDetailItem)
    }

    init {

        // Index of the bill column. It stays 0 when no title has the key "download_bill", so the
        // first column is used then. The match is case-sensitive, and if several titles match, the
        // last one wins.
        var indexPlayback = 0
        titles.forEachIndexed { index, item ->
            if (item.keyItem.equals("download_bill", false)) {
                indexPlayback = index
            }
        }

        setOnBindCellView { row, textViews: ArrayList<TextView>, imageViews: ArrayList<ImageView> ->
            val item = getItemAtPosition(row)
            val ivDownloadBill = imageViews[indexPlayback]
            val tvDownloadBill = textViews[indexPlayback]
            // Both an empty value and "--" (case ignored) mean no bill, so the placeholder text
            // shows and the icon is hidden.
            if (!item.downloadBill.equals("", true) &&
                !item.downloadBill.equals("--", true)
            ) {
                setImage(R.drawable.ic_download, ivDownloadBill, tvDownloadBill)
            } else {
                tvDownloadBill.text = "--"
                tvDownloadBill.visibility = View.VISIBLE
                ivDownloadBill.visibility = View.GONE
            }
            // Converts 20dp to pixels for the screen density, for example 40px at density 2.0.
            ivDownloadBill.layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f,
                mContext.resources.displayMetrics
            ).toInt()
            ivDownloadBill.layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f,
                mContext.resources.displayMetrics
            ).toInt()
            // Changing the layoutParams fields in place does not trigger a relayout by itself.
            ivDownloadBill.requestLayout()
            // With a null listener, the tap does nothing. The lambda captures this row's item.
            ivDownloadBill.setOnClickListener {
                listener?.onIconClick(item)
            }
        }

        // Only the text colour of the left header cells is set; the column index is unused.
        setOnBindCellLeftHeaderView { column, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_highlight))
        }
    }
}

/*
 * Sets up a fixed table of expense sub-type detail rows whose last column shows a download icon,
 * or "--" when no bill is attached. Tapping the icon hands that row's item to the optional
 * listener. All cell binding is registered once in init through setOnBindCellView.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem

class CategoryWiseExpenseDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<ExpenseSubtypeSummaryDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    interface OnIconClickListener {
        fun onIconClick(item: ExpenseSubtypeSummaryDetailItem)
    }

    var mContext: Context = fixTableLayout.context
    var dateFormat: String = ""

    init {
        setOnBindCellView { row, view, ivView ->
            val item: ExpenseSubtypeSummaryDetailItem = getItemAtPosition(row)
            // The callback supplies every text view and image view of the row; only the last of
            // each, the attachment column, is changed here.
            val textView = view[view.size-1]
            val img = ivView[ivView.size-1]

            // The comparison ignores case, so only an empty attachment string matches; the icon is
            // then hidden and "--" is shown instead.
            if (item.billAttachement.equals("", true)) {
                textView.text = "--"
                textView.visibility = View.VISIBLE
                img.visibility = View.GONE


            } else {
                setImage(
                    R.drawable.ic_file_download,
                    img,
                    textView
                )
            }

            // The listener is set for every row, but when the icon is GONE it cannot be tapped. A
            // null listener makes the tap do nothing.
            img.setOnClickListener {

                listener?.onIconClick(item)

            }
        }
    }
}

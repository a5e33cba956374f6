/*
 * Fills a fixed report table of expense overview rows and formats the from date, the to date and
 * the bill column as each row is bound. Every column is looked up by key through getKeyItemIndex,
 * and getOrNull skips a column whose index falls outside the view arrays. Dates use the mutable
 * dateFormat field, so a format assigned after rows have bound applies only to later binds. Taps
 * on the bill icon go to the optional listener with the whole expense item.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.ExpenseOverViewItem

class ExpenseOverviewAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<ExpenseOverViewItem.Expense>(
    fixTableLayout, titles, bottomText, cornerText
) {
    var dateFormat = ""
    var mContext: Context = fixTableLayout.context

    init {
        setOnBindCellView { rowIndex, mTvItem, mTvImage ->
            val item = getItemAtPosition(rowIndex)
            mTvItem.getOrNull(getKeyItemIndex("expense_from"))?.run {
                // A date of 0 or less shows "--" instead of being formatted, so an expenseFrom of
                // 0 displays "--".
                this.text =
                    if (item.expenseFrom > 0) DateUtility.getFormatDate(
                        dateFormat,
                        item.expenseFrom
                    )
                    else
                        "--"
            }
            mTvItem.getOrNull(getKeyItemIndex("expense_to"))?.run {
                this.text =
                    if (item.expenseTo > 0) DateUtility.getFormatDate(
                        dateFormat,
                        item.expenseTo
                    )
                    else
                        "--"
            }
            mTvImage.getOrNull(getKeyItemIndex("bill_attached"))?.run {
                val mTvAttachment = mTvItem[getKeyItemIndex("bill_attached")]
                val mIvAttachment: ImageView = this
                // Only an empty attachment counts as missing here, so a value of "--" still gets
                // the download icon.
                if (item.attachment.equals("", ignoreCase = true)) {
                    mTvAttachment.text = "--"
                    mTvAttachment.visibility = View.VISIBLE
                    mIvAttachment.visibility = View.GONE
                } else {
                    setImage(
                        R.drawable.ic_file_download,
                        mIvAttachment, mTvAttachment
                    )
                }

                // Attached even when the icon is hidden, and it passes the full expense item
                // rather than the attachment string.
                mIvAttachment.setOnClickListener {
                    listener?.onIconClick(item)
                }
            }
        }
    }

    /**
     * Receives the expense item of the row whose bill icon was tapped.
     */
    interface OnIconClickListener {
        fun onIconClick(item: ExpenseOverViewItem.Expense)
    }
}

/*
 * Renders expense detail rows in a fixed report table and turns the bill column into either a "--"
 * placeholder or a download icon. A tap on the icon hands the row's bill attachment string to
 * onDownloadAttachmentClick. The callback is a public mutable field that can be assigned after
 * construction.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.ExpenseDetail

class ExpenseDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
) :
    BaseTableAdapter<ExpenseDetail>(
        fixTableLayout,
        titles,
        bottomText,
        cornerText,
    ) {
    /**
     * Read when the icon is tapped rather than at bind time, so assigning it after rows are bound
     * still takes effect; null makes taps do nothing.
     */
    var onDownloadAttachmentClick: ((String) -> Unit)? = null
    var dateFormat = ""
    var mContext: Context = fixTableLayout.context
    init {

        setOnBindCellView { rowIndex, mTvItem, mTvImage ->
            try {
                val item = getItemAtPosition(rowIndex)
                var indexAttachment = 0
                // The column index is searched again on every cell bind; without an expense_bill
                // title it stays 0, and a repeated key keeps its last position.
                titles.forEachIndexed { index, titleItem ->
                    if (titleItem.keyItem == "expense_bill")
                        indexAttachment = index
                }
                val mTvAttachment = mTvItem[indexAttachment]
                val mIvAttachment: ImageView = mTvImage[indexAttachment]

                // An empty string and "--" both count as no attachment; the image is hidden so
                // that only the placeholder text shows.
                if (item.billAttachment == "" || item.billAttachment == "--") {
                    mTvAttachment.text = "--"
                    mTvAttachment.visibility = View.VISIBLE
                    mIvAttachment.visibility = View.GONE
                } else {
                    setImage(R.drawable.ic_file_download,mIvAttachment, mTvAttachment)
                    mIvAttachment.setOnClickListener {
                        onDownloadAttachmentClick?.invoke(item.billAttachment)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}

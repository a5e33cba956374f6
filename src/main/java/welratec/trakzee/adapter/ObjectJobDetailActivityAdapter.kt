/*
 * Fills the document column of a job detail table. For each row it shows how many documents the
 * row's ObjectJobDetailItem holds, colours that count, and forwards clicks on it to the optional
 * OnImageClickListener.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.ObjectJobDetailItem

class ObjectJobDetailActivityAdapter(fixTableLayout: FixTableLayout, titles: ArrayList<TitleItem>, bottomText: ArrayList<TitleItem>, cornerText: String,private val listener: OnImageClickListener?) : BaseTableAdapter<ObjectJobDetailItem>(fixTableLayout, titles, bottomText, cornerText) {
    private val mContext:Context
    init {
        mContext=fixTableLayout.context
        setOnBindCellView { position: Int, textViews: ArrayList<TextView>, _: ArrayList<ImageView> ->
            val objectJobDetailItem = getItemAtPosition(position)
            // getOrNull yields null when the document key's index falls outside the row's text
            // views, and the cell is then left untouched.
            val textDocument = textViews.getOrNull(getKeyItemIndex("document"))
            textDocument?.let {textDocument->
                textDocument.text = if (objectJobDetailItem.documentList.isEmpty()) "0" else objectJobDetailItem.documentList.size.toString()
                textDocument.setOnClickListener{
                    // Does nothing when no listener was passed in.
                    listener?.onImageClick(objectJobDetailItem)
                }
                textDocument.setTextColor(ContextCompat.getColor(mContext, R.color.report_count_color))
            }
        }
    }

    interface OnImageClickListener {
        fun onImageClick(item: ObjectJobDetailItem)
    }

}

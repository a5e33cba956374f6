/*
 * Binds the "document" column of a driver job table. The cell shows how many documents the row's
 * item has and uses a fixed count colour. Tapping the cell passes the row's item to the optional
 * listener.
 */
package welratec.trakzee.masteradapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.models.DriverJobDetailItem

class DriverJobDetailAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    listener: OnIconClickListener?
) : BaseTableAdapter<DriverJobDetailItem>(fixTableLayout, titles, bottomText, cornerText, ) {


    private val listener: OnIconClickListener? = listener
    private val mContext: Context = fixTableLayout.context

    init {
        setOnBindCellView { rowPosition, textView, imageView ->
            val item = getItemAtPosition(rowPosition)
            // getOrNull skips binding when the index from getKeyItemIndex falls outside the row's
            // TextView list.
            textView.getOrNull(getKeyItemIndex("document"))?.run {
                text = if(item.documentList.isEmpty()) "0" else item.documentList.size.toString()
                // The click handler is set again on each bind, so a reused view reports the item
                // of the row it now shows.
                this.setOnClickListener {
                    // With a null listener, the tap does nothing.
                    listener?.onIconClick(item)
                }
                setTextColor(ContextCompat.getColor(mContext, R.color.report_count_color))
            }
        }
    }

    /**
     * The caller implements this to respond when a row's document count is tapped.
     */
    interface OnIconClickListener {
        fun onIconClick(item: DriverJobDetailItem)
    }
}

/*
 * Renders the alert overview table with a checked or unchecked icon in the SMS, email and
 * notification columns of each row. One bind callback, registered at construction, looks up each
 * column's position with getKeyItemIndex. It sizes the image at that position to 14dp wide, then
 * passes setImage the icon chosen from the row item's string flag and the text view at the same
 * position. A column whose position has no image view is skipped.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.models.AddAlertOverViewItem

class AddAlertOverViewAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<AddAlertOverViewItem>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * Taken from the table layout so the dip-to-pixel conversion uses that view's display metrics.
     */
    private val mContext: Context = fixTableLayout.context

    init {
        setOnBindCellView { row, tvList, ivList ->
            val item = getItemAtPosition(row)
            // SMS Alert Image
            ivList.getOrNull(getKeyItemIndex("sms"))?.let {
                val color = tvList[getKeyItemIndex("sms")]
                it.layoutParams.apply {
                    // Converts 14dp to pixels; on a screen with density 2.0 this gives 28,
                    // truncated by toInt.
                    width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f,
                        mContext.resources.displayMetrics
                    ).toInt()
                    // Assigning the params back makes the view apply the changed width.
                    it.layoutParams = this
                }
                setImage(getAlertIcon(item.sms), it, color)
            }
            // EMAIL Alert Image
            ivList.getOrNull(getKeyItemIndex("emailid"))?.let {
                it.layoutParams.apply {
                    width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f,
                        mContext.resources.displayMetrics
                    ).toInt()
                    it.layoutParams = this
                }
                val color = tvList[getKeyItemIndex("emailid")]
                setImage(getAlertIcon(item.email), it, color)
            }
            // NOTIFICATION Alert Image
            ivList.getOrNull(getKeyItemIndex("notification"))?.let {
                it.layoutParams.apply {
                    width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        14f,
                        mContext.resources.displayMetrics
                    ).toInt()
                    it.layoutParams = this
                }
                val color = tvList[getKeyItemIndex("notification")]
                setImage(getAlertIcon(item.notification), it, color)
            }
        }
    }

    private fun getAlertIcon(status: String): Int {
        // The comparison ignores case, so "TRUE" also gives the checked icon; "false", an empty
        // string or any other text gives the unchecked one.
        return if (status.equals("true", true)) {
            R.drawable.ic_alert_check
        } else {
            R.drawable.ic_alert_uncheck
        }
    }
}

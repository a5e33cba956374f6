/*
 * Binds the SMS and email columns of a driver alert table, drawing a check or uncheck icon in each
 * row from the item's sms and email flags. The init block first finds those columns by their title
 * keys. It then registers a cell binder that reuses the found indices for every row.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.models.DriverAlertDetailModel

class DriverAlertDetailAdapter(
    tableLayout: FixTableLayout,
    mTitle: ArrayList<TitleItem>,
    alBottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<DriverAlertDetailModel>(
    tableLayout, mTitle, alBottomText, cornerText
) {
    private val mContext: Context = tableLayout.context

    init {

        // Both indices default to 0, so a missing key falls on the first column. If a key occurs
        // twice, the last match wins.
        var indexSMS: Int = 0
        var indexEMAIL: Int = 0
        for ((index, it) in mTitle.withIndex()) {
            if (it.keyItem == "sms") {
                indexSMS = index
            }
            if (it.keyItem == "email") {
                indexEMAIL = index
            }
        }

        setOnBindCellView { position, tvCells, ivCells ->
            val item = getItemAtPosition(position)

            val tvSMS: TextView = tvCells[indexSMS]
            val tvEMAIL: TextView = tvCells[indexEMAIL]

            val ivSMS: ImageView = ivCells[indexSMS]
            val ivEMAIL: ImageView = ivCells[indexEMAIL]

            // One LayoutParams object gets a width of 14dp converted to pixels and is set on both
            // icons. For example, at a density of 2.0 the width becomes 28 pixels, with toInt
            // dropping any fraction.
            val params = ivSMS.layoutParams
            params.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                14f,
                mContext.resources.displayMetrics
            ).toInt()

            ivSMS.layoutParams = params
            ivEMAIL.layoutParams = params

            setImage(
                if (item.sms) {
                    R.drawable.ic_alert_check
                } else {
                    R.drawable.ic_alert_uncheck
                }, ivSMS, tvSMS
            )
            setImage(
                if (item.email) {
                    R.drawable.ic_alert_check
                } else {
                    R.drawable.ic_alert_uncheck
                }, ivEMAIL, tvEMAIL
            )
        }
    }

}

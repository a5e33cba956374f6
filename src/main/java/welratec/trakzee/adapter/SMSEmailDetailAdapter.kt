/*
 * Binds table rows of SMSEmailDetailModel, showing each row's SMS and email flags as check or
 * uncheck icons. The binding callback is registered once in init and runs for each row.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.models.SMSEmailDetailModel

class SMSEmailDetailAdapter(
    tableLayout: FixTableLayout,
    mTitle: ArrayList<TitleItem>,
    alBottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<SMSEmailDetailModel>(tableLayout, mTitle, alBottomText, cornerText) {
    private val mContext: Context = tableLayout.context
    init {
        setOnBindCellView { columnPosition, textViewList, imageViewList ->
            val item: SMSEmailDetailModel = getItemAtPosition(columnPosition)
            // Columns 2 and 4 are fixed indices, so the title list must keep SMS and email at
            // those positions.
            val tv_SMS = textViewList[2]
            val tv_Email = textViewList[4]
            val ivSMS: ImageView = imageViewList[2]
            val ivEMail: ImageView = imageViewList[4]
            // One LayoutParams object is shared by both icons and set to 14dp in pixels; for
            // example, a density of 2.0 gives 28 px.
            val params = ivSMS.layoutParams as android.view.ViewGroup.LayoutParams
            params.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 14f, mContext.resources.displayMetrics
            ).toInt()
            ivSMS.layoutParams = params
            ivEMail.layoutParams = params
            // A true flag shows the check icon, and false shows the uncheck icon.
            setImage(
                if (item.sms) R.drawable.ic_alert_check else R.drawable.ic_alert_uncheck,
                ivSMS, tv_SMS
            )
            setImage(
                if (item.email) R.drawable.ic_alert_check else R.drawable.ic_alert_uncheck,
                ivEMail, tv_Email
            )
        }
    }
}

/*
 * Fills a fixed-header report table with fuel status rows. The table comes from the shared base
 * adapter. The constructor registers two bind callbacks: one colours the left header cells, the
 * other fills each data row. For every row, the last-update column is formatted with the user's
 * stored date and time settings. A vehicle image is also placed into a 20dp icon slot.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelStatusItem

class FuelStatusAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<FuelStatusItem>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * The table's context is reused for colour lookup and for converting dp sizes to pixels.
     */
    private val mContext: Context = fixTableLayout.context
    private val imageHelper: ImageHelper =ImageHelper.getInstance(mContext)
    /**
     * Session settings supply the date pattern and the 12/24-hour choice used for the last-update
     * column.
     */
    private val helper = SessionHelper.getInstance(fixTableLayout.context)

    init {
        // Only the text colour is set, so every left header cell gets the same theme font colour
        // whatever its position.
        setOnBindCellLeftHeaderView { position: Int, textView: TextView, _: ImageView, _: View ->
            textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorThemeFont
                )
            )
        }
        setOnBindCellView { position: Int, lsCell: ArrayList<TextView>, clickIcon: ArrayList<ImageView> ->
            val item = getItemAtPosition(position)
            // Column 1 pairs an icon with the status text, and column 6 holds the update time, so
            // each row must supply at least seven cells.
            val icon = clickIcon[1]
            val tvVehicleStatus = lsCell[1]
            val tvLasstUpdatedTime = lsCell[6]
            // A zero timestamp means no epoch time is available, so the raw text from the item is
            // shown instead of a formatted date.
            if (item.lastDataTimeMilli != 0L)
            {
                // The pattern is the stored date format, a space, then a time pattern; the 24-hour
                // variant is chosen only when the setting equals exactly "24 hour".
                tvLasstUpdatedTime.text = DateUtility.getFormatDate(
                    helper.dateFormat + " " + Utility.getUserTimeFormate(
                        helper.userTimeFormate == "24 hour"
                    ), item.lastDataTimeMilli
                )
            } else {
                tvLasstUpdatedTime.text = item.lastDataTime
            }

            // The drawable is picked from both vehicle type and status, so the same vehicle shows
            // a different image per state.
            setImage(imageHelper.getMapVehicleImage(item.vehicleType, item.status),icon, tvVehicleStatus)
            // 20dp becomes pixels through screen density: at density 2.0 that is 40px, and toInt
            // truncates any fraction.
            icon.layoutParams.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                mContext.resources.displayMetrics
            ).toInt()
            icon.layoutParams.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                mContext.resources.displayMetrics
            ).toInt()
            // Changing layoutParams fields in place does not trigger a relayout, so one is
            // requested explicitly.
            icon.requestLayout()
        }
    }
}

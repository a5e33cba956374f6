/*
 * Feeds SendCommandSummaryItem rows into a fixed-header table, passing titles, bottom row and
 * corner text to BaseTableAdapter. The init block registers bind callbacks that colour left-header
 * text and put a 20dp status icon in the command-status column. Exceptions while registering are
 * printed and swallowed.
 */
package welratec.trakzee.adapter

import android.util.TypedValue

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.models.SendCommandSummaryItem

class SendCommandSummaryAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<SendCommandSummaryItem>(fixTableLayout, titles, bottomText, cornerText) {

    init {
        try {
            // Only the text colour is set; the row and other arguments are ignored.
            setOnBindCellLeftHeaderView { row, textView, _, _ ->
                textView.setTextColor(
                    ContextCompat.getColor(
                        fixTableLayout.context,
                        R.color.colorThemeFont
                    )
                )
            }
            setOnBindCellView { position, textViews, imageViews ->
                // Column holding the command status; the last match wins, first column if none
                var indexCommandStatus = 0
                titles.forEachIndexed { index, titleItem ->
                    if (titleItem.keyItem == ("command_status")) {
                        indexCommandStatus = index
                    }
                }

                // The arrays are indexed by column, so this runs at bind time, outside the init
                // try, and throws if the index exceeds them.
                val item = getItemAtPosition(position)
                val view = textViews[indexCommandStatus]
                val image = imageViews[indexCommandStatus]
                setImage(getCommandStatusIcon(item.commandStatus), image, view)
                // 20dp becomes pixels by screen density, e.g. 40 px at density 2.0.
                image.layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    20f,
                    fixTableLayout.context.resources.displayMetrics
                )
                    .toInt()
                image.requestLayout()

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only an exact, case-sensitive "success" gives the check icon; null or other text gives
     * uncheck.
     */
    @DrawableRes
    internal fun getCommandStatusIcon(commandStatus: String?): Int {
        return if (commandStatus == "success") {
            R.drawable.ic_alert_check
        } else {
            R.drawable.ic_alert_uncheck
        }
    }
}

/*
 * Styles a report label that inherits label renaming and the optional asterisk from
 * CustomTextView. createView sets the pixel text size and equal padding at both ends. It also
 * limits the text to two lines with a trailing ellipsis and applies the arrow if isEndDrawable is
 * already true. Changing isEndDrawable later adds or clears the arrow at once.
 */
package com.welratec.report.detail.core

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import com.welratec.report.R
import com.welratec.report.detail.widget.CustomTextView

internal class ReportTextView(context: Context, attrs: AttributeSet?) :
    CustomTextView(context, attrs) {

    var isEndDrawable: Boolean = false
    set(value) {
        field = value
        setTextViewEndDrawable(value)
    }

    fun createView() {
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getPixelValueFromDp(R.dimen.report_detail_text_view_size).toFloat()
        )
        val padding = getPixelValueFromDp(R.dimen.report_detail_text_view_padding)
        setPadding(padding, 0, padding, 0)
        // Text longer than two lines is cut and ends in an ellipsis.
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        setTextViewEndDrawable(isEndDrawable)

    }

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    /**
     * The arrow always goes in the right-hand slot, whatever the layout direction. Passing false
     * clears all four compound drawables, including any set elsewhere.
     */
    private fun setTextViewEndDrawable(isEndDrawable: Boolean) {
        if (isEndDrawable) {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_report_arrow,
                0
            )
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }
}

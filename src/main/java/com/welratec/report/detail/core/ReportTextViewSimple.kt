/*
 * Styles a plain report label that extends AppCompatTextView directly, so its text is not passed
 * through RenameLabelUtility. createView sets the text size, start alignment, padding, a two-line
 * ellipsized limit and the arrow. In left-to-right layouts the arrow sits on the right; otherwise
 * a mirrored drawable sits on the left. isAsteriskMark edits whatever text is present when it is
 * set, so text must be assigned before the flag.
 */
package com.welratec.report.detail.core

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welratec.report.R

internal class ReportTextViewSimple(
    context: Context,
    attrs: AttributeSet?
) :
    AppCompatTextView(context, attrs) {

    var isEndDrawable: Boolean = false
        set(value) {
            field = value
            setTextViewEndDrawable(value)
        }

    /**
     * Text assigned after this flag gets no asterisk. Setting true twice appends a second " *".
     * Setting false removes every '*' in the text, even ones that were part of it, and drops all
     * spans, but the space before the asterisk stays: "Name *" becomes "Name ".
     */
    var isAsteriskMark = false
        set(value) {
            field = value

            if (value) {
                enableAsteriskMark()
            } else {
                text = text.toString().replace("*", "")
            }
        }

    fun createView() {
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getPixelValueFromDp(R.dimen.report_detail_text_view_size).toFloat()
        )
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        val padding = getPixelValueFromDp(R.dimen.report_detail_text_view_padding)
        setPadding(padding, 0, padding, 0)
        maxLines = 2
        ellipsize = TextUtils.TruncateAt.END
        setTextViewEndDrawable(isEndDrawable)
    }

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    private fun setTextViewEndDrawable(isEndDrawable: Boolean) {
        if (isEndDrawable) {
            // The direction is read from the resource configuration, not from the view's own
            // resolved layout direction.
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_report_arrow,
                    0
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_report_arrow_rtl,
                    0,
                    0,
                    0
                )
            }
        } else {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * Example: the text "Name" becomes "Name *", with the red span covering only index 5, the
     * asterisk. Any exception is printed and leaves the text unchanged.
     */
    private fun enableAsteriskMark() {
        val strBuilder = SpannableStringBuilder()
        try {
            strBuilder.append(text)
            strBuilder.append(" ")

            val start = strBuilder.length
            strBuilder.append("*")
            val end = strBuilder.length
            strBuilder.setSpan(
                ForegroundColorSpan(Color.RED),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = strBuilder
        } catch (nfe: java.lang.Exception) {
            nfe.printStackTrace()
        }
    }
}

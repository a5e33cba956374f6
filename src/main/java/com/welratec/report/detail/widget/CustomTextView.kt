/*
 * Text view that passes every setText through RenameLabelUtility.setLabel and, when the asterisk
 * flag is on, appends a red " *" to the result. The flag is read only inside setText, so
 * setAsteriskMark must come before the text it should mark. spannableEstDistance takes a separate
 * path: it formats a renamed template with one value, colors that value black and calls the base
 * setText directly, so no asterisk is added.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.welratec.report.utils.RenameLabelUtility

open class CustomTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private var isAsteriskMark: Boolean = false

    fun setAsteriskMark(isAsteriskMark: Boolean) {
        this.isAsteriskMark = isAsteriskMark
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(enableAsteriskMark(text?.let { RenameLabelUtility.setLabel(it.toString()) }), type)
    }

    /**
     * With the flag off, or for null, the input comes back unchanged. Example: "Email" with the
     * flag on becomes "Email *", with the span on the last character only. Any exception is
     * printed and the unmarked text is returned.
     */
    private fun enableAsteriskMark(textToColor: CharSequence?): CharSequence? {
        try {
            return textToColor?.let {
                if (isAsteriskMark) {
                    val spanBuilder = SpannableString("${it.getCharSequence()} *")
                    spanBuilder.setSpan(
                        ForegroundColorSpan((Color.RED)),
                        spanBuilder.length - 1,
                        spanBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spanBuilder.getCharSequence()
                } else {
                    textToColor
                }
            } ?: kotlin.run {
                textToColor
            }
        } catch (nfe: Exception) {
            nfe.printStackTrace()
        }
        return textToColor
    }

    private fun CharSequence.getCharSequence(): CharSequence {
        return this
    }

    fun spannableEstDistance(normalString: String, spannableString: String) {
        try {
            val txt = String.format(RenameLabelUtility.setLabel(normalString), spannableString)
            val spanBuilder = SpannableString(txt)
            // indexOf takes the first place the value occurs in the formatted text. Example: the
            // template "Distance %s away" with "5 km" gives start 9 and end 13.
            val start = txt.indexOf(spannableString)
            val end = start + spannableString.length
            spanBuilder.setSpan(
                ForegroundColorSpan((Color.BLACK)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            super.setText(spanBuilder, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            // A bad format pattern lands here. The one-argument setText dispatches to the override
            // above, so the unformatted template is renamed and, if flagged, marked with the
            // asterisk.
            super.setText(normalString)
        }
    }
}

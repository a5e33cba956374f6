/*
 * Edit text for report forms that refuses a fixed set of characters and caps the input length.
 * Every assignment to filters pairs the character filter with a LengthFilter, whether it comes
 * from createView, the length setter or setInputFilter. When typed or pasted text holds a refused
 * character, only the part before it is kept and a toast lists every refused character.
 */
package com.welratec.report.detail.core

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import com.welratec.report.R
import com.welratec.report.detail.extra.BaseReportConstants

internal class ReportEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    /**
     * A new warning cancels the one still showing, so toasts do not queue up.
     */
    private var mToast : Toast? = null
    var length: Int = 100
        set(value) {
            field = value
            // This rebuilds the pair around the built-in character filter, replacing any filter
            // given to setInputFilter.
            filters = arrayOf(inputFilter, InputFilter.LengthFilter(value))
        }

    /**
     * Returning null keeps the inserted text as it is, and returning a subsequence replaces it.
     * For example, pasting "ab%cd" keeps only "ab", so the "cd" after the '%' is lost too.
     */
    private val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            val restrict = BaseReportConstants.restrictCharacter
            if (String(restrict).contains(source[i].toString())) {
                mToast?.cancel()
                mToast = Toast.makeText(context, context.getString(R.string.special_character_not_allowed) + " " + BaseReportConstants.restrictCharacter.joinToString(" "), Toast.LENGTH_LONG)
                mToast?.show()
                return@InputFilter source.subSequence(start, i)
            }
        }
        null
    }

    fun createView() {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getPixelValueFromDp(R.dimen.report_detail_text_view_size).toFloat())
        val padding = getPixelValueFromDp(R.dimen.report_detail_text_view_padding)
        setPadding(padding,0,padding,0)
        // Uses the current length, which is 100 unless it was set earlier.
        filters = arrayOf(inputFilter, InputFilter.LengthFilter(length))
        background = null
    }

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    fun setEditTextLines(editTextLines: Int) {
        setLines(editTextLines)
    }

    /**
     * This length goes into the LengthFilter only, and the length property keeps its old value. A
     * later length assignment or createView call puts the built-in character filter back.
     */
    fun setInputFilter(inputFilter: InputFilter, length: Int = 100) {
        setFilters(arrayOf(inputFilter,InputFilter.LengthFilter(length)))
    }
}

/*
 * Styles a check box for report detail screens. createView sets the shared check box drawable, a
 * start padding and a pixel text size, all read from dimension resources. Nothing in the
 * constructor applies these, so the caller runs createView after creating the view.
 */
package com.welratec.report.detail.core

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.welratec.report.R
import com.welratec.report.detail.widget.CustomCheckBox

internal class ReportCheckBox(context: Context, attrs: AttributeSet?):
    CustomCheckBox(context, attrs) {

    fun createView() {
        setButtonDrawable(R.drawable.bg_checkbox)
        setPadding(getPixelValueFromDp(R.dimen.report_detail_text_view_padding),0,0,0)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getPixelValueFromDp(R.dimen.report_detail_text_view_size).toFloat())
    }

    /**
     * getDimension already returns pixels for the current density, and toInt truncates, so 12.7px
     * becomes 12.
     */
    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }
}

/*
 * Styles a radio button for report detail screens with the same drawable, start padding and pixel
 * text size as ReportCheckBox. The style is applied only when createView is called, so the caller
 * runs it after construction.
 */
package com.welratec.report.detail.core

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.welratec.report.R
import com.welratec.report.detail.widget.CustomRadioButton

internal class ReportRadioButton(context: Context, attrs: AttributeSet?):
    CustomRadioButton(context, attrs) {

    fun createView() {
        setButtonDrawable(R.drawable.bg_checkbox)
        setPadding(getPixelValueFromDp(R.dimen.report_detail_text_view_padding), 0 ,0,0)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getPixelValueFromDp(R.dimen.report_detail_text_view_size).toFloat())
    }

    /**
     * Returns the dimension in pixels, truncated to a whole number, so 12.7px becomes 12.
     */
    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

}

/*
 * Switch that passes its text through RenameLabelUtility.setLabel before display. Both setText
 * forms are covered, since the one-argument form delegates to the two-argument one overridden
 * here.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.welratec.report.utils.RenameLabelUtility

internal open class CustomSwitchCompat(
    context: Context,
    attrs: AttributeSet?
) : SwitchCompat(context, attrs) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Any spans are dropped; null text stays null.
        super.setText(text?.let { RenameLabelUtility.setLabel(it.toString()) }, type)
    }
}

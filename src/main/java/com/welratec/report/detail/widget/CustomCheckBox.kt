/*
 * Check box that passes its text through RenameLabelUtility.setLabel before display. This covers
 * both setText forms, since the one-argument form calls the overridden two-argument one.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.welratec.report.utils.RenameLabelUtility

open class CustomCheckBox(
    context: Context,
    attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Any spans are dropped; null text stays null.
        super.setText(text?.let { RenameLabelUtility.setLabel(it.toString()) }, type)
    }
}

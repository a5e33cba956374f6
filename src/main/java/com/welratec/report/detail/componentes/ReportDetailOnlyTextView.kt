/*
 * A vertical report detail row with a full-width text one cell tall and, under it, a divider line
 * in the divider colour. The text starts empty and is set through setLabelText.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.welratec.report.R
import com.welratec.report.detail.core.ReportTextView

/**
 * A report detail row holding only a text across the full width, with the divider line below it
 * like the other rows.
 */
class ReportDetailOnlyTextView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var labelTextView: ReportTextView? = null

    init {
        orientation = VERTICAL
        labelTextView = ReportTextView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.cell_height).toInt()
            )
            setTextColor(ContextCompat.getColor(context, R.color.report_detail_label_text_color))
            gravity = Gravity.CENTER_VERTICAL
            // Called after the colour and gravity are set, before the label is added to this row.
            createView()
        }
        val horizontalDividerView = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimension(R.dimen.view_divider_height).toInt()
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        }
        addView(labelTextView)
        addView(horizontalDividerView)
    }

    fun setLabelText(labelText: String) {
        // The label is never null after init, so the safe call always writes the text.
        labelTextView?.text = labelText
    }
}

/*
 * Builds one bordered form row: a horizontal strip of label, thin vertical divider and single-line
 * text field, with a full-width divider line beneath it. Construction reads the label text and an
 * optional input type from the layout attributes, then createView builds the children using the
 * colours already stored in fields. After that the setters write straight to the child views, the
 * value is read from and written to the field itself, and text watchers attach to it.
 * setIsEditable switches the field between taking input and a read-only display.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.welratec.report.R
import com.welratec.report.detail.core.ReportEditText
import com.welratec.report.detail.core.ReportTextView

/**
 * A label on the left and a text field on the right, separated by divider lines; the value is
 * always the text typed in the field.
 */
class ReportDetailEditText(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Both are set during init by createView, so they exist once the constructor returns; the
     * setters still reach them through ?.
     */
    private var labelTextView: ReportTextView? = null
    private var valueEditTextView: ReportEditText? = null

    private var labelText: String? = null
    /**
     * Kotlin runs property initialisers and init blocks in source order; these colours sit above
     * init because createView reads them, and a property declared below init would still hold 0
     * there.
     */
    private var labelTextColor: Int = ContextCompat.getColor(context, R.color.report_detail_label_text_color)
    private val valueTextColor: Int = ContextCompat.getColor(context, R.color.report_detail_value_text_color)

    /** The field's label and input type (a password field hides what is typed) as the layout gives them. */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailEditText)
        labelText = typedArray.getString(R.styleable.ReportDetailEditText_labelText)
        // TYPE_NULL stands for the attribute being absent, in which case the field keeps the input
        // type it was created with.
        val inputType = typedArray.getInt(R.styleable.ReportDetailEditText_android_inputType, InputType.TYPE_NULL)
        typedArray.recycle()
        createView(context)
        // Applied after createView because the field exists only from then on.
        if (inputType != InputType.TYPE_NULL) valueEditTextView?.inputType = inputType
    }

    /**
     * The typed text. Callers use both valueText and getValueText()/setValueText(), so the
     * property accessors carry other JVM names.
     */
    var valueText: String?
        @JvmName("valueTextProperty") get() = getValueText()
        @JvmName("valueTextProperty") set(value) = setValueText(value)

    /**
     * The field itself, for listeners and focus; read as valueEditText or getValueEditText().
     */
    internal val valueEditText: ReportEditText?
        @JvmName("valueEditTextView") get() = valueEditTextView

    internal fun getValueEditText(): ReportEditText? = valueEditTextView

    /**
     * Divider thickness in pixels, used as the bottom line's height and the vertical line's width.
     */
    private fun getPixelValueFromDp(): Int {
        // getDimension already gives pixels for the screen density; toInt drops the fraction, so
        // 1.5 px becomes 1.
        return resources.getDimension(R.dimen.view_divider_height).toInt()
    }

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    private fun createView(context: Context) {
        orientation = VERTICAL
        val horizontalDividerView = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // The WRAP_CONTENT height is replaced by the divider thickness, giving a
                // full-width horizontal line.
                it.height = getPixelValueFromDp()
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        }

        addView(addReportSingleRow(context))
        addView(horizontalDividerView)
    }

    private fun addReportSingleRow(context: Context): LinearLayout {
        val cellHeight = getPixelValueFromDp(R.dimen.cell_height)
        val containerLinearLayout = LinearLayout(context).apply {
            orientation = HORIZONTAL
            // With zero widths and weights 0.4 and 0.6 adding up to weightSum, the two cells split
            // what the fixed-width divider leaves: a 301 px row with a 1 px line gives 120 px and
            // 180 px.
            weightSum = 1f
        }

        // The label takes 0.4 of the row and the field 0.6, so typed text has room.
        labelTextView = ReportTextView(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(0, cellHeight, 0.4f)
            setTextColor(labelTextColor)
            text = labelText
            gravity = Gravity.CENTER_VERTICAL
            createView()
        }

        valueEditTextView = ReportEditText(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(0, cellHeight, 0.6f)
            setTextColor(valueTextColor)
            gravity = Gravity.CENTER_VERTICAL
            isSingleLine = true
            createView()
        }

        val verticalLine = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).also {
                // The divider thickness replaces WRAP_CONTENT as the width, and the MATCH_PARENT
                // height runs the line through the whole row.
                it.width = getPixelValueFromDp()
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        }

        containerLinearLayout.apply {
            addView(labelTextView)
            addView(verticalLine)
            addView(valueEditTextView)
        }
        return containerLinearLayout
    }

    fun setLabelText(labelText: String) {
        this.labelText = labelText
        labelTextView?.text = labelText
    }

    fun setLabelTextColor(labelTextColor: Int) {
        this.labelTextColor = labelTextColor
        labelTextView?.setTextColor(labelTextColor)
    }

    fun getValueText(): String? {
        return valueEditTextView?.text?.toString()
    }

    /**
     * Replaces the typed text; the field's character filter applies to it as to typing.
     */
    fun setValueText(valueText: String?) {
        valueEditTextView?.setText(valueText)
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        // Adds rather than replaces, so each call attaches one more watcher and all of them run on
        // every change.
        valueEditTextView?.addTextChangedListener(textWatcher)
    }

    /**
     * A field that is not editable takes no input or focus and shows its text in the read-only
     * colour.
     */
    fun setIsEditable(isEditable: Boolean) {
        valueEditTextView?.apply {
            // Disabled and unfocusable together, so neither taps nor keyboard focus reach the
            // field; making it editable again restores valueTextColor, not any colour set on the
            // field elsewhere.
            isEnabled = isEditable
            isFocusable = isEditable
            isFocusableInTouchMode = isEditable
            setTextColor(
                if (isEditable) valueTextColor
                else ContextCompat.getColor(context, R.color.report_detail_read_only_mode)
            )
        }
    }
}

package com.welratec.report.detail.componentes

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.welratec.report.R
import com.welratec.report.detail.core.ReportRadioButton
import com.welratec.report.detail.core.ReportTextView

/**
 * A label on the left and a group of options on the right, of which one can be chosen; option i
 * is child i of the group and carries i as its tag.
 */
class ReportDetailRadioButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var labelTextView: ReportTextView? = null
    private var labelText: String? = null
    private val labelTextColor: Int = ContextCompat.getColor(context, R.color.report_detail_label_text_color)
    /**
     * Replaced by setValueRadioButtons; the group is built from it only when the views are
     * created.
     */
    private var valueRadioButtons = ArrayList<String>()
    private var valueTextColor: Int = ContextCompat.getColor(context, R.color.report_detail_value_text_color)
    private var isHorizontal = false

    private var onValueCheckChangeListener: RadioGroup.OnCheckedChangeListener? = null

    private var panelRadioGroup: RadioGroup? = null

    init {
        // Read before createView, which puts the label text into the label view.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailRadioButton)
        labelText = typedArray.getString(R.styleable.ReportDetailRadioButton_labelText)
        typedArray.recycle()
        createView(context)
    }

    private fun getPixelValueFromDp(): Int {
        return resources.getDimension(R.dimen.view_divider_height).toInt()
    }

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    private fun createView(context: Context) {
        orientation = VERTICAL

        val line = View(context)
        val layoutParam = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        layoutParam.height = getPixelValueFromDp()
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        line.layoutParams = layoutParam

        addView(addReportSingleRow(context))
        addView(line)
    }

    private fun addReportSingleRow(context: Context): LinearLayout {
        val linearLayout = LinearLayout(context)

        with(linearLayout) {
            orientation = HORIZONTAL
            weightSum = 1f
            // Both views are created before being added, because addView uses the fields these
            // calls fill.
            createLabelTextView(context)
            createRadioGroup(context)
            addView(labelTextView)
            addView(getVerticalLine(context))
            addView(panelRadioGroup)
        }

        return linearLayout
    }

    private fun createLabelTextView(context: Context) {
        val cellHeightPixelValue = getPixelValueFromDp(R.dimen.cell_height)

        labelTextView = ReportTextView(context, null).apply {
            layoutParams = LayoutParams(MATCH_PARENT, cellHeightPixelValue, 0.7f)
            setTextColor(labelTextColor)
            text = labelText
            gravity = Gravity.CENTER_VERTICAL
            createView()
        }
    }

    private fun getVerticalLine(context: Context): View {
        val line = View(context)

        val layoutParams = LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        layoutParams.width = getPixelValueFromDp()
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        line.layoutParams = layoutParams

        return line
    }

    /**
     * One radio button per entry in valueRadioButtons; during init that list is empty, so the
     * group starts without options until setValueRadioButtons is called.
     */
    private fun createRadioGroup(context: Context) {
        panelRadioGroup = RadioGroup(context).apply {
            orientation = if (isHorizontal) HORIZONTAL else VERTICAL
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0.3f)

            val padding = getPixelValueFromDp(R.dimen.report_detail_text_view_padding)
            repeat(valueRadioButtons.size) { i ->
                val reportRadioButton = ReportRadioButton(context, null).apply {
                    // The group tracks the checked option by id, so every option needs a unique
                    // one.
                    id = ViewCompat.generateViewId()
                    // The tag keeps the option's list index, read back from getCheckedRadioButton.
                    tag = i
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setTextColor(valueTextColor)
                    text = valueRadioButtons[i]
                    val layoutParams = RadioGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    // The last option also gets a bottom margin
                    val bottomMargin = if (i == valueRadioButtons.size - 1) padding else 0
                    layoutParams.setMargins(padding, padding, 0, bottomMargin)
                    this.layoutParams = layoutParams
                    createView()
                }
                addView(reportRadioButton)
            }

            // Looked up on every change, so a listener set after the options were built still
            // receives events.
            setOnCheckedChangeListener { group, checkedId ->
                onValueCheckChangeListener?.onCheckedChanged(group, checkedId)
            }
        }
    }

    fun setOnValueCheckChangeListener(onValueCheckChangeListener: RadioGroup.OnCheckedChangeListener) {
        this.onValueCheckChangeListener = onValueCheckChangeListener
    }

    fun setLabelText(labelText: String) {
        this.labelText = labelText
        labelTextView?.text = labelText
    }

    /**
     * Replaces the whole view tree, so the chosen option and any read-only state are lost; call
     * this before the other setters. With isHorizontal the options stand in one row.
     */
    fun setValueRadioButtons(valueRadioButtons: ArrayList<String>, isHorizontal: Boolean = false) {
        this.valueRadioButtons = valueRadioButtons
        this.isHorizontal = isHorizontal

        // The listener lives in a field, so it carries over to the rebuilt group; the checked
        // option does not.
        removeAllViews()
        createView(context)
        // Several stacked options make the column taller than one cell, so the label then wraps
        // its content with top padding to line up with the first option.
        if (valueRadioButtons.size > 1 && !isHorizontal) {
            val paddingValue = resources.getDimension(R.dimen.report_detail_text_view_padding).toInt()
            labelTextView?.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0.7f)
            labelTextView?.setPadding(paddingValue, paddingValue, 0, 0)
        }
    }

    /**
     * Checking an option unchecks the others in the group and reports the change to the listener.
     */
    fun setRadioButtonStatus(position: Int, status: Boolean) {
        // The position must be below the number of options, or getRadioButton throws.
        getRadioButton(position).isChecked = status
    }

    fun getRadioButton(position: Int): AppCompatRadioButton {
        // The group exists from init on, but has no children until setValueRadioButtons is called.
        return panelRadioGroup!!.getChildAt(position) as ReportRadioButton
    }

    /**
     * The chosen option; its tag is its index in the list given to setValueRadioButtons. Throws
     * when no option is chosen.
     */
    fun getCheckedRadioButton(): AppCompatRadioButton {
        // With nothing checked the id is -1, the lookup finds nothing, and the !! throws.
        return panelRadioGroup!!.findViewById<ReportRadioButton>(panelRadioGroup!!.checkedRadioButtonId)!!
    }

    fun setValueTextColor(valueTextColor: Int) {
        // Stored so options built later by setValueRadioButtons use this colour too.
        this.valueTextColor = valueTextColor
        repeat(valueRadioButtons.size) { i ->
            getRadioButton(i).setTextColor(valueTextColor)
        }
    }

    /**
     * Read-only options cannot be changed and show the read-only colour; leaving read-only mode
     * restores the value colour.
     */
    fun setReadOnlyMode(readOnlyMode: Boolean) {
        repeat(valueRadioButtons.size) { i ->
            getRadioButton(i).apply {
                // Disabled options cannot be checked by touch; setRadioButtonStatus still changes
                // them.
                isEnabled = !readOnlyMode
                setTextColor(
                    if (readOnlyMode) ContextCompat.getColor(context, R.color.report_detail_read_only_mode)
                    else valueTextColor
                )
            }
        }
    }
}

/*
 * Builds one form row: a label cell, a thin vertical divider and a vertical column of check boxes,
 * with a horizontal divider underneath. Styled attributes are read into fields once in init, and
 * createView then builds the views from those fields. setValueCheckBoxes stores a new option list,
 * removes every child and runs createView again, so check boxes exist only after it has been
 * called with a non-empty list. The getters, setters and show/hide calls for each position use the
 * child index in the check box column, which is the same as the index in the option list.
 */
package com.welratec.report.detail.componentes

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.welratec.report.R
import com.welratec.report.detail.core.ReportCheckBox
import com.welratec.report.detail.core.ReportTextView
import com.welratec.report.detail.widget.TooltipBottomSheetDialog

/**
 * After construction valueCheckBoxes is still empty, so the check box column starts with no
 * children.
 */
class ReportDetailCheckBox(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var labelTextView: ReportTextView? = null
    private var labelText: String? = null
    private var labelTextColor: Int = 0
    private var labelToolTipText: String? = null
    private var labelToolTipTextColor: Int = 0
    private var labelTooltipBackground: Int = 0
    private var labelTextGravity: Int = 0
    private var isAsteriskMark: Boolean = false
    /**
     * Option texts in display order; entry i becomes child i of panelAllCheckbox and gets tag i.
     */
    private var valueCheckBoxes = ArrayList<String>()
    private var valueTextColor: Int = 0

    /**
     * Read each time a box fires rather than captured when the boxes are built, so it can be set
     * before or after setValueCheckBoxes.
     */
    private var onValueCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null

    private var panelAllCheckbox: LinearLayout? = null

    /**
     * The attributes must be read first because createView builds the label and boxes from these
     * fields.
     */
    init {
        initializeAttributes(attrs)
        createView(context)
    }

    /**
     * Gives the divider thickness in whole pixels; the same value is used for the horizontal and
     * the vertical line.
     */
    private fun getPixelValueFromDp(): Int {
        return resources.getDimension(R.dimen.view_divider_height).toInt()
    }

    fun getLabelText(): String? = labelText

    fun setLabelText(labelText: String) {
        this.labelText = labelText
        // labelTextView is assigned by createView during init, so the non-null assertion holds
        // once construction has finished.
        labelTextView!!.text = labelText
    }

    fun getLabelTextColor(): Int = labelTextColor

    fun setLabelTextColor(@ColorInt labelTextColor: Int) {
        this.labelTextColor = labelTextColor
        labelTextView!!.setTextColor(labelTextColor)
    }

    fun getLabelTextGravity(): Int = labelTextGravity
    fun setLabelTextGravity(labelTextGravity: Int) {
        this.labelTextGravity = labelTextGravity
        labelTextView?.gravity = labelTextGravity
    }

    fun getValueTextColor(): Int = valueTextColor

    /**
     * Recolours only the boxes that already exist; later rebuilds pick up the stored colour.
     */
    fun setValueTextColor(valueTextColor: Int) {
        this.valueTextColor = valueTextColor
        repeat(valueCheckBoxes.size) { i ->
            (this.panelAllCheckbox!!.getChildAt(i) as ReportCheckBox).setTextColor(valueTextColor)
        }
    }

    /**
     * Only stored; the label's click handler reads it when tapped, so the next tap uses the new
     * text without a rebuild.
     */
    fun setLabelTooltipText(labelToolTipText: String) {
        this.labelToolTipText = labelToolTipText
    }

    /**
     * Walks the boxes in option order and collects the text of each checked one. For options A, B
     * and C with B and C checked, the result is [B, C]. Hidden boxes are still counted.
     */
    fun getSelectedCheckBox(): ArrayList<String> {
        val selectedCheckBox = ArrayList<String>()
        repeat(valueCheckBoxes.size) { i ->
            val checkBox: ReportCheckBox = (this.panelAllCheckbox!!.getChildAt(i) as ReportCheckBox)
            if (checkBox.isChecked) {
                selectedCheckBox.add(checkBox.text.toString())
            }
        }

        return selectedCheckBox
    }

    private fun initializeAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailCheckBox)
        // Any exception is printed and swallowed, and fields not reached keep their defaults of
        // null, 0 or false; recycle runs in every case.
        try {
            labelText = typedArray.getString(R.styleable.ReportDetailCheckBox_labelText)
            labelTextColor = typedArray.getColor(
                R.styleable.ReportDetailCheckBox_labelTextColor,
                ContextCompat.getColor(context, R.color.report_detail_label_text_color)
            )
            labelToolTipText = typedArray.getString(R.styleable.ReportDetailCheckBox_labelTooltipText)
            labelToolTipTextColor = typedArray.getInt(
                R.styleable.ReportDetailCheckBox_labelTooltipTextColor,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_text_color)
            )
            labelTooltipBackground = typedArray.getInt(
                R.styleable.ReportDetailCheckBox_labelTooltipBackground,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_background_color)
            )
            // Label gravity defaults to centred vertically when the attribute is absent.
            labelTextGravity = typedArray.getInt(R.styleable.ReportDetailCheckBox_labelTextGravity, Gravity.CENTER_VERTICAL)
            valueTextColor = typedArray.getColor(
                R.styleable.ReportDetailCheckBox_valueTextColor,
                ContextCompat.getColor(context, R.color.report_detail_value_text_color)
            )
            isAsteriskMark = typedArray.getBoolean(R.styleable.ReportDetailCheckBox_labelAsteriskMark, false)

        } catch (exception: Exception) {
            exception.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Runs from init and from setValueCheckBoxes; each run makes a new label and panel and
     * replaces the references held in the fields.
     */
    private fun createView(context: Context) {
        orientation = VERTICAL

        val line = View(context)

        val layoutParam = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        layoutParam.height = getPixelValueFromDp()
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        line.layoutParams = layoutParam

        // The row is added first so the divider line ends up below it.
        addView(addReportSingleRow(context))
        addView(line)
    }

    private fun addReportSingleRow(context: Context): LinearLayout {
        val linearLayout = LinearLayout(context)

        with(linearLayout) {
            orientation = HORIZONTAL
            // The label and panel weights, 0.7 and 0.3, add up to this sum.
            weightSum = 1f
            // Both views are created before the addView calls because those calls read the fields
            // that these methods assign.
            createLabelTextView(context)
            createReportCheckBox(context)
            addView(labelTextView)
            addView(getVerticalLine(context))
            addView(panelAllCheckbox)
        }

        return linearLayout
    }

    private fun createLabelTextView(context: Context) {
        // The label starts at a fixed cell height; setValueCheckBoxes changes it to wrap content
        // when there is more than one option.
        val cellHeightPixelValue = getPixelValueFromDp(R.dimen.cell_height)

        labelTextView = ReportTextView(context, null).apply {
            layoutParams = LayoutParams(MATCH_PARENT, cellHeightPixelValue, 0.7f)
            setTextColor(labelTextColor)
            setAsteriskMark(isAsteriskMark)
            text = labelText
            gravity = labelTextGravity
            createView()
        }

        // Tooltip text is read at click time, and a null or empty value makes the tap do nothing.
        labelTextView?.setOnClickListener {
            if (!labelToolTipText.isNullOrEmpty()) {
                TooltipBottomSheetDialog(context, labelText!!, labelToolTipText!!).show()
            }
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
     * Creates one ReportCheckBox for each option. Each box gets a left and top margin from the
     * padding dimension, and the last box also gets a bottom margin. With three options, boxes 0
     * and 1 have only left and top margins, and box 2 adds the bottom margin.
     */
    private fun createReportCheckBox(context: Context) {
        panelAllCheckbox = LinearLayout(context).apply {
            orientation = VERTICAL
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0.3f)

            repeat(valueCheckBoxes.size) { i ->
                val reportCheckNox = ReportCheckBox(context, null).apply {
                    setButtonDrawable(R.drawable.bg_checkbox)
                    id = ViewCompat.generateViewId()
                    tag = i
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                    setTextColor(valueTextColor)
                    text = valueCheckBoxes[i]
                    val layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    val paddingLeftBottom = getPixelValueFromDp(R.dimen.report_detail_text_view_padding)
                    // The last check box also gets a bottom margin
                    if (i == valueCheckBoxes.size - 1) {
                        layoutParams.setMargins(paddingLeftBottom, paddingLeftBottom, 0, paddingLeftBottom)
                        this.layoutParams = layoutParams
                    } else {
                        layoutParams.setMargins(paddingLeftBottom, paddingLeftBottom, 0, 0)
                        this.layoutParams = layoutParams
                    }
                    createView()
                }

                addView(reportCheckNox)

                // Forwards every state change to the current listener; with none set, changes are
                // ignored.
                reportCheckNox.setOnCheckedChangeListener { buttonView, isChecked ->
                    onValueCheckChangeListener?.onCheckedChanged(buttonView, isChecked)
                }
            }
        }
    }

    /**
     * Overload of the divider helper that converts any dimension resource to whole pixels.
     */
    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    fun setOnValueCheckChangeListener(onValueCheckChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.onValueCheckChangeListener = onValueCheckChangeListener
    }

    /**
     * Check states of the old boxes are lost because every view is rebuilt. Label text, colours
     * and gravity survive because the setters also updated the fields.
     */
    fun setValueCheckBoxes(valueCheckBoxes: ArrayList<String>) {
        this.valueCheckBoxes = valueCheckBoxes

        removeAllViews()
        createView(context)
        // With two or more options the label stops filling the fixed cell height. It also gets the
        // same left and top padding dimension that the boxes use for their margins.
        if (valueCheckBoxes.size > 1) {
            val paddingValue = resources.getDimension(R.dimen.report_detail_text_view_padding)

            labelTextView?.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0.7f)

            labelTextView?.setPadding(paddingValue.toInt(), paddingValue.toInt(), 0, 0)

        }
    }

    /**
     * position is the option index. Setting a different state fires the forwarded listener. An
     * index out of range gives a null child, and the cast then throws.
     */
    fun setCheckBoxStatus(position: Int, status: Boolean) {
        (panelAllCheckbox!!.getChildAt(position) as ReportCheckBox).isChecked = status
    }

    fun getCheckBoxStatus(position: Int): Boolean {
        return ((panelAllCheckbox!!.getChildAt(position)) as ReportCheckBox).isChecked
    }

    /**
     * GONE takes the box out of the layout but keeps it as a child, so the indices of the other
     * boxes do not change.
     */
    fun hideChildAt(pos: Int) {
        (panelAllCheckbox!!.getChildAt(pos) as ReportCheckBox).visibility = GONE
    }

    /**
     * Brings back a box hidden by hideChildAt; its checked state was kept while it was hidden.
     */
    fun showChildAt(pos: Int) {
        (panelAllCheckbox!!.getChildAt(pos) as ReportCheckBox).visibility = VISIBLE
    }
}

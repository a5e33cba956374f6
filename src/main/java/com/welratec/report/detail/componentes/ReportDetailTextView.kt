package com.welratec.report.detail.componentes

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.welratec.report.R
import com.welratec.report.detail.core.ReportTextView
import com.welratec.report.detail.core.ReportTextViewSimple
import com.welratec.report.detail.widget.TooltipBottomSheetDialog

/**
 * A composite view for displaying label-value pairs with optional tooltip support.
 * Provides a label on the left and value on the right, separated by divider lines.
 */
class ReportDetailTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Gets or sets the label text view component.
     */
    internal var labelTextView: ReportTextView? = null

    /**
     * Gets or sets the value text view component.
     */
    internal var valueTextView: ReportTextViewSimple? = null

    private var labelText: String? = null

    private var labelToolTipText: String? = null
    private var labelToolTipTextColor: Int = 0
    private var labelTooltipBackground: Int = 0

    /**
     * Callers use both valueText and getValueText()/setValueText(), so the property accessors
     * carry other JVM names.
     */
    var valueText: String? = ""
        @JvmName("valueTextProperty") get
        @JvmName("valueTextProperty") set(value) {
            field = value
            valueTextView?.setText(value)
        }

    /**
     * Gets or sets the value text color.
     */
    var valueTextColor: Int = 0
        set(value) {
            field = value
            valueTextView?.setTextColor(value)
        }

    /**
     * Gets or sets the label text color.
     */
    var labelTextColor: Int = 0
        set(value) {
            field = value
            labelTextView?.setTextColor(value)
        }

    /**
     * Gets whether the component is in read-only mode.
     */
    var isReadOnlyMode: Boolean = false
        private set

    /**
     * Gets or sets whether to show an asterisk mark in the label.
     */
    var isAsteriskMark: Boolean = false
        set(value) {
            field = value
            labelTextView?.setAsteriskMark(value)
        }

    /**
     * Gets or sets the label text gravity.
     */
    var labelTextGravity: Int = 0
        set(value) {
            field = value
            labelTextView?.gravity = value
        }

    /**
     * Gets or sets whether to show the arrow indicator on the value view.
     */
    var isArrowShow: Boolean = true
        set(value) {
            field = value
            valueTextView?.isEndDrawable = value
        }

    /**
     * Callback invoked when the value view is clicked.
     */
    private var onValueTextViewClick: (() -> Unit)? = null

    fun setOnValueTextViewClick(onValueTextViewClick: () -> Unit) {
        this.onValueTextViewClick = onValueTextViewClick
    }

    /**
     * Attributes must be read before createView: the child views are built from labelText, colors,
     * gravity and the flags, and the property setters during attribute reading find no child views
     * yet.
     */
    init {
        initializeAttributes(attrs)
        createView(context)
    }

    /**
     * Divider thickness in pixels, used both as the bottom line's height and the vertical line's
     * width.
     */
    private fun getPixelValueFromDp(): Int {
        return resources.getDimension(R.dimen.view_divider_height).toInt()
    }

    private fun initializeAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ReportDetailTextView)
        try {
            labelText = typedArray.getString(R.styleable.ReportDetailTextView_labelText)
            labelToolTipText = typedArray.getString(R.styleable.ReportDetailTextView_labelTooltipText)
            // Tooltip colors are read with getInt, so they take only a literal color value; a
            // color resource reference is not resolved.
            labelToolTipTextColor = typedArray.getInt(
                R.styleable.ReportDetailTextView_labelTooltipTextColor,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_text_color)
            )
            labelTooltipBackground = typedArray.getInt(
                R.styleable.ReportDetailTextView_labelTooltipBackground,
                ContextCompat.getColor(context, R.color.report_detail_label_tooltip_background_color)
            )
            valueText = typedArray.getString(R.styleable.ReportDetailTextView_valueText)
            // The property setter also runs here, but labelTextView is still null, so only the
            // field is stored; createReportLabelTextView applies it later.
            labelTextColor = typedArray.getColor(
                R.styleable.ReportDetailTextView_labelTextColor,
                ContextCompat.getColor(context, R.color.report_detail_label_text_color)
            )
            valueTextColor = typedArray.getColor(
                R.styleable.ReportDetailTextView_valueTextColor,
                ContextCompat.getColor(context, R.color.report_detail_value_text_color)
            )
            // Set directly rather than through setReadOnlyMode, because the value view does not
            // exist yet; createReportValueTextView applies it.
            isReadOnlyMode = typedArray.getBoolean(R.styleable.ReportDetailTextView_isReadOnlyMode, false)
            isAsteriskMark = typedArray.getBoolean(R.styleable.ReportDetailTextView_labelAsteriskMark, false)
            labelTextGravity = typedArray.getInt(R.styleable.ReportDetailTextView_labelTextGravity, Gravity.CENTER_VERTICAL)
            isArrowShow = typedArray.getBoolean(R.styleable.ReportDetailTextView_isArrowShow, true)
        } catch (error: Exception) {
            error.printStackTrace()
        } finally {
            // Recycled in all cases so the styled attribute array is returned even if reading
            // throws.
            typedArray.recycle()
        }
    }

    private fun createView(context: Context) {
        orientation = VERTICAL
        val horizontalDividerView = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // The height is set to the divider thickness in pixels, overriding WRAP_CONTENT.
                it.height = getPixelValueFromDp()
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        }
        
        addView(addReportSingleRow(context))
        // The divider goes below the row, so stacked instances are separated by one line each.
        addView(horizontalDividerView)
    }

    private fun addReportSingleRow(context: Context): LinearLayout {
        val containerLinearLayout = LinearLayout(context).apply {
            orientation = HORIZONTAL
            weightSum = 1f
        }

        // The value view is built before the label view, but the label is still added first, so it
        // sits on the left in the row.
        createReportValueTextView(context)
        createReportLabelTextView(context)

        containerLinearLayout.apply {
            addView(labelTextView)
            addView(getVerticalLine(context))
            addView(valueTextView)
        }
        return containerLinearLayout
    }

    private fun createReportLabelTextView(context: Context) {
        val cellHeight = getPixelValueFromDp(R.dimen.cell_height)
        labelTextView = ReportTextView(context, null).apply {
            // With weightSum 1 the label takes 0.7 of the row width and the value 0.3; the
            // vertical line has no weight and takes its fixed width first.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight,0.7f).also {
                it.gravity = Gravity.CENTER_VERTICAL
            }
            setTextColor(labelTextColor)
            setAsteriskMark(this@ReportDetailTextView.isAsteriskMark)
            setText(labelText)
            gravity = labelTextGravity
            createView()
            setOnClickListener {
                if (labelToolTipText.isNullOrEmpty().not()) {
                    // Only shown when the tooltip text is neither null nor empty; the label text
                    // must also be non-null here, or the assertion throws on click.
                    TooltipBottomSheetDialog(context, labelText!!, labelToolTipText!!).show()
                }
            }

        }
    }

    private fun getPixelValueFromDp(dimenResourceId: Int): Int {
        return resources.getDimension(dimenResourceId).toInt()
    }

    private fun getVerticalLine(context: Context): View {
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).also {
                it.width = getPixelValueFromDp()
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.report_detail_divider_color))
        }
    }

    private fun createReportValueTextView(context: Context) {
        val cellHeight = getPixelValueFromDp(R.dimen.cell_height)

        valueTextView = ReportTextViewSimple(context, null)
        valueTextView?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight,0.3f)
        // Applies the read-only text color; the end drawable is then set from isArrowShow
        setReadOnlyMode(isReadOnlyMode)
        valueTextView?.apply {
            // Runs after setReadOnlyMode, whose default hideArrow hides the arrow; this call
            // restores it from isArrowShow, so the XML attribute wins over the read-only default
            // at build time.
            isEndDrawable = this@ReportDetailTextView.isArrowShow
            setText(valueText)
            createView()
            gravity = Gravity.CENTER_VERTICAL
            setOnClickListener {
                // Clicks on the value view are ignored while read-only, so the callback fires only
                // in editable mode.
                if (this@ReportDetailTextView.isReadOnlyMode.not()) {
                    onValueTextViewClick?.invoke()
                }
            }
        }
    }

    /**
     * Gets the label text displayed on the left side.
     */
    fun getLabelText(): String? {
        return labelText
    }

    /**
     * Sets the label text displayed on the left side.
     */
    fun setLabelText(labelText: String) {
        this.labelText = labelText
        labelTextView?.setText(labelText)
        // Re-applies the asterisk after changing the text.
        labelTextView?.setAsteriskMark(isAsteriskMark)
    }

    /**
     * Gets the value text displayed on the right side.
     */
    fun getValueText(): String? {
        return valueText
    }

    /**
     * Sets the value text displayed on the right side.
     */
    fun setValueText(valueText: String) {
        this.valueText = valueText
        valueTextView?.setText(valueText)
    }

    /**
     * Sets the component to read-only mode.
     * In read-only mode, click events are disabled and text is styled differently.
     * 
     * @param readOnlyMode true for read-only, false for editable
     * @param hideArrow whether to hide the arrow on the value view (default: true)
     */
    fun setReadOnlyMode(readOnlyMode: Boolean, hideArrow : Boolean = true){
        isReadOnlyMode = readOnlyMode
        // Read-only mode sets the arrow from hideArrow; editable mode restores it from
        // isArrowShow.
        if(readOnlyMode){
            valueTextView?.isEndDrawable = !hideArrow
            // Read-only uses a fixed color but keeps valueTextColor, so leaving read-only mode
            // restores the caller's color.
            valueTextView?.setTextColor(ContextCompat.getColor(context, R.color.report_detail_read_only_mode))
        }else{
            valueTextView?.isEndDrawable = isArrowShow
            valueTextView?.setTextColor(valueTextColor)
        }
    }
        
    /**
     * Sets the tooltip text for the label.
     * 
     * @param labelToolTipText The tooltip text
     */
    fun setLabelTooltipText(labelToolTipText: String){
        // Only stored; the label's click handler reads it when tapped, so no view refresh is
        // needed.
        this.labelToolTipText = labelToolTipText
    }
}

/*
 * Table view container that reads its sizes, colours and flags from XML attributes once, at
 * construction, and then inflates the table layout as its only child. When an attribute is absent,
 * sizes and colours fall back to a resource value or a fixed dp size. The values are plain fields
 * with no change handling, so later reads simply see the last value assigned; the vertical header
 * text colour and the checkbox flag can only be changed from outside through their setter
 * functions.
 */
package com.welratec.report.overview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.welratec.report.R
import com.welratec.report.databinding.LayTableViewBinding

class FixTableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Whole pixels: getDimensionPixelOffset truncates, so 1.5px becomes 1.
     */
    var dividerHeight = 0
    var dividerColor = 0
    var dividerColorHeader = 0
    var isShowBottom = false
    /**
     * These sizes hold float pixels already converted from dp; the _2 getters give Int forms.
     */
    var cellWidth = 0f
    var cellHeight = 0f
    var headerCellHeight = 0f
    var bottomHeaderBackgroundColor = 0
    var bottomHeaderTextColor = 0
    var cellBackgroundColor = 0
    var customCellBackgroundColor = 0
    var cellTextColor = 0
    var customCellTextColor = 0
    var horizontalHeaderBackgroundColor = 0
    var horizontalHeaderTextColor = 0
    var verticalHeaderBackgroundColor = 0
    /**
     * Its setter is private, so outside code uses setVerticalHeaderTextColor.
     */
    var verticalHeaderTextColor = 0
        private set
    var isUpLine = false
    /**
     * Private setter; changed from outside only through setShowCheckbox.
     */
    var isShowCheckbox = false
        private set

    /**
     * Assigned after the try block, so it is set even when reading the attributes fails.
     */
    var binding: LayTableViewBinding

    init {
        // Exceptions are printed and swallowed; any field not yet read keeps 0 or false, and the
        // table is still inflated.
        try {
            // Each read below pairs an attribute with a fallback: a resource value for the divider
            // and colours, and a dp constant for cell sizes.
            val array = context.obtainStyledAttributes(attrs, R.styleable.FixTableLayout)
            dividerHeight = array.getDimensionPixelOffset(
                R.styleable.FixTableLayout_divider_height,
                context.resources.getDimensionPixelOffset(R.dimen.divider_default_value)
            )
            dividerColor =
                array.getColor(
                    R.styleable.FixTableLayout_divider_color,
                    ContextCompat.getColor(context, R.color.colorTableDivider)
                )
            dividerColorHeader =
                array.getColor(
                    R.styleable.FixTableLayout_divider_color_header,
                    ContextCompat.getColor(context, R.color.colorTableHeaderDivider)
                )
            isShowBottom = array.getBoolean(R.styleable.FixTableLayout_show_bottom, false)
            // Default 140dp, scaled to the display density: at 2.625 that is 367.5px.
            cellWidth = array.getDimension(
                R.styleable.FixTableLayout_cell_width,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    140f,
                    context.resources.displayMetrics
                )
            )
            // Default 40dp, which is 105px at density 2.625.
            cellHeight = array.getDimension(
                R.styleable.FixTableLayout_cell_height,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    40f,
                    context.resources.displayMetrics
                )
            )
            headerCellHeight = array.getDimension(
                R.styleable.FixTableLayout_header_cell_height,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    35f,
                    context.resources.displayMetrics
                )
            )
            bottomHeaderBackgroundColor =
                array.getColor(
                    R.styleable.FixTableLayout_bottom_header_background_color,
                    ContextCompat.getColor(context, R.color.colorTableBottomHeaderBackground)
                )
            bottomHeaderTextColor =
                array.getColor(
                    R.styleable.FixTableLayout_bottom_header_text_color,
                    ContextCompat.getColor(context, R.color.colorTableBottomHeaderText)
                )
            cellBackgroundColor =
                array.getColor(
                    R.styleable.FixTableLayout_cell_background_color,
                    ContextCompat.getColor(context, R.color.colorTableCellBackground)
                )
            customCellBackgroundColor =
                array.getColor(
                    R.styleable.FixTableLayout_custom_cell_background_color,
                    ContextCompat.getColor(context, R.color.colorTableCustomCellBackground)
                )
            cellTextColor = array.getColor(
                R.styleable.FixTableLayout_cell_text_color,
                ContextCompat.getColor(context, R.color.colorTableCellText)
            )
            customCellTextColor =
                array.getColor(
                    R.styleable.FixTableLayout_custom_cell_text_color,
                    ContextCompat.getColor(context, R.color.colorTableCustomCellText)
                )
            horizontalHeaderBackgroundColor =
                array.getColor(
                    R.styleable.FixTableLayout_horizontal_header_background_color,
                    ContextCompat.getColor(context, R.color.colorTableHorizontalHeaderBackground)
                )
            horizontalHeaderTextColor =
                array.getColor(
                    R.styleable.FixTableLayout_horizontal_header_text_color,
                    ContextCompat.getColor(context, R.color.colorTableHorizontalHeaderText)
                )
            verticalHeaderBackgroundColor =
                array.getColor(
                    R.styleable.FixTableLayout_vertical_header_background_color,
                    ContextCompat.getColor(context, R.color.colorTableVerticalHeaderBackground)
                )
            verticalHeaderTextColor =
                array.getColor(
                    R.styleable.FixTableLayout_vertical_header_text_color,
                    ContextCompat.getColor(context, R.color.colorTableVerticalHeaderText)
                )
            isUpLine = array.getBoolean(R.styleable.FixTableLayout_top_line, false)
            isShowCheckbox = array.getBoolean(R.styleable.FixTableLayout_show_checkbox, false)
            // The array goes back to the system pool and must not be read after this.
            array.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Inflated without a parent, so the root's XML layout params are dropped and addView gives
        // it this FrameLayout's defaults.
        binding = LayTableViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * Only stores the value; nothing in this class redraws in response.
     */
    fun setVerticalHeaderTextColor(verticalHeaderTextColor: Int) {
        this.verticalHeaderTextColor = verticalHeaderTextColor
    }

    /**
     * Public route to the private isShowCheckbox setter; it triggers no redraw.
     */
    fun setShowCheckbox(isShowCheckbox: Boolean) {
        this.isShowCheckbox = isShowCheckbox
    }

    /**
     * toInt truncates, so 367.5px becomes 367.
     */
    val cellWidth_2: Int
        get() = cellWidth.toInt()

    /**
     * Truncated the same way; 40dp at density 1.5 gives exactly 60.
     */
    val cellHeight_2: Int
        get() = cellHeight.toInt()

    /**
     * 35dp at density 2.625 is 91.875px, which truncates to 91.
     */
    val headerCellHeight_2: Int
        get() = headerCellHeight.toInt()
}

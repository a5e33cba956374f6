/*
 * Shows a string as an odometer: each character gets its own small text cell, with a thin vertical
 * divider between neighbouring cells. The horizontal row is forced to left-to-right so the digits
 * keep their order in right-to-left locales. Each call to setValue removes every old cell,
 * rebuilds the row, and then applies centered gravity, padding and the odometer background.
 */
package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import kotlin.math.roundToInt

import welratec.trakzee.R

class OdometerPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    fun setValue(input: String) {
        removeAllViews()
        var value = input
        // Inputs shorter than eight characters are left-padded with zeros up to seven: "42" gets 7
        // - 2 = 5 zeros and becomes "0000042". A seven-character input gets no zeros, and longer
        // inputs are shown unchanged.
        if(value.length < 8) {
            val missingZero = 7 - value.length
            var preFix = ""

            for (i in 0 until missingZero) {
                preFix += "0"
            }
            value = preFix + value
        }
        value.toCharArray()
            .forEachIndexed { index, char ->
                val textView = AppCompatTextView(context)
                textView.text = char.toString()
                textView.setPadding(10, 0, 10, 0)
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                addView(textView)

                // Dividers go only between cells, so n characters give n - 1 lines, each 0.5dp
                // wide and 11dp high, converted to pixels and rounded.
                if (index < value.length - 1) {
                    val lineView = View(context)
                    lineView.layoutParams = ViewGroup.LayoutParams(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            0.5f,
                            resources.displayMetrics
                        ).roundToInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f - 1,
                            resources.displayMetrics
                        ).roundToInt(),
                    )
                    lineView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorOdometerInnerLine
                        )
                    )
                    addView(lineView)
                }
            }

        gravity = Gravity.CENTER
        setPadding(
            8,
            6,
            8,
            6
        )
        background = ContextCompat.getDrawable(context, R.drawable.bg_widget_odometer)
        invalidate()
    }
}

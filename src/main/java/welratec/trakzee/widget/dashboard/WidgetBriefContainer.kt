/*
 * Builds a small labelled tile from XML attributes. At construction it inflates its layout into
 * itself and sets the background, dot tint, label and value from the WidgetBriefContainer
 * styleable; nothing in the class changes them afterwards.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import welratec.trakzee.R

/**
 * attrs is non-null, so every instance needs an AttributeSet, as when inflated from XML.
 */
class WidgetBriefContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
    init {
        inflate(context, R.layout.lay_widget_brief_container, this)
        val viewBg = findViewById<View>(R.id.viewBg)
        val ivDot = findViewById<AppCompatImageView>(R.id.ivDot)
        val tvValue = findViewById<AppCompatTextView>(R.id.tvValue)
        val tvLabel = findViewById<AppCompatTextView>(R.id.tvLabel)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetBriefContainer)
        // Indices into R.styleable.WidgetBriefContainer: 0 background, 1 dot color, 2 label, 3 value
        viewBg.background = typedArray.getDrawable(0)
        // The dot falls back to colorDashboardRunning when no color attribute is given, and SRC_IN
        // tints the dot's shape with that color.
        ivDot.setColorFilter(
            typedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.colorDashboardRunning)
            ), PorterDuff.Mode.SRC_IN
        )
        tvValue.text = typedArray.getText(3)
        tvLabel.text = typedArray.getText(2)
        // recycle hands the TypedArray back for reuse, so it must come after the last attribute
        // read.
        typedArray.recycle()
    }
}

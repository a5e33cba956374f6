/*
 * A text view that adds a red asterisk after the text it holds when it is constructed. A later
 * setText replaces the whole text, asterisk included.
 */
package welratec.trakzee.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AsteriskTextView : AppCompatTextView {
    private var colored = "*"
    /**
     * It has no initializer, so each constructor creates it before calling updateText.
     */
    internal var builder: SpannableStringBuilder

    constructor(context: Context) : super(context) {
        builder = SpannableStringBuilder()
        updateText()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        builder = SpannableStringBuilder()
        updateText()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        builder = SpannableStringBuilder()
        updateText()
    }

    private fun updateText() {
        try {
            // XML text has already been applied by the super constructor. With text "Name", the
            // builder becomes "Name *" and the span covers index 5 to 6.
            builder.append(this.text)
            builder.append(" ")
            val start = builder.length
            builder.append(colored)
            val end = builder.length
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the asterisk out of the
            // red span.
            builder.setSpan(
                ForegroundColorSpan(Color.RED),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setText(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

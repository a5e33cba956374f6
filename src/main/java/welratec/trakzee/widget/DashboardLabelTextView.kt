/*
 * A text view that sends every setText call, including the one made from layout attributes,
 * through Utility.getLanguageWiseLabel with key "3015" before showing the text.
 */
package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import welratec.trakzee.extra.Utility

open class DashboardLabelTextView : AppCompatTextView {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // A null text reaches getLanguageWiseLabel as the string "null" through toString.
        super.setText(Utility.getLanguageWiseLabel("3015", text.toString()), type)
    }
}

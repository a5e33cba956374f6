package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import welratec.trakzee.extra.Utility

/**
 * Label of the vehicle tooltip screens. Every text set, including from XML, is routed through the
 * localized label lookup of the live tracking screen ("2032").
 */
open class TooltipLabelTextView(context: Context, attributeSet: AttributeSet?) :
    AppCompatTextView(context, attributeSet) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // TextView's own constructor calls setText for the XML text, so that text goes through the
        // lookup too; a null text reaches it as null.
        super.setText(Utility.getLanguageWiseLabel("2032", text?.toString()), type)
    }
}

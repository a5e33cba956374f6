package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.welratec.report.utils.RenameLabelUtility

/**
 * The app's check box: like the report library's own CustomCheckBox (which is internal to that
 * library), every text, including text set from XML, goes through RenameLabelUtility.
 */
open class CustomCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null text becomes "" before relabeling. XML text also passes here because the TextView
        // constructor calls setText.
        super.setText(RenameLabelUtility.setLabel(text?.toString().orEmpty()), type)
    }
}

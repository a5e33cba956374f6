/*
 * A password edit text whose layout hint is replaced at construction by the result of
 * Utility.getLanguageWiseLabel for key "3015".
 */
package welratec.trakzee.widget

import android.content.Context
import android.util.AttributeSet
import welratec.trakzee.extra.Utility

open class DashboardLabelEditText : PasswordEditText {

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        hint = Utility.getLanguageWiseLabel("3015", hint.toString())
    }
}

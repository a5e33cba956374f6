/*
 * Restricts a Material text field so that certain characters can't be entered and the text can't
 * exceed a length limit. Each constructor builds the character filter, sets a default limit of 100
 * and then calls applyFilter. applyFilter may replace that limit from XML attributes and installs
 * both filters together. The character filter runs before the length filter, so the limit is
 * checked against text that has already had restricted characters removed.
 */
package welratec.trakzee.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import com.welratec.report.detail.extra.BaseReportConstants
import welratec.trakzee.R

class PasswordTextInputEditText : TextInputEditText {
    /**
     * Built by createFilter in every constructor. It is always the first entry of the installed
     * filters.
     */
    internal var filter: InputFilter
    /**
     * Holds the last warning toast, so that the next rejection can cancel it instead of stacking a
     * new one behind it.
     */
    private var mToast: Toast? = null
    private var iMax = 0

    /**
     * No attributes are available here, so the limit stays at 100.
     */
    constructor(context: Context) : super(context) {
        filter = createFilter()
        iMax = 100
        applyFilter(context, null)
    }

    constructor(context: Context, filter: InputFilter) : super(context) {
        this.filter = createFilter()
        iMax = 100
        applyFilter(context, null)
    }

    /**
     * When attrs is passed to applyFilter, its value can replace the default of 100.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        filter = createFilter()
        iMax = 100
        applyFilter(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        filter = createFilter()
        iMax = 100
        applyFilter(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, filter: InputFilter) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.filter = createFilter()
        iMax = 100
        applyFilter(context, null)
    }

    constructor(context: Context, attrs: AttributeSet, filter: InputFilter) : super(
        context,
        attrs
    ) {
        this.filter = createFilter()
        iMax = 100
        applyFilter(context, null)
    }

    // Drops the restricted characters from the input and tells the user which characters are not allowed
    private fun createFilter(): InputFilter {
        return InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                val checkMe = source[i]
                // Checks each inserted character against the restricted set. If three characters
                // are pasted and only the second is restricted, the loop stops at the second one
                // and two are kept.
                if (String(BaseReportConstants.restrictCharacter).contains(checkMe.toString())) {
                    mToast?.cancel()
                    mToast = Toast.makeText(
                        context,
                        context.getString(R.string.special_character_not_allowed) + " ${BaseReportConstants.restrictCharacter.joinToString(" ")}",
                        Toast.LENGTH_LONG
                    )
                    mToast?.show()
                    // Keeps the inserted range without its restricted characters. For a single
                    // typed key, source "x" becomes empty, which rejects the key.
                    return@InputFilter source.subSequence(start, end).filterNot { String(BaseReportConstants.restrictCharacter).contains(it.toString()) }
                }
            }
            // Returning null accepts the inserted text unchanged.
            null
        }
    }


    private fun applyFilter(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.MyEditText,
                0, 0
            )
            try {
                // Reads the first MyEditText attribute as the limit. If the layout doesn't set it,
                // the limit is 1000, not 100.
                iMax = typedArray.getInt(0, 1000)
            } finally {
                typedArray.recycle()
            }
        }
        val filterArray = arrayOfNulls<InputFilter>(2)
        filterArray[0] = filter
        filterArray[1] = InputFilter.LengthFilter(iMax)
        // Setting filters replaces the whole array, so any filters the view already had, such as
        // one from maxLength, are dropped.
        filters = filterArray
    }
}

/*
 * An edit text that blocks the characters listed in BaseReportConstants.restrictCharacter and caps
 * the input length. Each constructor builds the same InputFilter and then calls applyFilter, which
 * sets the length cap and installs the character filter ahead of a length filter. When inserted
 * text contains a blocked character, a long toast lists the blocked characters and the text is
 * kept with those characters removed.
 */
package welratec.trakzee.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText

import com.welratec.report.detail.extra.BaseReportConstants

import welratec.trakzee.R

open class PasswordEditText : AppCompatEditText {

    /**
     * This must be assigned before applyFilter runs, because applyFilter reads it, so each
     * constructor sets it first.
     */
    internal lateinit var filter: InputFilter
    /**
     * Cancelling the previous warning before showing a new one keeps repeated blocked input from
     * queueing toasts.
     */
    private var mToast: Toast? = null
    private var iMax = 0

    private fun applyFilter(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // When attributes are given, the cap becomes the first MyEditText attribute, or 50
            // when that attribute is unset, replacing the 100 set by the constructor.
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MyEditText, 0, 0)
            try {
                iMax = a.getInt(0, 50)
            } finally {
                a.recycle()
            }
        }

        // Set the filter
        filters = arrayOf(filter, InputFilter.LengthFilter(iMax))
    }

    constructor(context: Context) : super(context) {
        filter =
            InputFilter { source, start, end, _, _, _ ->
                for (index in start until end) {
                    if (String(BaseReportConstants.restrictCharacter).contains(source[index].toString())) {
                        mToast?.cancel()
                        mToast = Toast.makeText(context,
                        context.getString(R.string.special_character_not_allowed) + " " + BaseReportConstants.restrictCharacter.joinToString(" "),
                        Toast.LENGTH_LONG)
                        mToast?.show()
                        return@InputFilter source.subSequence(start, end).filterNot { String(BaseReportConstants.restrictCharacter).contains(it.toString()) }
                    }
                }
                return@InputFilter null
            }

        iMax = 100
        applyFilter(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        filter =
            InputFilter { source, start, end, _, _, _ ->
                for (index in start until end) {
                    if (String(BaseReportConstants.restrictCharacter).contains(source[index].toString())) {
                        mToast?.cancel()
                        mToast = Toast.makeText(context,
                            context.getString(R.string.special_character_not_allowed) + " " + BaseReportConstants.restrictCharacter.joinToString(" "),
                            Toast.LENGTH_LONG)
                        mToast?.show()
                        return@InputFilter source.subSequence(start, end).filterNot { String(BaseReportConstants.restrictCharacter).contains(it.toString()) }
                    }
                }
                return@InputFilter null
            }


        iMax = 100
        applyFilter(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        filter =
            InputFilter { source, start, end, _, _, _ ->
                for (index in start until end) {
                    if (String(BaseReportConstants.restrictCharacter).contains(source[index].toString())) {
                        mToast?.cancel()
                        mToast = Toast.makeText(context,
                            context.getString(R.string.special_character_not_allowed) + " " + BaseReportConstants.restrictCharacter.joinToString(" "),
                            Toast.LENGTH_LONG)
                        mToast?.show()
                        return@InputFilter source.subSequence(start, end).filterNot { String(BaseReportConstants.restrictCharacter).contains(it.toString()) }
                    }
                }
                return@InputFilter null
            }
        iMax = 100
        applyFilter(context, attrs)
    }
}

package welratec.trakzee.extra

import android.text.InputFilter
import android.text.Spanned

/**
 * @param digitsBeforeDecimal : number of digits before the dot
 * @param digitsAfterDecimal : number of digits after the dot
 */

class DecimalDigitsInputFilter(private val digitsBeforeDecimal: Int, private val digitsAfterDecimal: Int) :
    InputFilter {
    /**
     * Rejects an edit by returning the dest text it would replace, so the field keeps its text, when
     * the resulting text would have too many digits before or after the dot; null accepts the edit
     * as typed.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        val builder = StringBuilder(dest)
        // Builds the text as it would be after the edit, so pastes and deletions in the middle are
        // checked too.
        builder.replace(dstart, dend, source?.subSequence(start, end).toString())

        val newValue = builder.toString()

        return if (!isValid(newValue)) dest.subSequence(dstart, dend) else null
    }

    private fun isValid(str: String): Boolean {
        val split: List<String> = str.split(Regex("\\."))

        when {
            // Only the first two parts are checked, so text with a second dot such as "1.2.3" is
            // judged by "1" and "2".
            split.size>1->{
                if (split[0].length > digitsBeforeDecimal || split[1].length > digitsAfterDecimal) return false
            }
            split.size==1->{
                if (split[0].length > digitsBeforeDecimal) return false
            }
        }

        return true
    }
}

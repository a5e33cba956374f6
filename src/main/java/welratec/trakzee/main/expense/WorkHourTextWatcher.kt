/*
 * Formats typed work hours as HH:MM. onTextChanged rebuilds the text, and afterTextChanged writes
 * it back into the field.
 */
package welratec.trakzee.main.expense

import android.text.Editable
import android.text.TextWatcher

internal class WorkHourTextWatcher : TextWatcher {

    /**
     * Set while afterTextChanged rewrites the Editable, so the change events caused by that
     * rewrite are ignored instead of looping.
     */
    private var editing: Boolean = false
    private var updatedText: String = ""

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (s.toString() != updatedText && !editing) {
            // Rebuilds the text as HH:MM, placing the separator after the first two characters
            val digits = StringBuilder()
            var i = 0
            for (char in s.toString()) {
                // i counts every character, colons included, so "123" becomes "12:3" and "1234"
                // becomes "12:34". A colon that is already the third character is dropped and
                // replaced by the inserted one.
                if (i++ == 2) digits.append(":")
                if (char != ':') digits.append(char)
            }
            updatedText = digits.toString()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null) {
            return
        }
        if (editing) {
            return
        }
        editing = true
        // The whole content is replaced even when the text is unchanged, because updatedText then
        // still holds the last formatted result.
        s.clear()
        s.insert(0, updatedText)
        editing = false
    }


}

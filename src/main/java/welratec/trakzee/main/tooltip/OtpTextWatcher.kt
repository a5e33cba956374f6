/*
 * Watches the OTP input and disables the verify button, greyed with the caption colour, whenever
 * the text is empty or only whitespace.
 */
package welratec.trakzee.main.tooltip

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayDialogElockUnlockOtpBinding

class OtpTextWatcher(
    private val dialogView: LayDialogElockUnlockOtpBinding,
    private val activity: SingleVehicleActivity,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(p0: Editable?) {
        // Non-empty text leaves the button's state unchanged, and a null Editable becomes the
        // string "null", so it does not count as empty.
        if (p0.toString().trim().equals("", ignoreCase = true)) {
            dialogView.btnVerify.isEnabled = false
            dialogView.btnVerify.setTextColor(ContextCompat.getColor(activity, R.color.report_caption_color))
        }
    }
}

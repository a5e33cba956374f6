/*
 * Counts down the OTP resend wait in one-second ticks and shows the time left as minutes and
 * seconds. When the wait runs out, it clears the activity's resend flag, shows the did-not-receive
 * text and re-enables the verify button. It also clears the shared static timer reference.
 */
package welratec.trakzee.main.tooltip

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.concurrent.TimeUnit
import welratec.trakzee.R
import welratec.trakzee.databinding.LayDialogElockUnlockOtpBinding

class OtpCountDownTimer(
    private val binding: LayDialogElockUnlockOtpBinding,
    private val activity: SingleVehicleActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Minutes and seconds are taken within the hour and the minute, so 125000 ms shows 02:05;
        // whole hours never appear in the text.
        val timer = String.format(
            Locale.getDefault(), "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            ),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            )
        )
        binding.tvTimer.text = timer
    }

    override fun onFinish() {
        activity.isClickResend = false
        binding.tvTimer.text = activity.getString(R.string.did_not_receive_otp)
        binding.btnVerify.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.report_caption_color
            )
        )
        binding.btnVerify.isEnabled = true
        SingleVehicleActivity.countDownTimer = null
    }
}

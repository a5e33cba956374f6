/*
 * Turns a failed API result into user feedback, and adds helpers for spotting 401 responses and
 * formatting timestamps for requests. Both error functions branch the same way on the wrapped
 * exception. Connection failures open a settings dialog when the device is offline.
 * IllegalStateException shows the error's non-blank message. HTTP 401 errors get no toast, and
 * everything else shows a generic server-error string. The plain-argument wrappers forward to
 * these extensions.
 */
package welratec.trakzee.extension

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.HttpException
import welratec.trakzee.R
import welratec.trakzee.base.PaymentResult
import welratec.trakzee.base.Result
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.widget.BaseActivity

fun Result.Error.makeToastForServerException(fragmentActivity: FragmentActivity) {
    // Throws ClassCastException unless the activity is a BaseActivity, which supplies the toast
    // and the settings dialog.
    val activity = fragmentActivity as BaseActivity<*>

    when (val exception = this.exception) {
        is ConnectException, is UnknownHostException -> {
            if (!NetworkHelper.isNetworkAvailable(fragmentActivity)) {
                activity.openSettingDialog()
            } else {
                activity.makeToast(activity.getString(R.string.oops_something_wrong_server))
            }
        }
        is JsonParseException -> {
            activity.makeToast(activity.getString(R.string.oops_something_wrong_server))
        }
        is IllegalStateException -> {
            // Reads the error's own message, not the exception's; a blank or whitespace-only
            // message falls back to the generic text.
            if (message.isBlank()) {
                activity.makeToast(activity.getString(R.string.oops_something_wrong_server))
            } else {
                activity.makeToast(this.message)
            }
        }

        is HttpException -> {
            // A 401 response shows nothing from this function.
            if (!exception.isUnauthorized()) {
                activity.makeToast(activity.getString(R.string.oops_something_wrong_server))
            }
        }

        else -> activity.makeToast(activity.getString(R.string.oops_something_wrong_server))
    }
}

/**
 * Same branches as the Result.Error version, applied to payment results.
 */
fun PaymentResult.Error.makeToastForServerException(fragmentActivity: FragmentActivity) {
    val activity = fragmentActivity as BaseActivity<*>

    when (val exception = this.exception) {
        is ConnectException, is UnknownHostException -> {
            if (!NetworkHelper.isNetworkAvailable(fragmentActivity)) {
                activity.openSettingDialog()
            } else {
                activity.makeToast(activity.getString(R.string.oops_something_wrong_server))
            }
        }
        is JsonParseException -> {
            activity.makeToast(activity.getString(R.string.oops_something_wrong_server))
        }
        is IllegalStateException -> {
            if (message.isBlank()) {
                activity.makeToast(activity.getString(R.string.oops_something_wrong_server))
            } else {
                activity.makeToast(this.message)
            }
        }

        is HttpException -> {
            if (!exception.isUnauthorized()) {
                activity.makeToast(activity.getString(R.string.oops_something_wrong_server))
            }
        }

        else -> activity.makeToast(activity.getString(R.string.oops_something_wrong_server))
    }
}

// Many screens call the two functions above with the result as first argument.
@JvmName("makeToastForResultError")
fun makeToastForServerException(error: Result.Error, fragmentActivity: FragmentActivity) =
    error.makeToastForServerException(fragmentActivity)

/**
 * Each extension compiles to a static method taking the error first, which is the same JVM
 * signature as its wrapper, so distinct JVM names keep them from clashing.
 */
@JvmName("makeToastForPaymentResultError")
fun makeToastForServerException(error: PaymentResult.Error, fragmentActivity: FragmentActivity) =
    error.makeToastForServerException(fragmentActivity)

fun HttpException.isUnauthorized(): Boolean {
    // Case-insensitive search of the message: "HTTP 401 Unauthorized" gives true, and a null
    // message gives false.
    return message?.contains("HTTP 401", true) == true
}

fun com.jakewharton.retrofit2.adapter.rxjava2.HttpException.isUnauthorized(): Boolean {
    return message?.contains("HTTP 401", true) == true
}

/**
 * Formats epoch milliseconds in the device time zone with the US locale, e.g. 0 gives "1970-01-01
 * 00:00:00" only where the zone is UTC.
 */
fun Long.getDateTimeForAPI(): String {
    // A fresh formatter per call means no SimpleDateFormat, which is not thread-safe, is shared
    // between threads.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    return format.format(this)
}

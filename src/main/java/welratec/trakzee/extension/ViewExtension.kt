/*
 * Small Android extension helpers shared across the app: view visibility, unit-label mapping,
 * currency symbols, input validation, text spans, navigation, Base64 bitmap encoding and time
 * arithmetic. The functions keep no shared state. The one link between them is addDecimalLimiter,
 * which installs a TextWatcher that runs decimalLimiter after every edit and writes the result
 * back only when it differs from the field's text.
 */
package welratec.trakzee.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.EditText

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController

import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.ranges.ClosedRange

import welratec.trakzee.R
import welratec.trakzee.extra.Utility

fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun String.getCurrencySymbol(): String {
    return try {
        // An empty receiver uses the default locale's currency; anything else is read as an ISO
        // 4217 code, and an unknown code makes Currency throw, so the input comes back unchanged,
        // e.g. "abc" gives "abc".
        return if (isEmpty()) Currency.getInstance(Locale.getDefault()).symbol else Currency.getInstance(this).symbol
    } catch (e: Exception) {
        this
    }
}

/**
 * Null is treated as empty, so it falls back to the default locale's currency symbol.
 */
@JvmName("currencySymbolOf")
fun getCurrencySymbol(currencyUnit: String?): String = currencyUnit.orEmpty().getCurrencySymbol()

fun String.isValidNumber(): Boolean {
    // Because && binds tighter than ||, an empty string is valid and the length check applies only
    // to non-empty input. The regex needs one character from the bracketed set, then 6 to 14
    // digits.
    return isEmpty() || "^[+(00[0-9])][0-9]{6,14}\$".toRegex()
        .matches(this) && length in 6..20
}

fun String.isValidEmail(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Appends id to a list of deleted ids that each end with a comma. A list whose last comma was
 * trimmed on save gets it back first, so "12" plus 15 gives "12,15,".
 */
fun String.plusDeletedId(id: Int): String = (if (isEmpty() || endsWith(",")) this else "$this,") + "$id,"

/**
 * Names that are not listed pass through unchanged.
 */
fun String.toSpeedUnit(): String {
    return when (this) {
        "Kilometer" -> "km/h"
        "Mile" -> "mph"
        "Nautical mile" -> "nmph"
        else -> this
    }
}

fun String.toDistanceUnit(): String {
    return when (this) {
        "Kilometer" -> "km"
        "Mile" -> "mi"
        "Nautical mile" -> "nmi"
        else -> this
    }
}

/**
 * The mapping is a single step, so "liter" becomes "ltr", not "L"; only an input of "ltr" yields
 * "L".
 */
fun String.toFuelUnit(): String {
    return when (this) {
        "gallon" -> "G"
        "liter" -> "ltr"
        "ltr" -> "L"
        else -> this
    }
}

@JvmName("fuelUnitOf")
fun toFuelUnit(fuelUnit: String?): String = fuelUnit.orEmpty().toFuelUnit()

@JvmName("toPxOf")
fun getToPx(value: Number): Float = value.getToPx()

/**
 * Converts dp to px using the system display metrics rather than a context's, e.g. 16 at density
 * 2.0 gives 32f.
 */
fun Number.getToPx(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics)
}

fun EditText.addDecimalLimiter(maxLimit: Int = 2) {
    // Each call adds another watcher, so calling it twice on one field stacks them.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val str = text.toString()
            if (str.isEmpty()) return
            val limitedText: String = decimalLimiter(str, maxLimit)
            if (limitedText != str) {
                // setText fires this watcher again; the second pass finds nothing to trim, so the
                // recursion stops there.
                setText(limitedText)
                setSelection(text.length)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
}

fun String.isAlphaNumeric(): Boolean {
    var result = false
    forEach {
        // Returns false at the first character that is not an ASCII letter, digit or space; an
        // empty string also gives false because result is only set inside the loop.
        if (!(it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == ' ')) return false
        result = true
    }
    return result
}

/**
 * Expects a non-empty string, since s[0] is read first; the watcher's empty check guarantees this.
 */
fun EditText.decimalLimiter(string: String, i: Int): String {
    var s = string
    if (s[0] == '.') {
        s = "0$s"
    }
    val max = s.length
    // Check more than one "." comes
    if (s.count { ".".contains(it) } > 1) {
        // A second "." is taken to be the character just typed at the end, so it is removed, e.g.
        // "1.2." becomes "1.2".
        return s.dropLast(1)
    }
    var limitedText = ""
    var pastPoint = false
    var j = 0
    var decimalCount = 0
    // Copies characters until the count after the point passes i, e.g. with i = 2, "3.456" becomes
    // "3.45".
    while (j < max) {
        // Position of Decimal point
        if (Character.toString(s[j]) == "." || pastPoint) {
            if (Character.toString(s[j]) != ".") {
                decimalCount++
                // Check Decimal length
                if (decimalCount > i) {
                    return limitedText
                }
            } else {
                pastPoint = true
            }
        }
        limitedText += s[j]
        j++
    }
    return limitedText
}

/**
 * colorId goes straight to ForegroundColorSpan, so it must be a resolved ARGB colour, not a
 * resource id; the span covers the whole of value.
 */
fun String.getColoredString(value: String, colorId: Int): Spannable {
    val spannable: Spannable = SpannableString(value)
    spannable.setSpan(
        ForegroundColorSpan(colorId),
        0,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun NavController.safelyNavigate(@IdRes resId: Int, args: Bundle? = null) {
    // Navigation exceptions are printed and swallowed, so the caller gets no signal that it
    // failed.
    try {
        this.navigate(resId, args)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun String?.convertTimeToSeconds(): Int {
    val time = this ?: return 0
    if (time.isEmpty()) return 0
    // Reads "HH:mm", e.g. "01:30" gives 3600 + 1800 = 5400. Any further fields are ignored, and
    // non-numeric parts throw NumberFormatException.
    val splitTime = time.split(":").toTypedArray();
    return if (splitTime.size < 2) {
        0
    } else splitTime[0].toInt() * 3600 + splitTime[1].toInt() * 60;
}

/**
 * From API 33 the typed getter is used; older versions use the untyped call, and the safe cast
 * returns null when the types do not match. T must be reified to get T::class.java.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(
        key,
        T::class.java
    )
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

inline fun <reified T : java.io.Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(
        key,
        T::class.java
    )
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}


/**
 * Appends " *" with only the asterisk coloured red; calling it twice adds a second mark.
 */
fun AppCompatTextView.setAsteriskMark() {
    SpannableStringBuilder().apply {
        try {
            append(this@setAsteriskMark.text)
            append(" ")
            val start = length
            append("*")
            val end = length
            this.setSpan(
                ForegroundColorSpan(Color.RED),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this@setAsteriskMark.text = this
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}

fun Context.copyToClipboard(label: String, text: String) {
    // If the service is null the copy is skipped, but the toast still appears.
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText(label, text)
    clipboard?.setPrimaryClip(clip)
    Utility.makeToast(this, getString(R.string.copied))
}

fun Bitmap.convertToByteArray(): String {
    val baos = ByteArrayOutputStream();
    // PNG is lossless, so the quality value has no effect. Base64 DEFAULT also inserts line breaks
    // into the output.
    this.compress(Bitmap.CompressFormat.PNG, 100, baos);
    val bytes = baos.toByteArray()
    return android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT)
}

fun String.convertToBitMap(): Bitmap {
    // Reverses convertToByteArray; input that is not valid Base64 makes decode throw
    // IllegalArgumentException.
    val decodedString = android.util.Base64.decode(this, android.util.Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
}

/**
 * Both values are epoch milliseconds. The result is truncated toward zero, e.g. 2500 ms gives 2,
 * and it is negative if previousTime is later.
 */
fun Long.getTimeDifferenceInSeconds(previousTime: Long): Long {
    val differenceInMillis = this - previousTime
    return TimeUnit.MILLISECONDS.toSeconds(differenceInMillis)
}

fun Int.toMinutes(): Int {
    // Integer division truncates, e.g. 119 gives 1.
    return (this / 60)
}

/**
 * ClosedRange includes both ends, e.g. 5 isBetween 1..5 is true.
 */
infix fun <T : Comparable<T>> T.isBetween(range: ClosedRange<T>): Boolean = this in range

fun Drawable.setColorFilterCompat(color: Int, mode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN) {
    // Replaces any existing filter; SRC_IN recolours pixels while keeping their alpha.
    this.colorFilter = PorterDuffColorFilter(color, mode)
}

/**
 * Multiplies minutes by 60, e.g. 5 gives 300.
 */
fun Int.toSecond() = times(60)

fun Calendar.oneYearAgoMillis(): Long {
    // Subtract one year
    add(Calendar.YEAR, -1)
    // Return time in milliseconds
    return timeInMillis
}

fun String.extractNamesFromEmail(): Pair<String, String> {
    // Takes the text before the first "@"; with no "@", the whole string is used.
    val namesPart = this.split("@")[0]

    return if (namesPart.contains(".")) {
        val nameParts = namesPart.split(".")
        // Only exactly one dot splits the text into first name and surname, e.g. "jane.doe" gives
        // ("Jane", "Doe"). Any other count keeps the whole part as the first name with an empty
        // surname.
        if (nameParts.size == 2) {
            val firstName = nameParts[0].replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            val surname = nameParts[1].replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            Pair(firstName, surname)
        } else {
            Pair(namesPart.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }, "")
        }
    } else {
        Pair(namesPart.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }, "")
    }
}

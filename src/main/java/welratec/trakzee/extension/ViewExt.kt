package welratec.trakzee.extension

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * dp to pixels, as getToPx computes it: 16.toPx at density 2.0 is 32f.
 */
val Number.toPx: Float
    get() = getToPx()

/**
 * The currency symbol of a currency code, as getCurrencySymbol gives it.
 */
val String.currencySymbol: String
    get() = getCurrencySymbol()

/**
 * Shows the drawable at the start of the text, in place of any other compound drawables.
 */
fun TextView.setDrawableLeft(@DrawableRes drawableRes: Int) {
    // The relative variant puts the drawable on the right in right-to-left layouts.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

/**
 * GONE also frees the view's space in the layout, unlike INVISIBLE.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

package welratec.trakzee.util

import android.util.Base64

/**
 * Text held by a Base64 string; processString throws IllegalArgumentException when the input is
 * not Base64.
 */
class Base64Decoder(private val text: String) {

    /**
     * The decoded bytes are read as UTF-8, the charset Base64Encoder encodes with.
     */
    fun processString(): String = String(Base64.decode(text, Base64.DEFAULT), Charsets.UTF_8)
}

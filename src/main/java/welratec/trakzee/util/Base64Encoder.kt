package welratec.trakzee.util

import android.util.Base64

/**
 * Base64 form of a text on one line, as the credential encoding of WelratecEncoder sends it; a
 * null text encodes as empty.
 */
class Base64Encoder(private val text: String?) {

    /**
     * NO_WRAP keeps the output on one line, with no line breaks in long texts.
     */
    fun processString(): String = Base64.encodeToString(text.orEmpty().toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}

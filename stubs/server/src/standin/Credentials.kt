/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. Both directions of the credential encoding the app's protocol uses
 * (util/WelratecEncoder.kt): every character is sent after a random digit, the text is written as
 * three-digit character codes and that digit string is sent in Base64.
 */
package standin

import java.util.Base64
import java.util.Random

object Credentials {

    /** Undoes the encoding; a text that is not in that form comes back as it was sent. */
    fun decode(encoded: String): String {
        val digits = try {
            String(Base64.getDecoder().decode(encoded.trim()), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            return encoded
        }
        if (digits.isEmpty() || digits.length % 3 != 0 || !digits.all { it.isDigit() }) return encoded
        val out = StringBuilder()
        // Codes alternate: random digit, character, random digit, ... so every second one is kept.
        for (i in 0 until digits.length / 3) {
            if (i % 2 == 1) out.append(digits.substring(i * 3, i * 3 + 3).toInt().toChar())
        }
        return out.toString()
    }

    /** Encodes as the app does, for tests that call the server the way the app does. */
    fun encode(plain: String, random: Random = Random()): String {
        val mixed = StringBuilder()
        for (c in plain) mixed.append(random.nextInt(10)).append(c)
        mixed.append(random.nextInt(10))
        val digits = StringBuilder()
        for (c in mixed) digits.append(String.format("%03d", c.code))
        return Base64.getEncoder().encodeToString(digits.toString().toByteArray(Charsets.UTF_8))
    }
}

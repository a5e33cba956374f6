/*
 * Scrambles text reversibly. encodeString puts a random digit before every character and one at
 * the end, writes each character as its three-digit code and hands that digit string to
 * Base64Encoder. decodeString runs Base64Decoder, reads the digits back in groups of three and
 * keeps every second group. Both return an empty string when any step throws.
 */
package welratec.trakzee.util

import java.util.Random

object WelratecEncoder {

    fun encodeString(sString:String):String {

        val mRandom: Random = Random()

        var actualString = ""

        val iLength = sString.length

        val iIntegerRange = 9

        for (i in 0 until iLength) {

            val iRandomNumber: Int = showRandomInteger(0, iIntegerRange, mRandom)

            // For "ab" this builds something like "3a7b1", of length 2n+1, with the message
            // characters at odd positions.
            actualString = actualString + iRandomNumber + sString.toCharArray()[i]
        }

        val iRandomNumber: Int = showRandomInteger(0, iIntegerRange, mRandom)

        actualString += iRandomNumber


        // Convert each character to its zero-padded character code
        var strAscii: String? = ""
        for (chCharacter in actualString.toCharArray()) {
            if (chCharacter.code < 10) {
                strAscii = strAscii + "00" + chCharacter.code
            }
            // Codes 10 to 99 gain a leading zero so each group is three digits; digit characters
            // have codes 48 to 57, so '3' becomes "051" and 'a' becomes "097".
            if (chCharacter.code < 100) {
                strAscii = strAscii + "0"
            }
            strAscii = strAscii + chCharacter.code
        }

        val base64Encoder = Base64Encoder(strAscii)

        var finalString = ""

        try {
            finalString = base64Encoder.processString()
        } catch (ignored: java.lang.Exception) {
        }


        return finalString
    }

    fun decodeString(sString:String):String {

        var decodedString = ""

        val base64Decoder = Base64Decoder(sString)

        try {
            val strBase64Decode: String = base64Decoder.processString()

            var strAscii = ""
            var iCounter = 1

            var strMessage = ""

            var chCharacter: Char
            for (i in 0 until strBase64Decode.length) {

                chCharacter = strBase64Decode.toCharArray()[i]

                strAscii = strAscii + chCharacter
                // True at i = 2, 5, 8 and so on, closing each three-digit group; odd-numbered
                // groups are the random digits and are skipped, so "051097055098049" yields "ab".
                if ((i - 2) % 3 == 0) {

                    if (iCounter % 2 == 0) {
                        chCharacter = strAscii.toInt().toChar()
                        strMessage = strMessage + chCharacter
                    }

                    iCounter++
                    strAscii = ""
                }
            }
            decodedString = strMessage
        } catch (error: java.lang.Exception) {
        }

        return decodedString
    }

    fun showRandomInteger(aStart: Int, aEnd: Int, aRandom: Random): Int {
        require(aStart <= aEnd) { "Start cannot exceed End." }
        // get the range, casting to long to avoid overflow problems
        val range = aEnd - aStart.toLong() + 1
        // compute a fraction of the range, 0 <= frac < range
        val fraction = (range * aRandom.nextDouble()).toLong()
        // With the encoder's bounds 0 and 9, range is 10 and the result is 0 to 9 inclusive.
        return (fraction + aStart).toInt()
    }

}

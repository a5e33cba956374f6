/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding. The byte-array overloads build a
 * fresh Cipher on each call from the key and IV bytes they are given. The string overloads turn
 * the key string into 16 bytes through getKeyBytes, use those same bytes as both key and IV, and
 * carry ciphertext as Base64 text. So a string from encrypt(String, String) is read back by
 * decrypt(String, String) with the same key string.
 */
package welratec.trakzee.util

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min

object Security {

    private const val characterEncoding = "UTF-8"
    private const val aesEncryptionAlgorithm = "AES"
    private const val cipherTransformation = "AES/CBC/PKCS5Padding"

    const val passwordKey = "PASSWORD_KEY_HERE"

    @Throws(java.lang.Exception::class)
    fun decrypt(cipherText: ByteArray, key: ByteArray, initialVector: ByteArray): ByteArray? {
        val cipher = Cipher.getInstance(cipherTransformation)
        val secretKeySpec = SecretKeySpec(key, aesEncryptionAlgorithm)
        val ivParameterSpec = IvParameterSpec(initialVector)
        // init throws if the key is not 16, 24 or 32 bytes long or the IV is not 16 bytes.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)

        return cipher.doFinal(cipherText)
    }

    @Throws(java.lang.Exception::class)
    fun encrypt(plainText: ByteArray, key: ByteArray, initialVector: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(cipherTransformation)
        val secretKeySpec = SecretKeySpec(key, aesEncryptionAlgorithm)
        val ivParameterSpec = IvParameterSpec(initialVector)
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec)

        return cipher.doFinal(plainText)
    }

    /**
     * Copies the key's UTF-8 bytes into a 16-byte array, giving a 128-bit AES key: "abc" yields 3
     * bytes followed by 13 zero bytes, and any bytes past the sixteenth are dropped.
     */
    @Throws(java.lang.Exception::class)
    private fun getKeyBytes(key: String): ByteArray {
        val bytes = ByteArray(16)
        val parameterBytes = key.toByteArray(Charset.forName(characterEncoding))
        System.arraycopy(parameterBytes, 0, bytes, 0, min(parameterBytes.size, bytes.size))
        return bytes
    }

    @Throws(java.lang.Exception::class)
    fun encrypt(plainText: String, key: String): String {
        val plainTextBytes = plainText.toByteArray(Charset.forName(characterEncoding))
        val keyBytes = getKeyBytes(key)
        return Base64.encodeToString(
            encrypt(plainTextBytes, keyBytes, keyBytes), Base64.DEFAULT
        )
    }

    @Throws(java.lang.Exception::class)
    fun decrypt(encryptedText: String?, key: String): String {
        val cipheredBytes: ByteArray = Base64.decode(encryptedText, Base64.DEFAULT)
        val keyBytes: ByteArray = getKeyBytes(key)
        return String(
            decrypt(cipheredBytes, keyBytes, keyBytes) ?: ByteArray(0), Charsets.UTF_8
        )
    }

}

/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the fixed IV in
 * iv_key and Base64 for the ciphertext's text form. encrypt takes its key as an argument, but
 * decryptInfo always uses AppConfig.pwsKey, so encrypt output decrypts here only when that same
 * key was passed to encrypt. Both methods return null on failure instead of throwing.
 */
package com.belvolix.net.utils

import android.util.Base64
import com.belvolix.core.AppConfig
import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESUtil {

    /**
     * The bytes of this string are the CBC IV in both directions; AES needs a 16-byte IV, so a
     * string of another length makes cipher.init fail.
     */
    val iv_key = "1234567812345678" // IV


    /**
     * AES加密
     */
    fun encrypt(cleartext: String, key: String): String? {
        var b64 = ""
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // The key's bytes must be 16, 24 or 32 long for AES; any other length throws at init,
            // and the method returns null.
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(key.toByteArray(), "AES"),
                IvParameterSpec(iv_key.toByteArray())
            )
            val bytes = cipher.doFinal(cleartext.toByteArray())
            // NO_WRAP keeps the Base64 text on one line with no trailing newline.
            b64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            return b64
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun decryptInfo(content: String?): String? {
        return if (content == null) {
            null
        } else try {
            // DEFAULT decoding also accepts the single-line NO_WRAP output of encrypt.
            val contentByte = Base64.decode(content, Base64.DEFAULT)
            val iv = IvParameterSpec(iv_key.toByteArray())
            val skeySpec = SecretKeySpec(AppConfig.pwsKey.toByteArray(), "AES")
            //“算法/模式/补码方式”
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
            val result = cipher.doFinal(contentByte)
            // encrypt converts text to bytes with Kotlin's toByteArray, which uses UTF-8, so
            // reading the result as UTF-8 keeps non-ASCII text intact across a round trip.
            String(result, charset("utf-8"))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
            null
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            null
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
            null
        } catch (e: BadPaddingException) {
            e.printStackTrace()
            null
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
            null
        }
    }
}

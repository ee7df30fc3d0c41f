/*
 * Request helpers. formatParams AES-encrypts a JSON body with AppConfig.bodyKey. getSign
 * MD5-hashes the string that map2str builds from the parameters sorted by key. requsetBody2Map
 * reads an OkHttp body back as text when it looks printable, and getUserCountry picks an
 * upper-case country code.
 */
package com.belvolix.net.utils

import android.content.Context
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import java.io.EOFException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.RequestBody
import okio.Buffer

object RequestUtil {


    fun formatParams(bodyJson: String): String {
        // If encryption fails, an empty string is sent, not null.
        val requestData = AESUtil.encrypt(bodyJson,AppConfig.bodyKey)?:""
        return requestData // 请求参数
    }

    /**
     * 根据map 参数生成sign
     */
    fun getSign(map: Map<String, Any>):String{
        //key按大小写和字典顺序排序
        val str = map2str(map)
        return MD5Util.md5Hex(str)
    }


    /**
     *  map拼接字符串 &和key=key 拼接在末尾
     */
    fun map2str(map: Map<String, Any>):String{
        // 对 map 按照键（Key）进行排序
        val sortedMap = map.toList().sortedBy { (key, _) -> key }

        println(sortedMap)
        // 拼接字符串
        var paramString = ""
        for ((key, value) in sortedMap) {
            // sortedBy compares String keys by character code, so upper-case keys come first. For
            // example, {b=2, a=1, C=3} with signKey K gives "C=3&a=1&b=2&key=K". Values are
            // inserted through toString.
            paramString += "$key=$value&"
        }
        paramString += "key=${AppConfig.signKey}"
        return paramString
    }

    fun requsetBody2Map(body: RequestBody): String {
        var requestString: String? = null
        // UTF-8 applies unless the body's content type declares its own charset.
        var charset = Charset.forName("UTF-8")
        // 读取请求体的所有内容 拿到加密以后的字符串
        var string = ""
        val buffer = Buffer()
        // writeTo copies the whole body into an in-memory buffer before it is checked.
        body.writeTo(buffer)
        body.contentType()?.let {
            charset =it.charset(charset)
        }
        // A body judged as binary yields an empty string.
        if(isPlaintext(buffer)){
            requestString  = buffer.readString(charset)
            string = requestString
        }
        return string
    }

    /**
     * Treats a buffer as text by checking up to the first 16 code points in its first 64 bytes;
     * any control character other than whitespace means binary. A multibyte character cut off at
     * the 64-byte limit throws EOFException, and that also counts as binary.
     */
    private fun isPlaintext(buffer: Buffer?): Boolean {
        if (buffer == null) return false
        return try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    fun getUserCountry(): String {

        val telephonyManager = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // 获取网络国家代码
        val simCountry = telephonyManager.networkCountryIso

        // Prefers the network country, then the default locale's country, then "Unknown"; for
        // example "us" becomes "US".
        if (simCountry.isNullOrEmpty()) {
            // 如果网络国家代码为空，则根据本地化设置获取国家信息
            val localeCountry = Locale.getDefault().country
            return if (localeCountry.isNullOrEmpty()) "Unknown" else localeCountry.uppercase(
                Locale.getDefault())
        }
            return simCountry.uppercase(Locale.getDefault())
    }
}

/*
 * Turns each outgoing request into a signed, AES-encrypted JSON envelope and attaches the client
 * headers from defaultHeaders. The body is parsed into a map, stamped with time and sign,
 * encrypted with AppConfig.bodyKey and wrapped as ApiRequest.params. GET requests send no body,
 * and URLs containing /upload skip the envelope.
 */
package com.belvolix.net.interceptor

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.ThemeManager
import com.belvolix.core.utils.AppBuild
import com.belvolix.core.utils.DeviceUtils
import com.belvolix.core.utils.LogUtil
import com.belvolix.net.repository.ApiRequest
import com.belvolix.net.utils.AESUtil
import com.belvolix.net.utils.GsonUtil
import com.belvolix.net.utils.RequestUtil
import java.io.IOException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 *通用拦截器
 **/
class UserAgentInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val url = originalRequest.url.toString()

        //region 获取原始参数
        var params = ""
        if (originalRequest.body != null) {
            val body = originalRequest.body
            // The body is read into a parameter string that is parsed as JSON below; with no body,
            // params stays empty.
            params = RequestUtil.requsetBody2Map(body!!)


        }
        LogUtil.e(
            "TAG====", "http请求url:" + url + "---- " + "原始参数:" + params
        )
        //endregion

        //region 解析参数并添加请求头
        val map =
            GsonUtil.jsonToObj(params, HashMap<String, Any>()::class.java)
                ?: mutableMapOf<String, Any>()
        val fullParams = map
        val headerBuilder: Headers.Builder = originalRequest.headers.newBuilder()
        // addAll appends, so a header already on the original request with the same name is sent
        // alongside the default one rather than replaced.
        headerBuilder.addAll(defaultHeaders())

        //endregion

        //region 生成sign
        //time参数参与签名
        fullParams["time"] = (System.currentTimeMillis() / 1000).toString()
        // time is whole seconds (for example, 12345 ms gives "12") and is set before signing, so
        // it is covered by the sign.
        val sign: String = RequestUtil.getSign(fullParams)
        fullParams["sign"] = sign
        LogUtil.e(
            "TAG====", "签名参数: $sign"
        )
        //endregion

        //region 生成加密后的请求体
        fullParams.remove("key")
        // Any key entry is dropped only after the sign is computed, so it is not sent in the body.
        var json = GsonUtil.objToJson(fullParams) ?: ""
        LogUtil.e(
            "TAG====", "加密前的全参数: $json"
        )
        json = AESUtil.encrypt(json, AppConfig.bodyKey) ?: ""
        // The encrypted string is wrapped once more as the params field of ApiRequest, giving the
        // final JSON body.
        json =
            GsonUtil.objToJson(
                ApiRequest(
                    params = json
                )
            ) ?: ""
        LogUtil.e(
            "TAG====", "新请求的body: $json"
        )
        //endregion
        val requestBody: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val newRequest: Request
        newRequest = if (originalRequest.method == "GET") {
            // GET requests carry no body, so the encrypted payload is not sent; only the merged
            // headers change.
            originalRequest.newBuilder().method(
                originalRequest.method, null
            )
                .headers(headerBuilder.build())
                .build()
        } else {
            if (originalRequest.url.toString().contains("/upload")) {
                // Upload requests keep their original body, but their headers are replaced by
                // defaultHeaders alone.
                return chain.proceed(
                    originalRequest.newBuilder()
                        .headers(defaultHeaders())
                        .build()
                )
            }
            originalRequest.newBuilder().method(
                originalRequest.method, requestBody
            )
                .headers(headerBuilder.build())
                .build()
        }

        return try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            LogUtils.e("TAG_okhttp","接口请求失败(HTTP FAILED):" + "url:" + url + "___" + e)
            // The exception is rethrown after logging so the caller still sees the failure.
            throw e
        }
    }

    /**
     * 默认的请求头
     */
    private fun defaultHeaders(): Headers {
        val builder = Headers.Builder()
        try {
            builder.add("package-type", "11")
            builder.add("channel", "duku_11")
            builder.add("version", AppUtils.getAppVersionName())
            // addUnsafeNonAscii lets the device and language values contain non-ASCII characters
            // that add would reject.
            builder.addUnsafeNonAscii("device", AppBuild.getModel())
            builder.add("device-id", DeviceUtils.getUniqueId())
            builder.addUnsafeNonAscii("language", ThemeManager.getInstance().languageParams)
            val token = AppConfig.authorizationToken
            if (!token.isNullOrEmpty()) {
                builder.add("authorization-token", token)
            }
        } catch (e: Exception) {
            // An exception stops any later headers from being added while keeping earlier ones, so
            // a failure at device-id still sends package-type, channel, version and device.
            LogUtils.e("userAgentInterceptor:$e")
        }
        return builder.build()
    }

}

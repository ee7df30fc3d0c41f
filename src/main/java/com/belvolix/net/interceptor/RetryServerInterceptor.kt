/*
 * Sends requests whose headers mention Retry-Agent through retryServer, and passes all other
 * requests through unchanged. retryServer swaps the RetrofitHelper.BASE_URL part of the URL for
 * the given server, and falls back to the unmodified request if that call throws.
 */
package com.belvolix.net.interceptor

import com.belvolix.net.RetrofitHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetryServerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when {
            // Checks the whole rendered header text, so a matching header name or value both
            // count.
            request.headers.toString().contains("Retry-Agent") -> {
                retryServer(chain, request, RetrofitHelper.BASE_URL)
            }
            else -> {
                chain.proceed(request)
            }
        }
    }

    private fun retryServer(
        chain: Interceptor.Chain,
        request: Request,
        server: String
    ): Response {
        val newRequest = request.newBuilder()
            .url(
                request.url.toString().replace(
                    RetrofitHelper.BASE_URL, server
                )
            )
            .build()
        return try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            chain.proceed(request)
        }
    }

}

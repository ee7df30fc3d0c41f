/*
 * Builds Retrofit service proxies for several API interfaces and picks their base URLs from
 * AppConfig.testVersion, using a staging host in test builds and production hosts otherwise. Each
 * api property goes through createApi, which keeps one proxy per interface class along with the
 * base URL it was built for. The base URL fields are mutable vars, so reassigning BASE_URL or
 * MultiLineUrl changes what the next getter call targets. hostList supplies fallback hosts, and
 * some of their subdomains are randomised again on every read.
 */
package com.belvolix.net

import com.belvolix.core.AppConfig
import com.belvolix.net.api.AccountApi
import com.belvolix.net.api.CommonApi
import com.belvolix.net.api.DynamicApi
import com.belvolix.net.api.LiveApi
import com.belvolix.net.interceptor.UserAgentInterceptor
import java.util.UUID
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitHelper {
    /**
     * The getter runs on every access, so each call builds a separate client with its own
     * connection pool; createApi reads it only when it builds a new proxy.
     */
    val okhttpClient: OkHttpClient
        get() {
            return OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .callTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .protocols(mutableListOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                .retryOnConnectionFailure(true)
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(loggerInterceptor)
                .build()
        }

    private val loggerInterceptor: HttpLoggingInterceptor
        get() {
            val loggingInterceptor =
                HttpLoggingInterceptor { }
            // BODY level logs headers and full request and response bodies, passing each line to
            // the callback above.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            return loggingInterceptor
        }

    var hostIndex = 0
    var multLineUrl1 =
        if (AppConfig.testVersion){
            "https://api.staging.example/api/"
        }else{
            "https://api.line1.example/api/"
        }
    var multLineUrl2 =
        if (AppConfig.testVersion) {
            "https://api.staging.example/api/"
        }else{
            "https://api.main.example/api/"
        }
    var multLineUrl3 =
        if (AppConfig.testVersion){
            "https://api.staging.example/api/"
        }else{
            "https://api.main.example/api/"
        }
    var multLineUrl4 =

        if (AppConfig.testVersion){
            "https://api.staging.example/api/"
        }else{
            "https://api2.main.example/api/"
        }

    var multLineUrl5 =
        if (AppConfig.testVersion){
            "https://api.staging.example/api/"
        }else{
            "http://203.0.113.10/api/"
        }

    var multLineUrl6 =
        if (AppConfig.testVersion){
            "https://api.staging.example/api/"
        }else{
            "https://api.line6.example/api/"
        }

    var check_new_host_url = ""
    var BASE_URL = AppConfig.hostUrl
    /**
     * This copies the value multLineUrl1 has at initialisation; later reassigning multLineUrl1
     * does not change MultiLineUrl.
     */
    var MultiLineUrl = multLineUrl1

    /**
     * The value is recomputed on each read. A test build yields one random staging host;
     * production yields four, two fixed and two with fresh random subdomains.
     */
    val hostList: List<String>
        get() = if (AppConfig.testVersion) {
            listOf(
                "https://" + getRandomStr() + ".staging.example/api/"
            )
        } else {
            listOf(
                "https://v1.backup-a.example/api/",
                "https://v1.backup-b.example/api/",
                "https://" + getRandomStr() + ".backup-a.example/api/",
                "https://" + getRandomStr() + ".backup-b.example/api/"

            )
        }

    // A random letter followed by a UUID without dashes, used as a random subdomain
    private fun getRandomStr(): String {
        // nextInt(52) gives an index from 0 to 51, so the subdomain always starts with a letter,
        // for example 'k' followed by 32 hex digits.
        val char = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"[ThreadLocalRandom.current().nextInt(52)]
        val str = UUID.randomUUID().toString()
        // A UUID string has 36 characters including 4 dashes, so removing them leaves 32 hex
        // digits.
        return char + str.replace("-".toRegex(), "")
    }

    /**
     * All CommonApi getters here share a single cache key, so switching between commonApi,
     * checkHostApi and the multiLineApi getters with different URLs rebuilds the proxy each time.
     */
    val commonApi: CommonApi
        get() = createApi(CommonApi::class.java, BASE_URL)

    val checkHostApi : CommonApi
        get() = createApi(CommonApi::class.java,check_new_host_url)

    val accountApi: AccountApi
        get() = createApi(AccountApi::class.java, BASE_URL)

    val dynamicApi: DynamicApi
        get() = createApi(DynamicApi::class.java, BASE_URL)

    val liveApi: LiveApi
        get() = createApi(LiveApi::class.java, BASE_URL)
    val multiLineApi: CommonApi
        get() = createApi(CommonApi::class.java, MultiLineUrl)

    val multiLineApi1: CommonApi
        get() = createApi(CommonApi::class.java, multLineUrl1)

    val multiLineApi2: CommonApi
        get() = createApi(CommonApi::class.java, multLineUrl2)

    val multiLineApi3: CommonApi
        get() = createApi(CommonApi::class.java, multLineUrl3)

    val multiLineApi4: CommonApi
        get() = createApi(CommonApi::class.java, multLineUrl4)

    val multiLineApi5: CommonApi
        get() = createApi(CommonApi::class.java, multLineUrl5)

    val multiLineApi6: CommonApi
        get() = createApi(CommonApi::class.java, multLineUrl6)

    /**
     * Keyed by interface class, the map holds the base URL the proxy was built with and the proxy
     * itself; the value is star-projected, so the return path casts it unchecked.
     */
    private val retrofitMap = mutableMapOf<Class<*>, Pair<String, *>>()
    /**
     * Example: commonApi builds and stores a proxy for BASE_URL, and a second commonApi call
     * returns it. multiLineApi1 then replaces that entry, so the next commonApi call builds a new
     * proxy.
     */
    private fun <T> createApi(clazz: Class<T>, baseUrl: String): T {
        if (!retrofitMap.contains(clazz)) {
            // The Scalars converter is registered first, so String and primitive bodies are
            // handled as plain text before Gson is tried.
            val retrofit: T = Retrofit.Builder().baseUrl(baseUrl)
                .client(okhttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(clazz)
            retrofitMap[clazz] = Pair(baseUrl, retrofit)
            return retrofit
        }
        val set = retrofitMap[clazz]
        set?.let {
            if (set.first == baseUrl) {
                return set.second as T
            }
        }
        // This is reached when the class is cached under a different URL, and the new proxy
        // overwrites that entry.
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .client(okhttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(clazz)
        retrofitMap[clazz] = Pair(baseUrl, retrofit)
        return retrofit
    }
}

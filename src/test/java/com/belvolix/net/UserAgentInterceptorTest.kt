package com.belvolix.net

import android.app.Application
import android.util.Base64
import com.belvolix.core.AppConfig
import com.belvolix.core.ServiceInitializer
import com.belvolix.net.utils.AESUtil
import com.belvolix.net.utils.RequestUtil
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAgentInterceptorTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var received: Map<String, String> = emptyMap()
    private var deviceId: String? = null

    @Before
    fun setUp() {
        ServiceInitializer.init(RuntimeEnvironment.getApplication())
        server.createContext("/api/") { exchange ->
            val body = Gson().fromJson(exchange.requestBody.readBytes().decodeToString(), Map::class.java)
            received = Gson().fromJson(decrypt(body["params"] as String), Map::class.java) as Map<String, String>
            deviceId = exchange.requestHeaders.getFirst("device-id")
            val answer = """{"code":0,"data":{"current_system_time":5}}""".toByteArray()
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        RetrofitHelper.BASE_URL = "http://127.0.0.1:${server.address.port}/api/"
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun requestBodyIsSignedAndEncrypted() {
        val response = runBlocking { RetrofitHelper.commonApi.getConfig(mapOf("user_id" to "42", "platform" to "dk")) }

        assertEquals(0, response.code)
        assertEquals("42", received["user_id"])
        assertNotNull(received["time"])
        assertEquals(RequestUtil.getSign(received - "sign"), received["sign"])
        assertNotNull(deviceId)
    }

    private fun decrypt(base64: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AppConfig.bodyKey.toByteArray(), "AES"), IvParameterSpec(AESUtil.iv_key.toByteArray()))
        return String(cipher.doFinal(Base64.decode(base64, Base64.NO_WRAP)))
    }
}

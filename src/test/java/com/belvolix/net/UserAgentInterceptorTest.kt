package com.belvolix.net

import android.app.Application
import com.galsara.backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAgentInterceptorTest {
    private val backend = Backend.start(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun configRequestIsSignedAndEncryptedAsTheBackendReadsIt() {
        RetrofitHelper.BASE_URL = backend.apiUrl()

        val response = runBlocking { RetrofitHelper.commonApi.getConfig(mapOf("user_id" to "42", "platform" to "dk")) }

        assertEquals(response.message, 0, response.code)
        assertEquals(backend.apiUrl(), response.data!!.host_conf!!.host_url_arr[0].host_url)
    }
}

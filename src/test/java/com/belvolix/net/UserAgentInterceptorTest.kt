/*
 * Checks that requests from the real Retrofit APIs are accepted by a Backend that JUnit starts
 * anew for each test instance and tearDown stops. Before any call, each test points
 * RetrofitHelper.BASE_URL at that backend.
 */
package com.belvolix.net

import android.app.Application
import com.belvolix.core.AppConfig
import com.belvolix.net.utils.AESUtil
import com.galsara.backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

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

        // response.message is the assertion message, so a non-zero code shows the backend's own
        // reason. The first host entry must then carry the backend URL.
        assertEquals(response.message, 0, response.code)
        assertEquals(backend.apiUrl(), response.data!!.host_conf!!.host_url_arr[0].host_url)
    }

    @Test
    fun aDeviceNameOutsideAsciiKeepsTheSessionHeader() {
        RetrofitHelper.BASE_URL = backend.apiUrl()
        backend.store.createAccount("100001", "123456")
        // A device model with a non-ASCII letter. After its token is stored, the later call must
        // still answer with code 0.
        ShadowBuild.setModel("Redmi Note 12 Pro+ 5G ü")
        val login = runBlocking {
            RetrofitHelper.accountApi.loginByPwd(mapOf("account_id" to "100001", "pwd" to AESUtil.encrypt("123456", AppConfig.pwsKey).orEmpty()))
        }
        AppConfig.authorizationToken = login.data!!.authorization_token

        val card = runBlocking { RetrofitHelper.accountApi.getUserInfo(mapOf("target_user_id" to "100001")) }

        assertEquals(card.message, 0, card.code)
    }
}

/*
 * Logs a fresh account into a Backend through the real login API, keeps the session with
 * AccountHelper.signIn, then runs FeedbackActivity. It checks that the typed text reaches the
 * backend's feedback list as "account: text" and that the screen finishes. The main looper is
 * paused, so the test moves it by hand.
 */
package com.example.common.activity

import android.os.Looper
import com.belvolix.core.AppConfig
import com.belvolix.net.RetrofitHelper
import com.belvolix.net.utils.AESUtil
import com.example.common.BaseApplication
import com.example.common.utils.helper.AccountHelper
import com.galsara.backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FeedbackActivityTest {
    private val backend = Backend.start(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun submittedFeedbackReachesTheBackendAndClosesTheScreen() {
        backend.store.createAccount("100001", "secret1")
        RetrofitHelper.BASE_URL = backend.apiUrl()
        val login = runBlocking {
            RetrofitHelper.accountApi.loginByPwd(mapOf("account_id" to "100001", "pwd" to AESUtil.encrypt("secret1", AppConfig.pwsKey)!!))
        }
        AccountHelper.signIn(login.data)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

        activity.mBinding!!.etDesc.setText("The gift list is slow")
        // A second of main-looper time is idled, so work posted during setup and typing runs
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.mBinding!!.btnSubmit.performClick()
        // Polls for up to ten real seconds, idling the looper and sleeping between checks so the
        // backend's reply can be posted. The assertion below fails if the screen never finishes.
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(activity.isFinishing)
        assertEquals(listOf("100001: The gift list is slow"), backend.store.feedback)
    }
}

/*
 * Robolectric tests of the start-up path and the account flows around it. They cover launch with
 * and without a stored login, the backend link on Splash, customer service pages, password and
 * Google sign-in, wrong password, gender choice, a deactivated account, sign-out, the update
 * offer, clause links, the daily popup and exit by double back. A new Device is built in setUp for
 * each test. Each test seeds the backend store or SPUtils keys, launches or logs in, and drives
 * the views. Checks cover screen class names, toasts, preferences and store fields. Tests that
 * remove SP_KEY_NEW_HOST_LINK_URL launch onto Splash, while the one that keeps it lands on Start.
 */
package com.galsara.live

import android.widget.CompoundButton
import android.widget.TextView
import android.view.View
import com.belvolix.core.AppConfig
import androidx.fragment.app.FragmentActivity
import com.example.common.BaseApplication
import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.util.Base64
import android.view.KeyEvent
import java.security.Permission
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import org.robolectric.Shadows.shadowOf
import android.text.style.ClickableSpan
import com.example.common.bean.WebBean
import com.example.common.dialog.ActiveWebDialog
import com.example.common.dialog.DeactivateDialog
import com.example.common.dialog.UpdateDialog
import com.galsara.live.dialog.EnterLinkAddrDialog
import com.galsara.live.dialog.SexChooseDialog
import com.blankj.utilcode.util.SPUtils
import com.example.common.utils.helper.AccountHelper
import com.example.account.openSettings
import com.galsara.live.host.Device
import com.galsara.live.host.latestToast
import com.galsara.live.host.view
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** The program's start: MyApplication → Splash → Start → Login → Main, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class StartTest {
    private lateinit var device: Device

    @Before
    fun setUp() {
        device = Device()
    }

    @After
    fun tearDown() = device.stop()

    /**
     * Every login goes to account 100001.
     */
    private fun logIn(password: String) = device.logIn("100001", password)

    @Test
    fun launchWithoutLoginFetchesTheConfigAndOpensStart() {
        assertEquals("StartActivity", device.launch()!!.javaClass.simpleName)
        // The fetched config points the app's host URL at the backend's API URL.
        assertEquals(device.backend.apiUrl(), AppConfig.getHostUrl())
    }

    @Test
    fun backendLinkEnteredOnSplashIsCheckedAndUsed() {
        SPUtils.getInstance().remove("SP_KEY_NEW_HOST_LINK_URL")
        val splash = device.launch() as FragmentActivity
        assertEquals("SplashActivity", splash.javaClass.simpleName)

        splash.view<View>("llLink")!!.performClick()
        // Gives the link dialog time to appear. It is then taken from the fragment list.
        device.follow(1)
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<EnterLinkAddrDialog>().single()
        // Saving the backend's own URL passes the check: the app moves on to Start and stores the
        // URL under the removed key.
        dialog.mBinding!!.etInput.setText(device.backend.apiUrl())
        dialog.mBinding!!.tvSave.performClick()

        assertEquals("StartActivity", device.follow()!!.javaClass.simpleName)
        assertEquals(device.backend.apiUrl(), SPUtils.getInstance().getString("SP_KEY_NEW_HOST_LINK_URL"))
    }

    @Test
    fun customerServiceChatOpensFromSplash() {
        SPUtils.getInstance().remove("SP_KEY_NEW_HOST_LINK_URL")
        val splash = device.launch()!!

        splash.view<View>("llCs2")!!.performClick()

        // The page to load travels as the serializable WebBean extra "bundleBean".
        val page = device.follow(1)!!.intent.getSerializableExtra("bundleBean") as WebBean
        assertTrue(page.url, page.url.startsWith("https://sdk.imchat.io/?chatId="))
    }

    @Test
    fun passwordLoginReachesMainAndLogsIntoIm() {
        assertEquals("MainActivity", logIn("123456")!!.javaClass.simpleName)
        assertEquals("100001", AccountHelper.getUserId())
        assertTrue(BaseApplication.getInstance().isImLogin)
    }

    @Test
    fun googleSignInWithPlayServicesResultReachesMain() {
        val start = device.launch()!!
        start.view<CompoundButton>("ckClause")!!.isChecked = true
        start.view<View>("llGoogle")!!.performClick()
        // The Google button starts an activity for a result. The result is delivered back below
        // with `receiveResult`.
        val request = shadowOf(start).nextStartedActivityForResult

        // Play services' part: the signed-in account with an ID token for this app's web client id
        val claims = """{"sub":"g-1","name":"Ann","aud":"${start.getString(R.string.google_web_client_id2)}","exp":${System.currentTimeMillis() / 1000 + 3600}}"""
        val token = listOf("{}", claims, "sig").joinToString(".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        val account = GoogleSignInAccount.zaa("g-1", token, "ann@example.com", "Ann", null, null, null, 0L, "g-1", emptySet())
        // The result carries the account and a success status under the extra names the sign-in
        // result is read from.
        shadowOf(start).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))

        assertEquals("MainActivity", device.follow()!!.javaClass.simpleName)
    }

    @Test
    fun wrongPasswordShowsTheServerError() {
        assertEquals("LoginActivity", logIn("bad")!!.javaClass.simpleName)
        // The toast shows the server's message text unchanged.
        assertEquals("Wrong account or password", latestToast())
        assertFalse(AccountHelper.isLogin())
    }

    @Test
    fun newUserChoosesGenderOnMain() {
        val main = logIn("123456") as FragmentActivity
        // A new account is asked for its gender by a SexChooseDialog on Main.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SexChooseDialog>().single()

        // The first option, once confirmed, is stored on the account as sex "1".
        dialog.mBinding!!.tvNan.performClick()
        dialog.mBinding!!.tvConfirm.performClick()
        device.follow(4)

        assertEquals("1", device.backend.store.account("100001").sex)
    }

    @Test
    fun deactivatedAccountIsRestoredFromTheLoginScreen() {
        // With the flag set, login stops on the Login screen and shows a DeactivateDialog, whose
        // confirm button restores the account.
        device.backend.store.account("100001").deactivated = true
        assertEquals("LoginActivity", logIn("123456")!!.javaClass.simpleName)

        (ShadowDialog.getLatestDialog() as DeactivateDialog).mBinding!!.tvSure.performClick()
        device.follow(4)

        assertFalse(device.backend.store.account("100001").deactivated)
    }

    @Test
    fun signOutFromTheDrawerReturnsToStart() {
        val main = logIn("123456")!!
        device.openSettings(main)
        main.view<View>("tvSignOut")!!.performClick()
        // The confirmation dialog's button is found by its resource name, tv_ui_confirm.
        ShadowDialog.getLatestDialog().findViewById<View>(main.resources.getIdentifier("tv_ui_confirm", "id", main.packageName)).performClick()

        assertEquals("StartActivity", device.follow()!!.javaClass.simpleName)
        assertFalse(AccountHelper.isLogin())
    }

    @Test
    fun newerVersionOnTheBackendOffersTheUpdate() {
        // A backend version above the app's makes Main offer an UpdateDialog.
        device.backend.store.appVersion = "9.9.9"

        val main = logIn("123456") as FragmentActivity

        assertTrue(main.supportFragmentManager.fragments.any { it is UpdateDialog })
    }

    @Test
    fun termsAndPrivacyOpenTheConfiguredPages() {
        val clause = device.launch()!!.view<TextView>("tvClause")!!
        // Each ClickableSpan in the clause text opens a web page. They are clicked in order:
        // register first, then privacy.
        val links = (clause.text as Spanned).getSpans(0, clause.text.length, ClickableSpan::class.java)

        val pages = links.map { link ->
            link.onClick(clause)
            (device.follow(1)!!.intent.getSerializableExtra("bundleBean") as WebBean).url
        }

        val base = device.backend.apiUrl().removeSuffix("api/")
        assertEquals(listOf(base + "h5/register", base + "h5/privacy"), pages)
    }

    @Test
    fun storedLoginOpensMainAndAutoLogsIn() {
        logIn("123456")
        // Destroys every live screen and clears the list, so the next launch starts from the
        // stored login alone.
        device.screens.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        device.screens.clear()

        assertEquals("MainActivity", device.launch()!!.javaClass.simpleName)
        assertTrue(AccountHelper.isLogin())
    }

    @Test
    fun whatsAppCustomerServiceAsksThenOpensTheChat() {
        SPUtils.getInstance().remove("SP_KEY_NEW_HOST_LINK_URL")
        val splash = device.launch()!!

        splash.view<View>("llCs1")!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(splash.resources.getIdentifier("tv_ui_confirm", "id", splash.packageName)).performClick()

        val chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://wa.me/85255500100", chat.dataString)
    }

    @Test
    fun dailyActivityPopUpShowsOnceADayAndOpensItsPage() {
        // Clearing the last-shown time makes the popup due again.
        SPUtils.getInstance().remove("SP_KEY_LAST_ACTIVE_SHOW_TIME")
        device.backend.store.popImage = device.backend.apiUrl() + "pop.png"
        device.backend.store.popUrl = "https://example.com/event"

        val main = logIn("123456") as FragmentActivity
        // Tapping the popup's image opens popUrl with the user's id appended as user_id.
        main.supportFragmentManager.fragments.filterIsInstance<ActiveWebDialog>().single().mBinding!!.img.performClick()
        val page = (device.follow(1)!!.intent.getSerializableExtra("bundleBean") as WebBean).url
        assertTrue(page, page.startsWith("https://example.com/event?user_id=100001"))

        // Restarts the screens the same day, when the popup must not show again.
        device.screens.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        device.screens.clear()
        val again = device.launch() as FragmentActivity
        assertFalse(again.supportFragmentManager.fragments.any { it is ActiveWebDialog })
    }

    @Test
    fun backTwiceOnMainEndsTheApp() {
        val main = logIn("123456")!!
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // Makes System.exit throw a SecurityException carrying the status instead of ending the
        // test run. Every other permission check passes. The finally block removes the manager.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { throw SecurityException("exit $status") }
        })
        try {
            // A press after the two seconds have passed counts as a first press again.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
            device.follow(3)
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
            assertEquals(main.getString(R.string.mainExitText), latestToast())
            assertFalse(main.isFinishing)

            // A third press within the window exits with status 0, which the manager turns into
            // the caught exception.
            assertEquals("exit 0", assertThrows(SecurityException::class.java) { main.onKeyDown(KeyEvent.KEYCODE_BACK, back) }.message)
            assertTrue(main.isFinishing)
        } finally {
            System.setSecurityManager(null)
        }
    }
}

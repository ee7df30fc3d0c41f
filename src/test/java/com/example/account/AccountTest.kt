package com.example.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.account.fragment.AccountFragment
import com.example.common.config.ARouterPath
import com.example.common.utils.helper.AccountHelper
import com.example.common.widget.SwitchView
import com.galsara.backend.Store
import com.galsara.live.host.Device
import com.galsara.live.host.latestToast
import com.galsara.live.host.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The account screens, opened from Main as a user opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountTest {
    private val device = Device(mapOf("100001" to "123456", "100002" to "654321"))
    private val store = device.backend.store
    private val me: Store.Account = store.account("100001")
    private val other: Store.Account = store.account("100002")

    @After
    fun tearDown() = device.stop()

    /** Lets the app run until [done] holds, while its requests to the stand-in go on (at most ten seconds). */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    /** Logs in and opens the Me tab. */
    private fun meTab(): Activity = device.logIn("100001", "123456")!!.apply {
        view<View>("rlTab4")!!.performClick()
        device.follow(1)
    }

    /** The confirm button of the message dialog on screen. */
    private fun confirmDialog(activity: Activity) = ShadowDialog.getLatestDialog()
        .findViewById<View>(activity.resources.getIdentifier("tv_ui_confirm", "id", activity.packageName)).performClick()

    /** Opens a user's profile as the app does from a post, a list or a room (ARouterPath.toUserInfo). */
    private fun profileOf(id: String): Activity {
        device.logIn("100001", "123456")
        ARouterPath.toUserInfo(id)
        return device.follow(1)!!.also { profile -> waitUntil { profile.view<TextView>("tvNick")!!.text.isNotEmpty() } }
    }

    @Test
    fun meTabShowsTheBalanceIncomeAndBadgesTheServerComputed() {
        me.coin = 1234
        me.income = 56
        me.vipLevel = 7
        me.vipGold = 100
        me.anchor = true
        me.taskReward = 50
        me.taskRewardGold = true
        me.taskRewardUntil = System.currentTimeMillis() + 60_000

        val main = meTab()

        waitUntil { main.view<TextView>("tvBalance")!!.text == "1234" }
        assertEquals("56", main.view<TextView>("tvAccess")!!.text)
        waitUntil { main.view<View>("imgVipGoldTag")!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.view<View>("imgMysterySwitch")!!.visibility)
        val entries = main.view<RecyclerView>("recyclerViewOp")!!
        waitUntil { entries.getChildAt(1).findViewById<View>(R.id.img_tag).visibility == View.VISIBLE }
    }

    @Test
    fun mysteryUserSwitchTurnsOnAfterTheConfirmation() {
        me.vipLevel = 7
        val main = meTab()
        val switch = main.view<View>("imgMysterySwitch")!!
        waitUntil { switch.visibility == View.VISIBLE }

        switch.performClick()
        confirmDialog(main)

        waitUntil { (main as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<AccountFragment>().single().isMysteryOn }
        assertTrue(me.mysterious)
    }

    @Test
    fun vipPrivilegeScreenFromTheDrawerTurnsTheMysteryUserOff() {
        me.vipLevel = 7
        me.mysterious = true
        val main = device.logIn("100001", "123456")!!
        main.view<View>("flVipManager")!!.performClick()
        val screen = device.follow()!!
        val switch = screen.view<SwitchView>("switchPrivilege1")!!
        waitUntil { switch.isChecked }

        switch.performClick()

        waitUntil { !me.mysterious && !switch.isChecked }
    }

    @Test
    fun ownProfileFromTheMeTabShowsCountsAndPosts() {
        other.following.add("100001")
        store.posts.add(Store.Post("1", me, "Hello", 1))
        val main = meTab()

        main.view<View>("ivAvatar")!!.performClick()
        val profile = device.follow()!!

        assertEquals("UserInfoActivity", profile.javaClass.simpleName)
        waitUntil { profile.view<RecyclerView>("xrvList")!!.childCount == 1 }
        assertEquals("User100001", profile.view<TextView>("tvNick")!!.text.toString())
        assertTrue(profile.view<TextView>("tvFans")!!.text.startsWith("1 "))
        assertTrue(profile.view<TextView>("tvDynamicNum")!!.text.contains("1"))
    }

    @Test
    fun followOnAProfileFollowsAndTappingAgainUnfollows() {
        val profile = profileOf("100002")
        val follow = profile.view<TextView>("tvFollow")!!

        follow.performClick()
        waitUntil { follow.text == profile.getString(R.string.txt_followed) }
        assertTrue(me.following.contains("100002"))

        follow.performClick()
        waitUntil { follow.text == profile.getString(R.string.txt_follow) }
        assertFalse(me.following.contains("100002"))
    }

    @Test
    fun changedPasswordWorksAtTheNextLoginAndTheOldOneIsRefused() {
        val main = device.logIn("100001", "123456")!!
        main.view<View>("flPassword")!!.performClick()
        val screen = device.follow()!!
        screen.view<TextView>("etPassword")!!.text = "abc123"
        screen.view<TextView>("etPassword2")!!.text = "abc123"
        screen.view<View>("tvConfirm")!!.performClick()
        waitUntil { screen.isFinishing }

        main.view<View>("tvSignOut")!!.performClick()
        confirmDialog(main)
        device.follow()
        val login = device.logIn("100001", "123456")!!
        waitUntil { latestToast() == "Wrong account or password" }
        login.view<TextView>("etPassword")!!.text = "abc123"
        login.view<View>("tvLogin")!!.performClick()
        assertEquals("MainActivity", device.follow()!!.javaClass.simpleName)
        assertTrue(AccountHelper.isLogin())
    }

    @Test
    fun languageListFromItsLayoutsLayoutManagerShowsEveryLanguage() {
        val main = device.logIn("100001", "123456")!!
        main.view<View>("flLanguage")!!.performClick()

        val screen = device.follow()!!
        assertEquals("LanguageActivity", screen.javaClass.simpleName)
        assertEquals(3, screen.view<RecyclerView>("xrvList")!!.childCount)
    }
}

/*
 * Runs the account screens against a Backend whose Store starts with two accounts, 100001 and
 * 100002, and checks both what the screens show and what reaches the store. Each test first sets
 * fields of the Store records directly, then logs in through Device and taps views found by their
 * resource names. Results are read through waitUntil, since server answers arrive while the main
 * looper is paused. The helpers profileOf, moreMenu and editInfo reach a screen along the taps a
 * user makes, and confirmDialog presses the confirm button of the latest dialog.
 */
package com.example.account

import android.app.Activity
import android.os.Looper
import android.widget.RadioButton
import com.belvolix.core.AppConfig
import com.example.common.dialog.UpdateDialog
import java.net.HttpURLConnection
import androidx.appcompat.app.AppCompatDelegate
import com.belvolix.core.ThemeManager
import com.example.account.fragment.ContactFragment
import com.example.common.app.SelectDialog
import com.example.common.utils.permission.XXPermissionsGroup
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL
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
import com.galsara.live.host.answerPictureSelector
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

/** The account screens, opened from Main as a user opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountTest {
    /**
     * Accounts with their passwords. me and other are their Store records, which tests change to
     * set up the server side and read back to check it.
     */
    private val device = Device(mapOf("100001" to "123456", "100002" to "654321"))
    private val store = device.backend.store
    private val me: Store.Account = store.account("100001")
    private val other: Store.Account = store.account("100002")

    @After
    fun tearDown() = device.stop()

    /** The confirm button of the message dialog on screen. */
    private fun confirmDialog(activity: Activity) = ShadowDialog.getLatestDialog()
        .findViewById<View>(activity.resources.getIdentifier("tv_ui_confirm", "id", activity.packageName)).performClick()

    /** Opens a user's profile as the app does from a post, a list or a room (ARouterPath.toUserInfo). */
    private fun profileOf(id: String): Activity {
        device.logIn("100001", "123456")
        ARouterPath.toUserInfo(id)
        // Waits until tvNick is filled, so the profile's data has arrived before the caller taps
        // on it.
        return device.follow(1)!!.also { profile -> device.waitUntil { profile.view<TextView>("tvNick")!!.text.isNotEmpty() } }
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
        // The reward ends a minute after now, so it has not run out while the test waits for the
        // tag on entry 1.
        me.taskRewardUntil = System.currentTimeMillis() + 60_000

        val main = device.meTab()

        // The balance text is the coin count without formatting: 1234 shows as "1234".
        device.waitUntil { main.view<TextView>("tvBalance")!!.text == "1234" }
        assertEquals("56", main.view<TextView>("tvAccess")!!.text)
        device.waitUntil { main.view<View>("imgVipGoldTag")!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, main.view<View>("imgMysterySwitch")!!.visibility)
        val entries = main.view<RecyclerView>("recyclerViewOp")!!
        device.waitUntil { entries.getChildAt(1).findViewById<View>(R.id.img_tag).visibility == View.VISIBLE }
    }

    @Test
    fun mysteryUserSwitchTurnsOnAfterTheConfirmation() {
        // The switch is tapped only after it shows, and turning it on passes through the confirm
        // dialog. Both the fragment's isMysteryOn and the store flag are then checked.
        me.vipLevel = 7
        val main = device.meTab()
        val switch = main.view<View>("imgMysterySwitch")!!
        device.waitUntil { switch.visibility == View.VISIBLE }

        switch.performClick()
        confirmDialog(main)

        // single() fails if main holds no AccountFragment or more than one.
        device.waitUntil { (main as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<AccountFragment>().single().isMysteryOn }
        assertTrue(me.mysterious)
    }

    @Test
    fun vipPrivilegeScreenFromTheDrawerTurnsTheMysteryUserOff() {
        me.vipLevel = 7
        // The account starts mysterious, so the privilege switch must come up checked before the
        // tap turns it off.
        me.mysterious = true
        val main = device.logIn("100001", "123456")!!
        device.openSettings(main)
        main.view<View>("flVipManager")!!.performClick()
        val screen = device.follow()!!
        val switch = screen.view<SwitchView>("switchPrivilege1")!!
        device.waitUntil { switch.isChecked }

        switch.performClick()

        // The store and the switch are waited on together, so the test cannot pass while one of
        // them still lags.
        device.waitUntil { !me.mysterious && !switch.isChecked }
    }

    @Test
    fun ownProfileFromTheMeTabShowsCountsAndPosts() {
        // other following me gives one fan, and one post by me gives one list row and a post count
        // containing 1.
        other.following.add("100001")
        store.posts.add(Store.Post("1", me, "Hello", 1))
        val main = device.meTab()

        main.view<View>("ivAvatar")!!.performClick()
        val profile = device.follow()!!

        assertEquals("UserInfoActivity", profile.javaClass.simpleName)
        device.waitUntil { profile.view<RecyclerView>("xrvList")!!.childCount == 1 }
        assertEquals("User100001", profile.view<TextView>("tvNick")!!.text.toString())
        // startsWith("1 ") requires the count to be followed by a space, so a text of 10 or 11
        // fans does not pass.
        assertTrue(profile.view<TextView>("tvFans")!!.text.startsWith("1 "))
        assertTrue(profile.view<TextView>("tvDynamicNum")!!.text.contains("1"))
    }

    @Test
    fun followOnAProfileFollowsAndTappingAgainUnfollows() {
        val profile = profileOf("100002")
        val follow = profile.view<TextView>("tvFollow")!!

        // The same view toggles. The first tap follows and its label becomes txt_followed; the
        // second unfollows and restores txt_follow. The store's following list is checked after
        // each tap.
        follow.performClick()
        device.waitUntil { follow.text == profile.getString(R.string.txt_followed) }
        assertTrue(me.following.contains("100002"))

        follow.performClick()
        device.waitUntil { follow.text == profile.getString(R.string.txt_follow) }
        assertFalse(me.following.contains("100002"))
    }

    @Test
    fun changedPasswordWorksAtTheNextLoginAndTheOldOneIsRefused() {
        val main = device.logIn("100001", "123456")!!
        device.openSettings(main)
        main.view<View>("flPassword")!!.performClick()
        val screen = device.follow()!!
        screen.view<TextView>("etPassword")!!.text = "abc123"
        screen.view<TextView>("etPassword2")!!.text = "abc123"
        screen.view<View>("tvConfirm")!!.performClick()
        // The password screen finishes once the change is accepted.
        device.waitUntil { screen.isFinishing }

        device.openSettings(main)
        // After signing out through the dialog, the login with the old password must be refused
        // with the toast. The same login screen then takes the new one and leads to MainActivity.
        main.view<View>("tvSignOut")!!.performClick()
        confirmDialog(main)
        device.follow()
        val login = device.logIn("100001", "123456")!!
        device.waitUntil { latestToast() == "Wrong account or password" }
        login.view<TextView>("etPassword")!!.text = "abc123"
        login.view<View>("tvLogin")!!.performClick()
        assertEquals("MainActivity", device.follow()!!.javaClass.simpleName)
        assertTrue(AccountHelper.isLogin())
    }

    /** Taps a row of the more menu (SelectDialog) of a profile. */
    private fun moreMenu(profile: Activity, row: Int) {
        profile.view<View>("imgEdit")!!.performClick()
        // With the looper paused, it is idled so that the SelectDialog is added before the
        // fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = (profile as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SelectDialog>().single()
        // The tests below use row 0 as report and row 1 as block.
        menu.mBinding!!.rvList.getChildAt(row).performClick()
    }

    @Test
    fun blockFromAProfileMenuAfterTheConfirmation() {
        val profile = profileOf("100002")

        moreMenu(profile, 1)
        confirmDialog(profile)

        device.waitUntil { me.blocked.contains("100002") }
    }

    @Test
    fun reportOfAUserNeedsAReasonAndReachesTheServer() {
        val profile = profileOf("100002")
        moreMenu(profile, 0)
        val report = device.follow()!!
        report.view<TextView>("etDesc")!!.text = "Spam in my messages"

        report.view<View>("btnSubmit")!!.performClick()
        // A submit without a reason only shows the toast. After row 0 is chosen, the second tap
        // reaches the server, whose record joins reporter, target, the reason text and the
        // description.
        assertEquals(report.getString(R.string.toast_need_report_type), latestToast())
        report.view<RecyclerView>("recycler")!!.getChildAt(0).performClick()
        report.view<View>("btnSubmit")!!.performClick()

        device.waitUntil { report.isFinishing }
        assertEquals(listOf("100001 -> 100002: " + report.getString(R.string.txt_report_type1) + ": Spam in my messages"), store.reports)
    }

    @Test
    fun contactListsShowFriendsFollowingFansAndUnblockFromTheBlacklist() {
        // me and other follow each other. 100003 also follows me, so me has two fans, and 100003
        // is the single blocked account.
        other.following.add("100001")
        me.following.add("100002")
        store.createAccount("100003", "x").following.add("100001")
        me.blocked.add("100003")
        val main = device.meTab()
        main.view<View>("ivAvatar")!!.performClick()
        device.follow()!!.view<View>("tvFans")!!.performClick()
        val contacts = device.follow() as FragmentActivity
        // The ContactFragment lists are told apart by their type field. The taps on ctlFans and
        // ctlBan show type 3 as the fans (2 rows) and type 4 as the blacklist (1 row).
        fun list(type: Int) = contacts.supportFragmentManager.fragments.filterIsInstance<ContactFragment>()
            .single { it.type == type }.mBinding!!.rvList

        device.waitUntil { list(2).childCount == 1 }
        contacts.view<View>("ctlFans")!!.performClick()
        device.waitUntil { list(3).childCount == 2 }
        contacts.view<View>("ctlBan")!!.performClick()
        device.waitUntil { list(4).childCount == 1 }
        list(4).getChildAt(0).findViewById<View>(R.id.tv_cancel).performClick()
        confirmDialog(contacts)

        // Unblocking must empty both the store's blocked list and the shown blacklist.
        device.waitUntil { me.blocked.isEmpty() && list(4).childCount == 0 }
    }

    /** Opens the edit screen from one's own profile, reached from the Me tab. */
    private fun editInfo(): Activity {
        device.meTab().view<View>("ivAvatar")!!.performClick()
        device.follow()!!.view<View>("imgEdit")!!.performClick()
        return device.follow()!!
    }

    @Test
    fun avatarPickedInTheSelectorIsUploadedAndServedBack() {
        // Media and camera permissions are granted up front, so no permission request comes
        // between the avatar tap and the selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*(XXPermissionsGroup.MEDIA + XXPermissionsGroup.CAMERA))
        val edit = editInfo()
        // Four known bytes make the picked image, so what the backend serves can be compared byte
        // for byte.
        val picked = File(edit.cacheDir, "crop.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }

        edit.view<View>("flAvatar")!!.performClick()
        answerPictureSelector(picked)

        device.waitUntil { AccountHelper.getUserInfo().avatar.isNotEmpty() }
        assertEquals(me.avatar, AccountHelper.getUserInfo().avatar)
        // The served path is the API URL without its trailing api/, then cdn/, the stored avatar
        // name and the !250 suffix.
        val served = URL(device.backend.apiUrl().removeSuffix("api/") + "cdn/" + me.avatar + "!250").readBytes()
        assertTrue(served.contentEquals(picked.readBytes()))
    }

    @Test
    fun nicknameChangeIsSavedAndShownOnTheEditScreen() {
        val edit = editInfo()
        edit.view<View>("flNick")!!.performClick()
        val nick = device.follow()!!
        nick.view<TextView>("etNick")!!.text = "Neo"

        nick.view<View>("tvConfirm")!!.performClick()

        device.waitUntil { nick.isFinishing }
        assertEquals("Neo", me.nickname)
        // back on the edit screen, as the system resumes it
        device.screens.single { it.get() === edit }.pause().resume()
        assertEquals("Neo", edit.view<TextView>("tvNick")!!.text.toString())
    }

    @Test
    fun genderChangeIsSentAfterTheConfirmation() {
        // Starting from sex "1", choosing tbWoman must store "0" both in the Store and in the user
        // info AccountHelper keeps.
        me.sex = "1"
        val edit = editInfo()
        edit.view<View>("flGender")!!.performClick()
        val gender = device.follow()!!
        gender.view<RadioButton>("tbWoman")!!.isChecked = true

        gender.view<View>("tvConfirm")!!.performClick()
        confirmDialog(gender)

        device.waitUntil { gender.isFinishing }
        assertEquals("0", me.sex)
        assertEquals("0", AccountHelper.getUserInfo().sex)
    }

    @Test
    fun languageChangeIsSentToTheServerAndAppliedToTheApp() {
        val main = device.logIn("100001", "123456")!!
        device.openSettings(main)
        main.view<View>("flLanguage")!!.performClick()
        val screen = device.follow()!!
        val list = screen.view<RecyclerView>("xrvList")!!
        // The list has three rows. Choosing row 2 makes the server store "id", while ThemeManager
        // keeps "in".
        assertEquals(3, list.childCount)

        list.getChildAt(2).performClick()
        screen.view<View>("tvConfirm")!!.performClick()

        device.waitUntil { me.language == "id" }
        assertEquals("in", ThemeManager.getInstance().currentLanguage)
        // the app's locales go to the system, which shows its texts in them (values-in)
        assertEquals("id", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun meTabEntryOpensItsWebPageWithTheUsersParameters() {
        val main = device.meTab()
        val entries = main.view<RecyclerView>("recyclerViewOp")!!

        entries.getChildAt(1).performClick()
        val web = device.follow()!!

        assertEquals("WebActivity", web.javaClass.simpleName)
        // Entry 1 opens the level page: its title, its URL and the user id in that URL are all
        // checked.
        assertEquals(web.getString(com.example.common.R.string.txt_my_level), web.view<TextView>("tvTitle")!!.text.toString())
        assertEquals(AppConfig.myLevel, loadedPage(web))
        assertTrue(loadedPage(web).contains("user_id=100001"))
    }

    @Test
    fun aboutUsShowsTheVersionAndOpensTheConfiguredAgreement() {
        val main = device.logIn("100001", "123456")!!
        device.openSettings(main)
        main.view<View>("flAboutUs")!!.performClick()
        val about = device.follow()!!
        assertTrue(about.view<TextView>("tvVersion")!!.text.isNotEmpty())

        about.view<View>("tvUserAgreement")!!.performClick()

        // The agreement URL is the API base without api/, followed by h5/register.
        assertEquals(device.backend.apiUrl().removeSuffix("api/") + "h5/register", loadedPage(device.follow()!!))
    }

    @Test
    fun accountDeletionPageFromTheDrawerAppliesForTheDeletion() {
        val main = device.logIn("100001", "123456")!!
        device.openSettings(main)
        main.view<View>("flLogOut")!!.performClick()
        val page = loadedPage(device.follow()!!)
        // The URL carries the user id and a token. page is the assertion message, so a mismatch
        // shows the URL.
        assertTrue(page, page.startsWith(AppConfig.logOutUrl + "?user_id=100001&token="))

        // the page's form, as the WebView submits it
        val form = URL(page).readText().substringAfter("<form").substringBefore("</form>")
        // Each name/value pair with word-character values is joined as a query string. It is
        // posted to the page URL without its query.
        val fields = Regex("name=\"(\\w+)\" value=\"(\\w+)\"").findAll(form).joinToString("&") { it.groupValues[1] + "=" + it.groupValues[2] }
        (URL(page.substringBefore("?")).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(fields.toByteArray()) }
            // Reading the response makes the request complete before deactivated is checked.
            inputStream.readBytes()
        }

        assertTrue(me.deactivated)
    }

    @Test
    fun whatsAppServiceFromTheMeTabOpensTheConfiguredNumber() {
        // The spaces and plus sign of the configured number are dropped in the data of the
        // activity started after the dialog.
        store.whatsapp = "+62 812 000"
        val main = device.meTab()
        val entries = main.view<RecyclerView>("recyclerViewOp")!!
        // The service entry is found by its label, not its position. single() fails unless exactly
        // one row carries it.
        val service = (0 until entries.childCount).map { entries.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text == main.getString(R.string.txt_custom_service) }

        service.performClick()
        confirmDialog(main)

        assertEquals("https://wa.me/62812000", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    @Test
    fun updateCheckFromTheDrawerOffersTheNewerVersion() {
        val main = device.logIn("100001", "123456") as FragmentActivity
        // The newer version is set after login, so only the check from the drawer can find it.
        store.appVersion = "9.9.9"

        device.openSettings(main)
        main.view<View>("flCheckUpdate")!!.performClick()

        // The update offer appears as an UpdateDialog among main's fragments.
        device.waitUntil { main.supportFragmentManager.fragments.any { it is UpdateDialog } }
    }
}

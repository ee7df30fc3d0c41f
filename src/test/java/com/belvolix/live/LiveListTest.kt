/*
 * Drives the Live tab of a logged-in Main screen under Robolectric with a paused looper. Each test
 * seeds accounts, rooms, banners, follows or gifts into the backend store, then opens the tab and
 * checks what its pages show and which screen a tap opens. liveTab logs in, so all seeding must
 * come before it. Because the looper is paused, every action is followed by device.follow or
 * device.until before its result is read.
 */
package com.belvolix.live

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belvolix.core.AppConfig
import com.belvolix.core.database.AppDatabase
import com.belvolix.live.ui.fragment.FollowFragment
import com.belvolix.live.ui.fragment.FollowListFragment
import com.belvolix.live.ui.fragment.GameListFragment
import com.belvolix.live.ui.fragment.HotFragment
import com.belvolix.live.ui.fragment.LiveListFragment
import com.example.common.activity.WebGameActivity
import com.example.common.bean.WebBean
import com.galsara.backend.Store
import com.galsara.live.activity.MainActivity
import com.galsara.live.host.Device
import com.galsara.live.host.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The Live tab of Main: the hot and follow lists, search, the global ranks and the web games, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveListTest {
    /**
     * Each account id maps to its password; only 100001 logs in, and the other ids exist so rooms,
     * follows and gifts can name them.
     */
    private val device = Device(mapOf("100001" to "123456", "100002" to "p", "100003" to "p", "100004" to "p"))
    private val store = device.backend.store

    /**
     * Stops the Device after each test so none outlives its test.
     */
    @After
    fun tearDown() = device.stop()

    /**
     * Sets the nickname on the store's account for id and returns that account, so one call both
     * names a host and hands it to openRoom or recordGift.
     */
    private fun account(id: String, nickname: String): Store.Account =
        store.account(id).apply { this.nickname = nickname }

    /**
     * The !! fails the test at once if Main has not created its Live tab fragment.
     */
    private fun liveTab(): LiveListFragment = (device.logIn("100001", "123456") as MainActivity).liveListFragment!!

    /** The texts of the views named [name] in the rows of the list, in order. */
    private fun RecyclerView.texts(name: String): List<String> {
        // The id is looked up by name at run time, so a row without that view simply adds nothing.
        val id = resources.getIdentifier(name, "id", context.packageName)
        // Only rows attached as children are read, so rows scrolled off are not counted; rows
        // missing the view or its text are dropped by mapNotNull.
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * single() throws on zero or several pages of type T, so the page must already be attached
     * when this runs.
     */
    private inline fun <reified T : Fragment> Fragment.page(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun roomThatIsLiveShowsInTheHotListBesideTheBanners() {
        store.openRoom(account("100002", "Anna"), "Singing")
        store.banners += Store.Banner(1, "1", "Event", "https://example.com/event")

        val hot = liveTab().page<HotFragment>()

        // Only the room card has a tv_name, so the banner row adds no name here.
        assertEquals(listOf("Anna"), hot.mBinding!!.rvList.texts("tv_name"))
        assertEquals(2, hot.mBinding!!.rvList.childCount) // the card, then the row of banners
        (hot.mBinding!!.banner.viewPager2.getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        // The banner tap's screen carries the page to load in its bundleBean extra.
        val page = device.follow(1)!!.intent.getSerializableExtra("bundleBean") as WebBean
        // The URL is the failure message; the check is that the task center address with a height
        // parameter is opened.
        assertTrue(page.url, page.url.startsWith(AppConfig.taskcenter + "&dyHeight="))
    }

    @Test
    fun followTabsListTheFollowedHostsLiveAndOffline() {
        // 100004 is live but not followed, so Cora must appear in neither follow list.
        store.account("100001").following += listOf("100002", "100003")
        store.openRoom(account("100002", "Anna"), "Singing")
        account("100003", "Bea")
        store.openRoom(account("100004", "Cora"), "Dancing")
        val live = liveTab()

        // Page 1 is the follow page; the step after setting it lets that page attach before page()
        // looks for it.
        live.mBinding!!.viewPager2.currentItem = 1
        device.follow(2)
        val follow = live.page<FollowListFragment>()
        // Tapping the second title and stepping again makes the second inner page load too.
        follow.mBinding!!.tvTitle2.performClick()
        device.follow(2)

        // Destructuring takes the first two FollowFragment pages in fragment-manager order: live
        // hosts first, then offline ones.
        val (liveNow, offline) = follow.childFragmentManager.fragments.filterIsInstance<FollowFragment>()
        assertEquals(listOf("Anna"), liveNow.mBinding!!.rvList.texts("tv_name"))
        assertEquals(listOf("Bea"), offline.mBinding!!.rvList.texts("tv_name"))
    }

    @Test
    fun gameTabOpensTheWebGameWithItsCode() {
        // Main reads the user's config two seconds after it starts: with a game listed outside the rooms, the tab shows
        val live = liveTab()

        // Page 2 of the pager holds GameListFragment.
        live.mBinding!!.viewPager2.currentItem = 2
        device.follow(2)
        live.page<GameListFragment>().mBinding!!.rvList.getChildAt(0).performClick()
        val game = device.follow()!!

        val url = shadowOf((game as WebGameActivity).mBinding.WebView).lastLoadedUrl
        // The code is the run of word characters after code= in the URL the WebView last loaded.
        val code = Regex("code=(\\w+)").find(url)!!.groupValues[1]
        // The store must hold that code against 100001:1 for the tap by user 100001.
        assertEquals("100001:1", store.gameCodes[code])
    }

    @Test
    fun searchByPartOfANicknameFindsTheUserAndKeepsTheKeyword() {
        // The match must come from inside the nickname: nna is not a prefix of Anna Lee.
        account("100002", "Anna Lee")
        liveTab().mBinding!!.tvSearch.performClick()
        val search = device.follow()!!

        // Only the text is set, with no search button pressed, and follow(2) lets the results come
        // back.
        search.view<TextView>("cetSearch")!!.text = "nna"
        device.follow(2)
        val results = search.view<RecyclerView>("recyclerView")!!
        assertEquals(listOf("Anna Lee"), results.texts("tv_name"))
        // The row is tapped twice with a step between, and the screen checked is the one opened
        // after the second tap.
        results.getChildAt(0).performClick()
        device.follow(2)
        results.getChildAt(0).performClick()

        assertEquals("UserInfoActivity", device.follow()!!.javaClass.simpleName)
        // History is read back from the app's database for user 100001.
        val history = AppDatabase.getInstance(search).searchHistoryDao().loadAllHistoryById("100001")
        assertEquals(listOf("Anna Lee"), history.map { it.keyword })
    }

    @Test
    fun searchWithNoMatchShowsTheEmptyState() {
        liveTab().mBinding!!.tvSearch.performClick()
        val search = device.follow()!!

        search.view<TextView>("cetSearch")!!.text = "nobody"
        device.follow(2)

        assertEquals(View.VISIBLE, search.view<View>("empty")!!.visibility)
        assertEquals(View.GONE, search.view<View>("recyclerView")!!.visibility)
    }

    @Test
    fun incomeRankOfTheDayPutsTheHostWithTheMostGiftsFirst() {
        // Destructuring follows the order gifts() lists them, so Rose must be listed before Kiss.
        val (rose, kiss) = store.gifts().filter { it.title in listOf("Rose", "Kiss") }
        // Anna gets three roses and Bea one kiss; Bea ranking first means one kiss counts for more
        // than three roses in this store.
        store.recordGift(store.account("100001"), account("100002", "Anna"), rose, 3)
        store.recordGift(store.account("100001"), account("100003", "Bea"), kiss, 1)
        liveTab().mBinding!!.imgRank.performClick()

        val rank = device.follow()!!

        assertEquals("RankActivity", rank.javaClass.simpleName)
        assertEquals("Bea", rank.view<TextView>("tv_name_no_1")!!.text)
        assertEquals("Anna", rank.view<TextView>("tv_name_no_2")!!.text)
    }
}

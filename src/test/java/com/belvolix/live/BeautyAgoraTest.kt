/*
 * Checks that beauty and filter strengths chosen on SetupBeautyActivity come back when the screen
 * is reopened, and that viewing, leaving and hosting rooms whose account has liveThirdType 4 reach
 * the backend's RoomClient and Store. Each test gets a fresh Device with three accounts, and
 * tearDown stops it. Views are found by resource name when the test runs: strengthBar, item and
 * view each resolve an id with getIdentifier under the view they are called on. Waits go through
 * device.until, whose Boolean result is asserted, so a condition that never holds fails the test.
 */
package com.belvolix.live

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvolix.live.ui.activity.LiveAudienceActivity
import com.belvolix.live.ui.activity.PlayActivity
import com.belvolix.live.ui.activity.SetupBeautyActivity
import com.belvolix.live.ui.fragment.FunctionLayerFragment
import com.belvolix.live.ui.fragment.HotFragment
import com.belvolix.live.ui.fragment.PagerLayerFragment
import com.belvolix.live.ui.fragment.StartPlayFragment
import com.belvolix.streaming.AgoraEngine
import com.example.account.meTab
import com.example.common.BaseApplication
import com.example.common.utils.permission.XXPermissionsGroup
import com.galsara.backend.RoomClient
import com.galsara.backend.Store
import com.galsara.live.activity.MainActivity
import com.galsara.live.host.Device
import com.galsara.live.host.enterOnOpen
import com.galsara.live.host.touch
import com.galsara.live.host.view
import im.zego.sensetime.view.widget.BeautyMenuView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/** The beauty screen's settings, and live rooms on the Agora engine: watched, left and gone live in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BeautyAgoraTest {
    /**
     * Three accounts keyed by id, each with a password; the tests here log in only as 100001, with
     * its password "123456".
     */
    private val device = Device(mapOf("100001" to "123456", "100002" to "p", "100003" to "p"))
    private val store = device.backend.store

    /**
     * JUnit makes a new instance for each test method, so this runs once per test. It clears the
     * static lastLiveEndTime so an end time left by an earlier test cannot trip the cool-down that
     * GoLiveTest shows refusing a start.
     */
    init {
        BaseApplication.lastLiveEndTime = 0
        // Microphone and camera are granted before any screen opens, so no runtime permission
        // request stands between a tap and the room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA))
    }

    /**
     * Stops the device after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = device.stop()

    /** Moves the bar as a user does (through the bar's accessibility action). */
    private fun SeekBar.drag(progress: Int) = assertTrue(performAccessibilityAction(
        AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS.id,
        Bundle().apply { putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, progress.toFloat()) }))

    /**
     * The lookup is scoped to the receiver, so beautyView and filterView each find their own
     * sb_strength bar.
     */
    private fun View.strengthBar(): SeekBar = findViewById(resources.getIdentifier("sb_strength", "id", context.packageName))

    /**
     * Returns the row view at an adapter position of mContentRecycler under this view.
     */
    private fun View.item(index: Int): View {
        val list = findViewById<RecyclerView>(resources.getIdentifier("mContentRecycler", "id", context.packageName))
        // findViewHolderForAdapterPosition stays null until the list has laid out and bound that
        // position, so the test waits up to 5 for it before reading the row.
        assertTrue(device.until(5) { list.findViewHolderForAdapterPosition(index) != null })
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun beautyScreenShowsTheChosenStrengthsAndFilterAgainWhenReopened() {
        val main = device.meTab()
        // Opens the beauty screen from the Me tab's recyclerViewOp by clicking the only entry
        // whose tv_name equals txt_beauty; single fails if there is none or more than one.
        // device.follow must then yield a SetupBeautyActivity, whose bottomMenuView is returned.
        fun openBeauty(): BeautyMenuView {
            val entries = main.view<RecyclerView>("recyclerViewOp")!!
            (0 until entries.childCount).map { entries.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.tv_name).text == main.getString(R.string.txt_beauty) }.performClick()
            return (device.follow() as SetupBeautyActivity).view<BeautyMenuView>("bottomMenuView")!!
        }
        // First visit: 60 on the item selected when the screen opens, then item 1 set to 15, then
        // on the filter tab filter 2 set to 40.
        openBeauty().apply {
            beautyView.strengthBar().drag(60)
            beautyView.item(1).performClick()
            beautyView.strengthBar().drag(15)
            view<View>("icbFilter")!!.performClick()
            filterView.item(2).performClick()
            filterView.strengthBar().drag(40)
        }.run { (context as SetupBeautyActivity).view<View>("ivCloseBeauty")!!.performClick() }
        device.follow(1)

        // Second visit: item 0 shows 60 at once, and item 1 shows 15 again only after it is
        // reselected, so each item keeps its own strength. A visible iv_bg on filter 2 marks it as
        // the chosen filter.
        openBeauty().apply {
            assertEquals(60, beautyView.strengthBar().progress)
            beautyView.item(1).performClick()
            assertEquals(15, beautyView.strengthBar().progress)
            view<View>("icbFilter")!!.performClick()
            assertEquals(View.VISIBLE, filterView.item(2).findViewById<View>(R.id.iv_bg).visibility)
            assertEquals(40, filterView.strengthBar().progress)
        }
    }

    /**
     * Turns a camelCase name into the snake_case id before the lookup: each capital becomes "_"
     * plus its lower case, so "ivCloseBeauty" resolves "iv_close_beauty" and "bottomMenuView"
     * resolves "bottom_menu_view".
     */
    private fun <T : View> View.view(name: String): T = findViewById(resources.getIdentifier(name.replace(Regex("([A-Z])")) { "_" + it.value.lowercase() }, "id", context.packageName))

    /** The room layer of the viewer's room. */
    private fun LiveAudienceActivity.room(): FunctionLayerFragment =
        supportFragmentManager.fragments.filterIsInstance<PagerLayerFragment>().single().functionFragment

    /** The host goes live, its rooms on the Agora engine. */
    private fun agoraRoom(host: String): RoomClient {
        // Set on the host's account before goLive, so the room the client opens is made from an
        // account that has it.
        store.account(host).liveThirdType = 4
        return RoomClient.goLive(device.backend, host, "Agora")
    }

    /** The viewer taps the room of that row in the Live tab's hot list and waits for its video. */
    private fun watch(main: MainActivity, row: Int): LiveAudienceActivity {
        // The hot list lives in the HotFragment among the Live tab fragment's children, and
        // exactly one is expected.
        val list = main.liveListFragment!!.childFragmentManager.fragments.filterIsInstance<HotFragment>().single().mBinding!!.rvList
        // Rows arrive from the backend after the tab opens, so the test waits up to 20 until the
        // row at that index exists.
        assertTrue(device.until(20) { list.childCount > row })
        list.getChildAt(row).performClick()
        // The click must open a LiveAudienceActivity; the cast fails the test if any other screen
        // follows.
        val audience = device.follow() as LiveAudienceActivity
        // let in on the room's socket, and its host's video playing
        assertTrue(device.until(30) { audience.room().isInRoom && audience.room().isloadSuccess })
        return audience
    }

    @Test
    fun viewerWatchesARoomOnTheAgoraEngine() {
        val host = agoraRoom("100002")
        watch(device.logIn("100001", "123456") as MainActivity, 0)
        // The host's client must have received a 9001 body whose DukuUserId is the viewer's id.
        assertTrue(host.bodies(9001).any { it["DukuUserId"].asString == "100001" })
    }

    @Test
    fun viewerWhoLeftAnAgoraRoomWatchesTheNextOne() {
        val hosts = listOf(agoraRoom("100002"), agoraRoom("100003"))
        val main = device.logIn("100001", "123456") as MainActivity
        val first = watch(main, 0)
        // The token is read while the first room is joined, for comparison after the second room
        // is joined.
        val firstToken = AgoraEngine.token
        touch(first.room().mBind.ivClose)
        // The test waits until the first screen is finishing and a 1014 body has reached either
        // host.
        assertTrue(device.until(20) { first.isFinishing && hosts.any { it.bodies(1014).isNotEmpty() } })
        device.follow(1)

        // Row 1 of the same list is the second host's room, now that the first has been left.
        watch(main, 1)
        // the second room's channel is joined with a token of that room
        assertNotEquals(firstToken, AgoraEngine.token)
        // all requires both hosts to have seen a 9001 body naming the viewer, one for each visit.
        assertTrue(hosts.all { host -> host.bodies(9001).any { it["DukuUserId"].asString == "100001" } })
    }

    /** The host 100001 goes live as a video room on the Agora engine; answers its room once the backend has opened it. */
    private fun goLiveOnAgora(host: Store.Account): Store.Room {
        // The account gets a cover before the tap, so the start screen does not ask for a picture;
        // liveThirdType 4 is what hostGoesLiveOnTheAgoraEngine later reads back from the room.
        host.apply { anchor = true; liveThirdType = 4; roomCover = "upload/100001/cover.png" }
        (device.logIn("100001", "123456") as MainActivity).liveListFragment!!.mBinding!!.flSend.performClick()
        val play = device.follow() as PlayActivity
        val start = play.supportFragmentManager.fragments.filterIsInstance<StartPlayFragment>().single()
        start.mBind.tvLive.performClick()
        start.mBind.llStart.performClick()
        // The wait ends once a room anchored by this account exists; single then fails if the
        // store holds more than one room.
        assertTrue(device.until { store.rooms.values.any { it.anchor == host } })
        return store.rooms.values.single()
    }

    @Test
    fun hostGoesLiveOnTheAgoraEngine() {
        // enterOnOpen polls the lambda, which gives null until the first room exists, and lets
        // 100002 in once it does; entering completes with that viewer's client.
        val entering = device.enterOnOpen(store.account("100002")) { store.rooms.values.firstOrNull() }
        goLiveOnAgora(store.account("100001"))
        assertTrue(device.until { entering.isDone })
        val viewer = entering.get()

        // The viewer waits up to 20 for its first 1003 body, whose plat_form is checked below.
        assertTrue(device.until(20) { viewer.bodies(1003).isNotEmpty() })
        // 1: the Agora engine, on which the viewers play it
        assertEquals(1, viewer.bodies(1003)[0].get("plat_form").asInt)
        // The room the backend opened keeps the account's liveThirdType of 4.
        assertEquals(4, store.rooms.values.single().liveThirdType)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // JPEGs as a device writes them
    fun agoraHostSendsAScreenshotOfItsLiveAtTheIntervalTheServerSets() {
        // screenshotSeconds is set to 2 on the host's account before it goes live, so the first
        // capture is due two seconds into the live.
        val room = goLiveOnAgora(store.account("100001").apply { screenshotSeconds = 2 })

        assertTrue(device.until(30) { room.screenshots.isNotEmpty() })
        // the engine's snapshot, through the object store: the path it reports holds the picture
        val name = room.screenshots[0].substringAfterLast('/')
        // A file under that name with no bytes would not count.
        assertTrue(store.files.any { (path, data) -> path.endsWith("user/screenshot/android/$name") && data.isNotEmpty() })
    }
}

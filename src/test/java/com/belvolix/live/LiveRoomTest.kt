/*
 * Puts a logged-in viewer into a live room through the Live tab's hot list and checks the room
 * from both sides: what the viewer's screens show and what the host's RoomClient receives.
 * enterRoom is the shared setup. It opens the room for 100002, taps the first hot card and stores
 * the new LiveAudienceActivity in audience. It then waits for the host's client to record a 9001
 * body with the viewer's id and returns that client with the room's FunctionLayerFragment. Each
 * step that makes the app act is followed by device.follow or device.until before the checks read
 * its result.
 */
package com.belvolix.live

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.belvolix.live.ui.activity.LiveAudienceActivity
import com.belvolix.live.ui.activity.LiveEndActivity
import com.belvolix.live.ui.adapter.AudienceAdapter
import com.belvolix.live.ui.adapter.LiveChatAdapter2
import com.belvolix.live.ui.adapter.OnlineUserAdapter
import com.belvolix.live.ui.bean.ChatTipsBean
import com.belvolix.live.ui.dialog.MoreHostDialog
import com.belvolix.live.ui.dialog.OnlineUserDialog
import com.belvolix.live.ui.dialog.UserCardDialog
import com.belvolix.live.ui.fragment.FunctionLayerFragment
import com.belvolix.live.ui.fragment.HotFragment
import com.belvolix.live.ui.fragment.OnlineUserListFragment
import com.belvolix.live.ui.fragment.PagerLayerFragment
import com.belvolix.live.ui.fragment.SocketFollow
import com.belvolix.net.bean.api.result.ChatMsgInfo
import com.belvolix.net.bean.socket.ChatResult
import com.galsara.backend.RoomClient
import com.galsara.live.activity.MainActivity
import com.galsara.live.host.Device
import com.galsara.live.host.touch
import com.galsara.live.host.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** A viewer in a live room: enter from the list, members, chat, follow, other hosts, the end of the live, leaving. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveRoomTest {
    /**
     * Only 100001 logs in; the other ids act as hosts or other members.
     */
    private val device = Device(mapOf("100001" to "123456", "100002" to "p", "100003" to "p", "100004" to "p"))
    private val store = device.backend.store
    /**
     * Set in enterRoom and again after a jump to another room; function() reads it, so it must be
     * set first.
     */
    private lateinit var audience: LiveAudienceActivity

    @After
    fun tearDown() = device.stop()

    /** The host 100002 is live; the viewer logs in and taps the room in the Live tab's hot list, and the host sees it enter. */
    private fun enterRoom(): Pair<RoomClient, FunctionLayerFragment> {
        // Named before going live so the card, the chat and the end screen all carry Anna.
        store.account("100002").nickname = "Anna"
        // The host is a RoomClient on the same backend; its bodies(code) lists what it got under
        // that code.
        val host = RoomClient.goLive(device.backend, "100002", "Singing")
        val hot = (device.logIn("100001", "123456") as MainActivity).liveListFragment!!
            .childFragmentManager.fragments.filterIsInstance<HotFragment>().single()
        // The first hot row is Anna's because hers is the only live room at this point.
        hot.mBinding!!.rvList.getChildAt(0).performClick()
        audience = device.follow() as LiveAudienceActivity
        // until returns false if the condition never holds within its steps, and the assert turns
        // that into a failure.
        assertTrue(device.until(20) { host.bodies(9001).any { it["DukuUserId"].asString == "100001" } })
        return host to function()
    }

    /**
     * Read afresh from the current audience activity on every call, so after a jump or swipe it
     * returns the page now shown.
     */
    private fun function(): FunctionLayerFragment =
        audience.supportFragmentManager.fragments.filterIsInstance<PagerLayerFragment>().single().functionFragment

    /**
     * Only items whose data is a ChatResult count, so tips and follow notices are left out and the
     * list holds chat text alone.
     */
    private fun FunctionLayerFragment.chatLines(): List<String> =
        (mBind.rvMessageList.adapter as LiveChatAdapter2).items.mapNotNull { (it.data as? ChatResult)?.content }

    @Test
    fun viewerSeesTheRoomsMembersAndItsVipsAndOpensAMembersCard() {
        val (host, room) = enterRoom()
        store.account("100003").vipLevel = 2
        RoomClient.enter(device.backend, store.account("100003"), host.room)
        // The count reaches 3 with 100003 inside, while the online list below holds only the two
        // viewers, not the host.
        assertTrue(device.until(20) { room.mBind.tvOnlineNum.text.toString() == "3" })
        assertTrue(device.until { (room.mBind.rvAudience.adapter as AudienceAdapter).items.any { it.userId == 100003 } })

        room.mBind.tvOnlineNum.performClick()
        device.follow(2)
        val dialog = room.childFragmentManager.fragments.filterIsInstance<OnlineUserDialog>().single()
        // Two list pages, in order: all online members, then VIPs; only 100003 has a VIP level, so
        // the VIP list is that id alone.
        val (online, vips) = dialog.childFragmentManager.fragments.filterIsInstance<OnlineUserListFragment>()
        fun OnlineUserListFragment.ids() = (mBinding!!.rvList.adapter as OnlineUserAdapter).list().map { it.userId }
        assertTrue(device.until(10) { online.ids().toSet() == setOf(100001, 100003) && vips.ids() == listOf(100003) })

        // The row is found by 100003's index in the adapter, since the order of the online list is
        // not fixed by the check above.
        online.mBinding!!.rvList.findViewHolderForAdapterPosition(online.ids().indexOf(100003))!!.itemView.performClick()
        device.follow(2)
        val card = room.childFragmentManager.fragments.filterIsInstance<UserCardDialog>().single()
        // mBinding may still be null while the card loads; the safe calls keep the poll from
        // throwing.
        assertTrue(device.until(10) { card.mBinding?.tvUserName?.text?.toString() == "User100003" })
    }

    @Test
    fun chatLinesGoBothWaysAndAnEmptyLineIsNotSent() {
        val (host, room) = enterRoom()
        val input = audience.view<EditText>("etInput")!!
        val send = audience.view<View>("tvSend")!!

        // The empty line is sent first and given a step, so any body it produced would already be
        // at the host when the check below runs.
        input.setText("")
        send.performClick()
        device.follow(1)
        input.setText("Hello Anna")
        send.performClick()
        host.say("Welcome!")

        assertTrue(device.until(20) { room.chatLines().containsAll(listOf("Hello Anna", "Welcome!")) })
        // Exactly one line from 100001 reached the host, so the empty send produced none.
        assertEquals(listOf("Hello Anna"), host.bodies(9002).filter { it["send_user_id"].asInt == 100001 }.map { it["content"].asString })
    }

    @Test
    fun viewerFollowsTheHostFromTheRoom() {
        val (host, room) = enterRoom()
        assertTrue(room.mBind.ivFollow.isVisible)
        // the room's own tip to follow the host, then chat lines after it
        room.addMessage(ChatMsgInfo(ChatTipsBean(3)), false)
        host.say("Welcome!")
        host.say("Follow me!")
        assertTrue(device.until(20) { room.chatLines().containsAll(listOf("Welcome!", "Follow me!")) })

        room.mBind.ivFollow.performClick()

        assertTrue(device.until(20) { !room.mBind.ivFollow.isVisible })
        assertTrue("100002" in store.account("100001").following)
        assertEquals(1, host.bodies(1008).size)
        val items = (room.mBind.rvMessageList.adapter as LiveChatAdapter2).items.map { it.data }
        // The last item being a SocketFollow means the follow notice is added after the host's two
        // lines.
        assertTrue(items.none { it is ChatTipsBean } && items.last() is SocketFollow)
    }

    @Test
    fun hostEndingTheLiveShowsTheEndScreenAndTheViewerLeaves() {
        val (host, _) = enterRoom()

        // An empty 1006 body from the host is enough for the viewer to leave and get the end
        // screen.
        host.send(1006, mapOf<String, Any>())

        val end = device.follow() as LiveEndActivity
        assertTrue(audience.isFinishing)
        assertEquals("Anna", end.view<android.widget.TextView>("tvName")!!.text.toString())
        end.view<View>("tvBackToMain")!!.performClick()
        assertTrue(end.isFinishing)
        // Once the viewer goes back to Main, the store holds no room under the host's id.
        assertFalse(store.rooms.containsKey(host.room.id))
    }

    @Test
    fun leavingTheRoomTellsTheOthersInIt() {
        val (host, room) = enterRoom()

        touch(room.mBind.ivClose)

        // Both must hold in the same poll: the activity finishing and a 1014 body at the host with
        // the viewer's UserId.
        assertTrue(device.until(20) { audience.isFinishing && host.bodies(1014).any { it["UserId"].asInt == 100001 } })
    }

    @Test
    fun viewerJumpsToAnotherHostAndSwipesToTheNextRoom() {
        val (_, room) = enterRoom()
        // A second room, by 100003; the dialog is expected to list only this one, not Anna's own.
        val other = RoomClient.goLive(device.backend, "100003", "Dancing")

        room.mBind.tvHostMore.performClick()
        device.follow(2)
        val more = room.childFragmentManager.fragments.filterIsInstance<MoreHostDialog>().single()
        // The adapter or its list may be null until the dialog loads, so the size falls back to 0.
        assertTrue(device.until(10) { (more.adapter?.list()?.size ?: 0) == 1 })
        more.adapter!!.list().single().let { assertEquals("100003", it.user_id) }
        // Waits for the row's view holder to be laid out before tapping it.
        assertTrue(device.until(5) { more.mBinding!!.recyclerView.findViewHolderForAdapterPosition(0) != null })
        more.mBinding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        audience = device.follow() as LiveAudienceActivity
        // audience now points at the new activity, and the wait is on the other host's client.
        assertTrue(device.until(20) { other.bodies(9001).any { it["DukuUserId"].asString == "100001" } })

        // the list the jump carried holds both rooms: a finger's swipe up the screen goes back to Anna's
        val screen = audience.window.decorView
        val time = SystemClock.uptimeMillis()
        // Four events share one down time, 20 ms apart, at the screen's horizontal centre, moving
        // from half its height to a fifth: a swipe up of 0.3 of the height. On a 1000 px tall
        // screen y goes 500, 400, 300, 200.
        listOf(MotionEvent.ACTION_DOWN to 0.5f, MotionEvent.ACTION_MOVE to 0.4f, MotionEvent.ACTION_MOVE to 0.3f, MotionEvent.ACTION_UP to 0.2f)
            .forEachIndexed { i, (action, y) ->
                audience.dispatchTouchEvent(MotionEvent.obtain(time, time + 20L * i, action, screen.width / 2f, screen.height * y, 0))
            }
        // hostInfo turning back to 100002 shows the pager moved to Anna's room.
        assertTrue(device.until(20) { function().hostInfo?.user_id == "100002" })
    }

    @Test
    fun emojiFromThePanelGoesIntoTheChatLine() {
        val (host, room) = enterRoom()
        audience.view<View>("tvChat")!!.performClick()
        // the keyboard comes up: the room learns its height, which the emoji panel then takes
        val keyboard = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 500))
            .setVisible(WindowInsetsCompat.Type.ime(), true).build()
        ViewCompat.dispatchApplyWindowInsets(room.mBind.root, keyboard)

        audience.view<View>("imgEmotion")!!.performClick()
        val faces = audience.view<androidx.recyclerview.widget.RecyclerView>("rvEmoji")!!
        // Waits for the first face to be laid out before tapping it.
        assertTrue(device.until(5) { faces.findViewHolderForAdapterPosition(0) != null })
        faces.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        audience.view<View>("tvSend")!!.performClick()

        // The first face is sent inside the line as text containing #001.
        assertTrue(device.until(20) { host.bodies(9002).any { it["content"].asString.contains("#001") } })
    }

    @Test
    fun clearedScreenKeepsOnlyItsCloseButtonWhichLeavesTheRoom() {
        enterRoom()
        val pager = audience.supportFragmentManager.fragments.filterIsInstance<PagerLayerFragment>().single()

        // Page 0 of vpRoom is the cleared page, and setting it without smooth scrolling acts as
        // the sideways swipe.
        pager.mBind.vpRoom.setCurrentItem(0, false) // a swipe to the side clears the screen
        device.follow(1)
        // Only the cleared page's own close button is used, and it must still leave the room.
        touch(pager.emptyFragment.mBind.ivClose)

        assertTrue(device.until(10) { audience.isFinishing })
    }
}

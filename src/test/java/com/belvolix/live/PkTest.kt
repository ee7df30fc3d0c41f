/*
 * Tests PK battles and room gift ranks, with the logged-in host 100001 facing other hosts that are
 * played by RoomClient sockets, and the main looper paused so each step waits on device.until.
 * goLive takes 100001 from the Live tab to an open room and returns its FunctionLayerFragment,
 * which the PK tests use to open the PK dialogs, watch pkView and read the scores. Each test first
 * sets up the store (PK lengths, follows, coins, recorded gifts), then drives the sockets through
 * send and checks what they received through bodies. One test builds LivePkView on its own to
 * check when its score bar takes a score.
 */
package com.belvolix.live

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belvolix.live.ui.activity.PlayActivity
import com.belvolix.live.ui.dialog.PKDialog
import com.belvolix.live.ui.dialog.PKListDialog
import com.belvolix.net.bean.socket.PKInviteNotifyRes
import com.belvolix.live.ui.fragment.FunctionLayerFragment
import com.belvolix.live.ui.fragment.HotFragment
import com.belvolix.live.ui.fragment.StartPlayFragment
import com.belvolix.live.ui.widget.LivePkView
import com.belvolix.rank.RoomRankHostDialog
import com.belvolix.rank.RoomRankHostFragment
import com.belvolix.rank.RoomRankUserDialog
import com.belvolix.rank.RoomRankUserFragment
import com.example.common.BaseApplication
import com.example.common.utils.permission.XXPermissionsGroup
import com.galsara.backend.RoomClient
import com.galsara.live.activity.MainActivity
import com.galsara.live.host.Device
import com.galsara.live.host.fragment
import com.galsara.live.host.latestToast
import com.galsara.live.host.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** PKs between two live rooms and the rooms' gift ranks, against the stand-in; the second host is a RoomClient. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PkTest {
    private val device = Device(mapOf("100001" to "123456", "100002" to "p", "100003" to "p"))
    private val store = device.backend.store
    /**
     * This is the store's record for the logged-in host; tests add follows to it, and the rank
     * test credits its income.
     */
    private val host = store.account("100001").apply { anchor = true; roomCover = "upload/100001/cover.png" }

    init {
        // a new process: no live has ended yet (the test JVM keeps static state across tests)
        BaseApplication.lastLiveEndTime = 0
    }

    @After
    fun tearDown() = device.stop()

    /**
     * Returns the first attached child fragment of type T, or null while none is attached, so
     * waits can poll for a dialog.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The host 100001 goes live from the Live tab's start button; its room layer once the live has begun. */
    private fun goLive(): FunctionLayerFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA))
        (device.logIn("100001", "123456") as MainActivity).liveListFragment!!.mBinding!!.flSend.performClick()
        val play = device.follow() as PlayActivity
        val start = play.supportFragmentManager.fragments.filterIsInstance<StartPlayFragment>().single()
        // The live starts from StartPlayFragment with two clicks, tvLive and then llStart, in that
        // order.
        start.mBind.tvLive.performClick()
        start.mBind.llStart.performClick()
        // the room is open once the room socket has let the host in; that first entry also cancels any PK match
        // (1513), whose answer turns the PK panel to its match page, so the panel is opened after it
        assertTrue(device.until(20) { play.pagerFragment?.functionFragment?.run { isResumed && !isFirstEnterRoom } == true })
        return play.pagerFragment!!.functionFragment
    }

    @Test
    fun hostInvitesAFriendToAPkWhoseScoreFollowsTheGiftsAndTheWinnerShows() {
        // Four seconds of PK and one of punishment let the whole PK, its result and its end happen
        // within the test's waits.
        store.pkSeconds = 4
        store.pkPunishSeconds = 1
        // Following 100002, which goes live just below, gives the friend list its single row.
        host.following += "100002"
        val friend = RoomClient.goLive(device.backend, "100002", "Dancing")
        val room = goLive()

        touch(room.mBind.liveBottomView.findViewById(R.id.iv_pk))
        assertTrue(device.until { room.child<PKDialog>()?.isResumed == true })
        val dialog = room.child<PKDialog>()!!
        dialog.mBinding!!.llStatus1.imgFriend.performClick()
        val friends = dialog.mBinding!!.llStatus3.recyclerView
        assertTrue(device.until(20) { friends.childCount == 1 })
        friends.getChildAt(0).findViewById<View>(R.id.tv_invite).performClick()
        // The invite reaches the friend as a 1516; the friend's 1504 with Ack 1 accepts it, and
        // the PK view appears.
        assertTrue(device.until { friend.bodies(1516).isNotEmpty() })
        friend.send(1504, mapOf("Ack" to 1, "UserId" to 100001))
        assertTrue(device.until { room.pkView != null })
        val pk = room.pkView!!
        assertEquals("User100002", pk.findViewById<TextView>(R.id.tv_other_user_name).text.toString())

        // a viewer of the friend's room gives it a heart (10 coins) during the PK
        store.account("100003").coin = 100
        val heart = store.gifts().first { it.title == "Heart" }
        // A viewer in the friend's room sends the gift (9009) to 100002, so the score lands on the
        // friend's side.
        RoomClient.enter(device.backend, store.account("100003"), friend.room)
            .send(9009, mapOf("DukuDUserId" to 100002, "DukuGiftId" to heart.id, "DukuGiftCount" to 1, "DukuCarryId" to 0))

        // The right side is the other host's score, 10 from one heart, while the host's own left
        // side stays at 0.
        assertTrue(device.until { pk.findViewById<TextView>(R.id.tv_progress_right).text == "10" })
        assertEquals("0", pk.findViewById<TextView>(R.id.tv_progress_left).text.toString())
        // the PK's time over, the friend has won: the host's side shows the loss, then the PK ends
        val result = pk.findViewById<ImageView>(R.id.img_win1)
        assertTrue(device.until(20) { result.isVisible })
        // With 0 against 10, the host's result image is the loss icon, and the friend's single
        // 1510 carries PKResult 1.
        assertEquals(R.mipmap.ic_pk_loss, shadowOf(result.drawable).createdFromResId)
        assertEquals(1, friend.bodies(1510).single()["PKResult"].asInt)
        // After the punishment time the PK view is removed and the end toast is shown.
        assertTrue(device.until(20) { room.pkView == null })
        assertEquals(room.getString(R.string.pk_has_ended), latestToast())
    }

    @Test
    fun aScoreThatComesBeforeThePkBarIsMeasuredStays() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pk = LivePkView(screen)
        screen.setContentView(pk)
        pk.setupPkProgress(0, 0) // the PK's start, before the bar's first layout: it retries
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        pk.setupPkProgress(0, 10) // a gift's score, the bar laid out

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The later score must survive the retry of the 0, 0 call, so the right side reads 10, not
        // 0.
        assertEquals("10", pk.findViewById<TextView>(R.id.tv_progress_right).text.toString())
    }

    @Test
    fun hostLooksForARandomMatchAndMeetsTheNextAnchorWhoDoes() {
        val room = goLive()
        touch(room.mBind.liveBottomView.findViewById(R.id.iv_pk))
        assertTrue(device.until { room.child<PKDialog>()?.isResumed == true })
        val dialog = room.child<PKDialog>()!!
        dialog.mBinding!!.llStatus1.imgRandom.performClick()
        dialog.mBinding!!.llStatus2.tvMatch.performClick()
        // imgRandom and then tvMatch start the search; status 2 is the dialog's state while it
        // waits for a match.
        assertTrue(device.until { dialog.curStatus == 2 })

        val other = RoomClient.goLive(device.backend, "100002", "Dancing")
        // Another live host sends an empty 1511 to look for a match too, and it meets the waiting
        // host.
        other.send(1511, emptyMap<String, Any>())
        assertTrue(device.until { room.pkView != null })
        assertEquals("User100002", room.pkView!!.findViewById<TextView>(R.id.tv_other_user_name).text.toString())
        // Each side learns the other's name: the host's view shows User100002, and the other
        // host's 1507 names User100001.
        assertEquals("User100001", other.bodies(1507).single()["DUserName"].asString)
    }

    @Test
    fun invitedHostAcceptsFromTheInvitesChatLineAndThePkBegins() {
        // 100002 follows 100001 before sending the 1503 invite that names it.
        store.account("100002").following += "100001"
        val room = goLive()
        val friend = RoomClient.goLive(device.backend, "100002", "Dancing")

        friend.send(1503, mapOf("FriUserId" to 100001))
        // The invite appears as a PKInviteNotifyRes line in the room chat; tapping it opens
        // PKListDialog with that one invite.
        device.tapChatLine(room) { it is PKInviteNotifyRes }
        assertTrue(device.until { room.child<PKListDialog>()?.isResumed == true })
        val invites = room.child<PKListDialog>()!!.mBinding!!.llStatus3.recyclerView
        assertTrue(device.until { invites.childCount == 1 })
        assertEquals("User100002", invites.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        invites.getChildAt(0).findViewById<View>(R.id.img_accept).performClick()

        // Accepting answers the inviter with a 1504 carrying Ack 1 and Code 0.
        assertTrue(device.until { friend.bodies(1504).any { it["Ack"].asInt == 1 && it["Code"].asInt == 0 } })
        assertTrue(device.until { room.pkView != null })
        assertEquals("User100002", room.pkView!!.findViewById<TextView>(R.id.tv_other_user_name).text.toString())
    }

    @Test
    fun viewerWhoEntersDuringAPkSeesItAsItStands() {
        // Sixty seconds keep the PK running while the viewer logs in and enters the room.
        store.pkSeconds = 60
        store.account("100003").following += "100002"
        val dancing = RoomClient.goLive(device.backend, "100002", "Dancing")
        val singing = RoomClient.goLive(device.backend, "100003", "Singing")
        singing.send(1503, mapOf("FriUserId" to 100002))
        assertTrue(device.until { dancing.bodies(1516).isNotEmpty() })
        dancing.send(1504, mapOf("Ack" to 1, "UserId" to 100003))
        assertTrue(device.until { singing.bodies(1507).isNotEmpty() })

        val main = device.logIn("100001", "123456") as MainActivity
        main.liveListFragment!!.childFragmentManager.fragments.filterIsInstance<HotFragment>().single()
            .mBinding!!.rvList.getChildAt(0).performClick()
        val room = device.follow() as FragmentActivity
        assertTrue(device.until { runCatching { room.fragment<FunctionLayerFragment>().pkView != null }.getOrDefault(false) })
        val function = room.fragment<FunctionLayerFragment>()
        // Two rooms are live, so the first hot row may be either one; the expected opponent name
        // is picked from the host whose room the viewer entered.
        val other = if (function.hostInfo!!.user_id == "100002") "User100003" else "User100002"
        assertEquals(other, function.pkView!!.findViewById<TextView>(R.id.tv_other_user_name).text.toString())
    }

    /** The names and the amounts of a rank list's rows, top first. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
        .map { it.findViewById<TextView>(R.id.tv_name).text.toString() + " " + it.findViewById<TextView>(R.id.tv_rank_tip).text }

    @Test
    fun hostSeesTheContributionAndIncomeRanksOfItsRoomFromTheGifts() {
        // With type set to 2, the castle counts under tv_deluxe, while the kiss, left as it is,
        // counts under tv_lucky.
        val castle = store.gifts().first { it.title == "Castle" }.apply { type = 2 } // a luxury gift: 5000
        val kiss = store.gifts().first { it.title == "Kiss" } // 50
        store.recordGift(store.account("100002"), host, kiss, 1)
        store.recordGift(store.account("100003"), host, castle, 1)
        // This gift goes to 100003, so it stays out of the host's contribution rank, but its 5000
        // puts 100003 second in the income rank.
        store.recordGift(store.account("100002"), store.account("100003"), castle, 1) // to another anchor
        val room = goLive()

        room.mBind.tvRankUser.performClick()
        assertTrue(device.until { room.child<RoomRankUserDialog>()?.isResumed == true })
        val day = room.child<RoomRankUserDialog>()!!.childFragmentManager.fragments.filterIsInstance<RoomRankUserFragment>()
            .first { it.requireArguments().getInt("type") == RoomRankUserFragment.TYPE_DAY }.requireView()
        val contributors = day.findViewById<RecyclerView>(R.id.rv_standings)
        assertTrue(device.until { contributors.childCount == 2 })
        // Contributors to the host, largest first: 5000 from 100003 and 50 from 100002, so the
        // total reads 5050 = 50 + 5000.
        assertEquals(listOf("User100003 5000", "User100002 50"), rows(contributors))
        assertEquals(listOf("5050", "50", "5000"), listOf(R.id.tv_total, R.id.tv_lucky, R.id.tv_deluxe)
            .map { day.findViewById<TextView>(it).text.toString() })
        room.child<RoomRankUserDialog>()!!.dismiss()

        room.mBind.tvRankHost.performClick()
        assertTrue(device.until { room.child<RoomRankHostDialog>()?.isResumed == true })
        val income = room.child<RoomRankHostDialog>()!!.childFragmentManager.fragments.filterIsInstance<RoomRankHostFragment>()
            .first().requireView().findViewById<RecyclerView>(R.id.rv_standings)
        assertTrue(device.until { income.childCount == 2 })
        // Income ranks anchors across rooms: the host's 5050 comes ahead of the 5000 that 100003
        // received.
        assertEquals(listOf("User100001 5050", "User100003 5000"), rows(income))
    }
}

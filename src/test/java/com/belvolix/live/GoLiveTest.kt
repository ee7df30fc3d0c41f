/*
 * Follows a host from the Live tab's start button through its gates (permissions, face check,
 * cool-down) to the start screen, then into the room. It checks what viewers' RoomClients receive
 * and what the Store records. goLive gives the host a cover, picks the room type through a
 * callback and taps start. viewerEnters then lets 100002 in once room() finds a room anchored by
 * the host, and liveRoom waits until the room layer is resumed. Moderation, more-panel items and
 * seat actions are reached by tapping the views a host would, and confirmDialog accepts each
 * tv_ui_confirm prompt.
 */
package com.belvolix.live

import android.app.Activity
import android.hardware.Camera
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.belvolix.live.ui.activity.LiveCloseActivity
import com.belvolix.live.ui.activity.MicPlayActivity
import com.belvolix.live.ui.dialog.ChangeBackgroundDialog
import com.belvolix.live.ui.dialog.InputRoomNoticeDialog
import com.belvolix.live.ui.fragment.MicStartPlayFragment
import com.belvolix.live.ui.fragment.PagerLayerFragment
import com.belvolix.live.ui.activity.PlayActivity
import com.belvolix.live.ui.dialog.OpeartUserDialog
import com.belvolix.live.ui.dialog.OpeartUserDialog2
import com.belvolix.net.bean.socket.LMReqBean
import com.belvolix.live.ui.adapter.OnlineUserAdapter
import com.belvolix.live.ui.dialog.OnlineUserDialog
import com.belvolix.live.ui.dialog.ResetFontDialog
import com.belvolix.live.ui.dialog.ResetQualityDialog
import com.belvolix.live.ui.dialog.SpecialEffectDialog
import com.belvolix.live.ui.fragment.OnlineUserListFragment
import com.belvolix.streaming.ZEGOEngine
import com.example.common.config.CacheData
import im.zego.zegoexpress.ZegoExpressEngine
import org.robolectric.shadows.ShadowLog
import com.belvolix.live.ui.dialog.UserCardDialog
import com.belvolix.live.ui.fragment.FunctionLayerFragment
import com.belvolix.live.ui.fragment.StartPlayFragment
import com.example.common.BaseApplication
import com.example.common.app.SelectDialog
import com.example.common.utils.permission.XXPermissionsGroup
import com.galsara.backend.RoomClient
import com.galsara.backend.Store
import com.galsara.live.RealPersonAuthActivity
import com.galsara.live.activity.MainActivity
import com.galsara.live.host.Device
import com.galsara.live.host.enterOnOpen
import com.galsara.live.host.answerPictureSelector
import com.galsara.live.host.latestToast
import com.galsara.live.host.tap
import com.galsara.live.host.touch
import com.galsara.live.host.view
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.core.view.isVisible
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog

/** The Live tab's start button as a host: the gates, the start screen, the room on the socket, its end and stats. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GoLiveTest {
    private val device = Device(mapOf("100001" to "123456", "100002" to "p"))
    private val store = device.backend.store
    /**
     * Every test acts as this anchor account, 100001, with a set nickname; room() matches rooms by
     * it.
     */
    private val host = store.account("100001").apply { anchor = true; nickname = "Anna" }

    init {
        // a new process: no live has ended yet (the test JVM keeps static state across tests)
        BaseApplication.lastLiveEndTime = 0
    }

    @After
    fun tearDown() = device.stop()

    /** The start button of the Live tab, on a device that has given the app its camera and microphone. */
    private fun startButton(): View {
        // Permissions are granted inside the helper, so every path that taps start has the camera
        // and microphone; the face-check and cover tests rely on this too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA))
        return (device.logIn("100001", "123456") as MainActivity).liveListFragment!!.mBinding!!.flSend
    }

    /**
     * Gives null until the backend has opened a room for the host.
     */
    private fun room(): Store.Room? = store.rooms.values.firstOrNull { it.anchor == host }

    /** Taps start on the Live tab and, on the start screen, picks the room type and starts the live with the cover the account has. */
    private fun goLive(roomType: (StartPlayFragment) -> View = { it.mBind.tvLive }): PlayActivity {
        // A cover on the account means the start screen does not ask for one.
        host.roomCover = "upload/100001/cover.png"
        startButton().performClick()
        val play = device.follow() as PlayActivity
        val start = play.supportFragmentManager.fragments.filterIsInstance<StartPlayFragment>().single()
        // roomType picks the room kind and returns the view to click. Its default is tvLive; a
        // lambda may click other views first, as the nine-mic test does.
        roomType(start).performClick()
        start.mBind.llStart.performClick()
        return play
    }

    /** The viewer 100002 enters the host's room once the room is open. */
    private fun viewerEnters(): RoomClient {
        assertTrue(device.until { room() != null })
        // Only this viewer's RoomClient enters; no viewer screen opens.
        return RoomClient.enter(device.backend, store.account("100002"), room()!!)
    }

    @Test
    fun hostGoesLiveAndTheRoomAnnouncesTheStart() {
        // Registered before goLive, so the viewer enters as soon as room() gives a room.
        val entering = device.enterOnOpen(store.account("100002")) { room() }
        val play = goLive()
        assertTrue(device.until { entering.isDone })
        val viewer = entering.get()

        // Up to 20 passes for the first 1003 body to reach the viewer.
        assertTrue(device.until(20) { viewer.bodies(1003).isNotEmpty() })
        // only the anchor in its room announces the start
        assertEquals("Anna", viewer.bodies(1003)[0].get("NickName").asString)
        // The start screen's fragment must be gone once the live has begun.
        assertTrue(play.supportFragmentManager.fragments.none { it is StartPlayFragment })
        // the host's own room offers no follow of itself
        assertFalse(liveRoom(play).mBind.ivFollow.isShown)
    }

    /** The host's room layer, once the countdown has handed the start screen over to it. */
    private fun liveRoom(play: PlayActivity): FunctionLayerFragment {
        // Both pagerFragment and functionFragment may be unset for a while, so the wait is
        // null-safe and accepts only a resumed layer.
        assertTrue(device.until(20) { play.pagerFragment?.functionFragment?.isResumed == true })
        return play.pagerFragment!!.functionFragment
    }

    /**
     * Gives the first child fragment of type T, or null when there is none.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    private fun confirmDialog(activity: Activity) {
        // The prompt appears after the tap, so the test waits until the latest dialog is showing
        // before tapping confirm.
        assertTrue(device.until { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The id is resolved by name from the activity's resources, so no R class is needed here.
        ShadowDialog.getLatestDialog().findViewById<View>(activity.resources.getIdentifier("tv_ui_confirm", "id", activity.packageName))
            .performClick()
    }

    @Test
    fun hostWithoutACoverPicksOneOnTheStartScreenAndGoesLiveWithIt() {
        startButton().performClick()
        val play = device.follow() as PlayActivity
        val start = play.supportFragmentManager.fragments.filterIsInstance<StartPlayFragment>().single()

        // The picked picture is four bytes in the cache; MEDIA is granted so the picker can open.
        val picked = File(play.cacheDir, "cover.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*XXPermissionsGroup.MEDIA)
        start.mBind.ivCover.performClick()
        answerPictureSelector(picked)
        assertTrue(device.until { host.roomCover.isNotEmpty() })
        // The cover is read back from the backend: apiUrl minus "api/" plus "cdn/" and the stored
        // path, e.g. "…/api/" becomes "…/cdn/upload/…". Its bytes must equal the picked file's.
        assertTrue(URL(device.backend.apiUrl().removeSuffix("api/") + "cdn/" + host.roomCover).readBytes().contentEquals(picked.readBytes()))
        start.mBind.llStart.performClick()
        assertTrue(device.until { room() != null })
    }

    @Test
    fun hostGoesLiveAsAnAudioPartyAndSetsItsNotice() {
        // its last live was an audio party, the room type that the server gives back
        host.roomType = 110
        host.roomCover = "upload/100001/cover.png"
        // With roomType 110 on the account, the start tap leads to MicPlayActivity instead of
        // PlayActivity.
        startButton().performClick()
        val mic = device.follow() as MicPlayActivity
        val start = mic.supportFragmentManager.fragments.filterIsInstance<MicStartPlayFragment>().single()
        start.mBind.tvChangeBg.performClick()
        assertTrue(device.until { start.child<ChangeBackgroundDialog>()?.isResumed == true })
        // Tapping viewOut closes the background dialog, and the wait then needs coverPath set and
        // the dialog gone.
        start.child<ChangeBackgroundDialog>()!!.mBinding!!.viewOut.performClick()
        assertTrue(device.until { start.coverPath.isNotEmpty() && start.child<ChangeBackgroundDialog>() == null })
        start.mBind.llStart.performClick()

        // The lookup is a lambda so each poll sees the fragment as it is now; singleOrNull keeps
        // the wait going while none or several are attached.
        val pager = { mic.supportFragmentManager.fragments.filterIsInstance<PagerLayerFragment>().singleOrNull() }
        assertTrue(device.until(20) { pager()?.takeIf { it.isResumed }?.functionFragment?.isResumed == true })
        val room = pager()!!.functionFragment
        // in its room on the socket, as an audio party
        assertTrue(device.until(20) { room.isInRoom })
        assertTrue(room.isMicPartyRoom())
        room.mBind.tvNotice.performClick()
        assertTrue(device.until { room.child<InputRoomNoticeDialog>()?.isResumed == true })
        val notice = room.child<InputRoomNoticeDialog>()!!
        notice.mBinding!!.etInput.setText("Welcome to the party")
        // Saving must close the notice dialog and store the text on the backend's room.
        notice.mBinding!!.tvSave.performClick()
        assertTrue(device.until { room.child<InputRoomNoticeDialog>() == null })
        assertEquals("Welcome to the party", room()!!.notice)
    }

    @Test
    fun hostEndsTheLiveAndItsStatsShowTheVisitAndTheGifts() {
        val play = goLive()
        val viewer = viewerEnters()
        val room = liveRoom(play)
        // Two Kiss gifts from the viewer are recorded directly in the store, so the stats have
        // gifts to count.
        store.recordGift(store.account("100002"), host, store.gifts().first { it.title == "Kiss" }, 2)

        touch(room.mBind.ivClose)
        confirmDialog(play)
        // Confirming the close must lead to LiveCloseActivity.
        val stats = device.follow() as LiveCloseActivity

        // The viewer gets a 1006 body, and the store holds no rooms afterward.
        assertTrue(device.until { viewer.bodies(1006).isNotEmpty() })
        assertTrue(store.rooms.isEmpty())
        // One audience member (the viewer) and 100 for the two Kiss gifts recorded above.
        assertEquals("1", stats.view<TextView>("tvAudience")!!.text.toString())
        assertEquals("100", stats.view<TextView>("tvNewGoldBean")!!.text.toString())
        stats.view<View>("tvBackToMain")!!.performClick()
        (device.follow() as MainActivity).liveListFragment!!.mBinding!!.flSend.performClick()
        assertTrue(device.follow(2) is MainActivity)
        // The start must be refused: the screen after next is Main again, and the toast gives the
        // time since the last end in " s ago" form.
        assertTrue(latestToast()!!, latestToast()!!.contains(" s ago"))
    }

    /** Opens the viewer's card as the host and taps that item of its more actions, then confirms. */
    private fun moderate(play: PlayActivity, room: FunctionLayerFragment, item: (OpeartUserDialog2) -> View) {
        // Opens the card of viewer 100002 from the room layer; ivMore2 then opens the host's
        // action list on the card.
        room.showUserCard("100002")
        assertTrue(device.until { room.child<UserCardDialog>()?.isResumed == true })
        val card = room.child<UserCardDialog>()!!
        card.mBinding!!.ivMore2.performClick()
        assertTrue(device.until { card.child<OpeartUserDialog2>()?.isResumed == true })
        // item picks one view from the action dialog; confirmDialog accepts the prompt that
        // follows.
        item(card.child<OpeartUserDialog2>()!!).performClick()
        confirmDialog(play)
    }

    @Test
    fun hostKicksAViewerOutOfTheRoom() {
        val play = goLive()
        val viewer = viewerEnters()
        val room = liveRoom(play)

        moderate(play, room) { it.mBinding!!.tvKickRoom }

        assertTrue(device.until { viewer.bodies(1007).isNotEmpty() })
        // The kick reaches the viewer as a 1007 body with Type 2, and the viewer's client is then
        // closed.
        assertEquals(2, viewer.bodies(1007)[0].get("Type").asInt)
        assertTrue(device.until { viewer.isClosed })
    }

    @Test
    fun hostGoesLiveAsAFiveMicParty() {
        val entering = device.enterOnOpen(store.account("100002")) { room() }
        goLive { it.mBind.tvParty }
        assertTrue(device.until { entering.isDone })
        val viewer = entering.get()

        assertTrue(device.until(40) { viewer.bodies(1003).isNotEmpty() })
        // A tvParty room announces mode 1 in its 1003 body and stores roomType 5 on the account.
        assertEquals(1, viewer.bodies(1003)[0].get("mode").asInt)
        assertEquals(5, host.roomType)
    }

    @Test
    fun hostWhoMayRunANineMicPartyPicksItOnTheStartScreen() {
        // mike9Live makes the seat-count choice llMicNum visible after tvParty, so imgMic9 can be
        // picked and roomType becomes 9.
        host.mike9Live = true
        goLive {
            it.mBind.tvParty.performClick()
            assertTrue(it.mBind.llMicNum.isVisible)
            it.mBind.imgMic9
        }

        assertTrue(device.until(20) { room() != null })
        assertEquals(9, host.roomType)
    }

    @Test
    fun hostOfAPartyTakesAGuestToASeatThenTurnsItsMicOffAndEndsItsSeat() {
        val play = goLive { it.mBind.tvParty }
        val room = liveRoom(play)
        // The party view must exist and its first-entry phase must be over before a guest can ask
        // for a seat.
        assertTrue(device.until(20) { room.getPartyView() != null && !room.isFirstEnterRoom })
        val party = room.getPartyView()!!
        val guest = viewerEnters()
        // The guest's 1203 body puts a request in the chat, which the host then taps.
        guest.send(1203, mapOf("AudioType" to 0, "micro_status" to 1))

        // the request's chat line opens the requests, where the host takes the guest to the first seat
        device.tapChatLine(room) { it is LMReqBean }
        assertTrue(device.until { room.lineMicDialog?.isResumed == true })
        val requests = room.lineMicDialog!!.mBinding!!.layout1.recyclerView
        assertTrue(device.until { requests.childCount == 1 })
        requests.getChildAt(0).findViewById<View>(R.id.img_accept).performClick()
        // Accepting sends the guest a 1205 body with Status 1.
        assertTrue(device.until { guest.bodies(1205).any { it["Status"].asInt == 1 } })
        // The guest answers with 1213 and its stream names; the room's address is built from its
        // id, so a room with id 7 gives "live_7".
        guest.send(1213, mapOf("audio_type" to 0, "micro_status" to 0, "stream_addr" to "live_${room()!!.id}", "user_stream_addr" to "lm_2"))
        // Seat 0 of lmUserMap must then hold 100002.
        assertTrue(device.until { party.lmUserMap[0]?.userId == "100002" })
        room.lineMicDialog!!.dismiss()

        // the seat's actions: the guest's mic off, then the guest off its seat
        assertTrue(device.until { party.micViewArray[0].height > 0 })
        tap(party, party.micViewArray[0], atEnd = true)
        assertTrue(device.until { room.child<OpeartUserDialog>()?.isResumed == true })
        room.child<OpeartUserDialog>()!!.mBinding!!.tvChangeMic.performClick()
        // Turning the mic off sends the guest a 1211 body with op_type 1 and status 0; the action
        // dialog must then close before the seat is tapped again.
        assertTrue(device.until { guest.bodies(1211).any { it["op_type"].asInt == 1 && it["status"].asInt == 0 } })
        assertTrue(device.until { room.child<OpeartUserDialog>() == null })
        tap(party, party.micViewArray[0], atEnd = true)
        assertTrue(device.until { room.child<OpeartUserDialog>()?.isResumed == true })
        room.child<OpeartUserDialog>()!!.mBinding!!.tvCloseMic.performClick()
        confirmDialog(play)
        // After the confirm, the guest gets a 1204 body with leave 2, and seat 0 empties.
        assertTrue(device.until { guest.bodies(1204).any { it["leave"].asInt == 2 } })
        assertTrue(device.until { party.lmUserMap[0] == null })
    }

    @Test
    fun hostPassesTheFaceCheckBeforeTheStartScreen() {
        // faceCheck makes the start tap run the check first; a front camera is added so the check
        // has one to open.
        host.faceCheck = true
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        startButton().performClick()
        val main = device.follow() as MainActivity

        // single fails unless exactly one open screen is a RealPersonAuthActivity.
        val check = device.screens.map { it.get() }.single { it is RealPersonAuthActivity }
        assertTrue(device.until { check.isFinishing })
        // the device hands Main the check's answer
        shadowOf(main).receiveResult(check.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)

        assertTrue(device.follow() is PlayActivity)
        // Passing the check clears faceCheck on the account, and the start screen follows.
        assertFalse(host.faceCheck)
    }

    /** Opens the room's more panel and taps its item at that place. */
    private fun moreItem(play: PlayActivity, room: FunctionLayerFragment, index: Int) {
        touch(room.mBind.liveBottomView.findViewById(play.resources.getIdentifier("iv_more", "id", play.packageName)))
        // The more panel must be resumed before its list is read; the list then has to reach index
        // + 1 rows.
        assertTrue(device.until { room.moreDialog?.isResumed == true })
        val items = room.moreDialog!!.mBinding!!.rvMore
        assertTrue(device.until { items.childCount > index })
        items.getChildAt(index).performClick()
    }

    @Test
    fun partyHostMutesItsMicrophoneFromTheMorePanel() {
        val play = goLive { it.mBind.tvParty }
        val viewer = viewerEnters()
        val room = liveRoom(play)

        // the host's items of a party room: beauty, then the microphone
        moreItem(play, room, 1)

        // Muting sends the viewer an 11021 body with mic_status 0.
        assertTrue(device.until { viewer.bodies(11021).isNotEmpty() })
        assertEquals(0, viewer.bodies(11021)[0].get("mic_status").asInt)
    }

    @Test
    fun hostBansAViewerFromTheChat() {
        val play = goLive()
        val viewer = viewerEnters()
        val room = liveRoom(play)

        moderate(play, room) { it.mBinding!!.tvBan }

        assertTrue(device.until { viewer.bodies(1007).isNotEmpty() })
        // The ban reaches the viewer as a 1007 body with Type 1 and Flag 1.
        assertEquals(1, viewer.bodies(1007)[0].get("Type").asInt)
        assertEquals(1, viewer.bodies(1007)[0].get("Flag").asInt)
        // When the banned viewer speaks, it is answered with a 9002 body carrying code 1.
        viewer.say("hello")
        assertTrue(device.until { viewer.bodies(9002).isNotEmpty() })
        assertEquals(1, viewer.bodies(9002)[0].get("code").asInt)
    }

    @Test
    fun hostBlocksAViewerFromTheCardAndItLeavesTheRoom() {
        val play = goLive()
        val viewer = viewerEnters()
        val room = liveRoom(play)

        room.showUserCard("100002")
        assertTrue(device.until { room.child<UserCardDialog>()?.isResumed == true })
        val card = room.child<UserCardDialog>()!!
        // ivMore, not ivMore2, opens a SelectDialog; its second row is picked.
        card.mBinding!!.ivMore.performClick()
        assertTrue(device.until { card.child<SelectDialog>()?.isResumed == true })
        // report, then block
        val items = card.child<SelectDialog>()!!.mBinding!!.rvList
        assertTrue(device.until { items.childCount > 1 })
        items.getChildAt(1).performClick()
        confirmDialog(play)

        assertTrue(device.until { viewer.bodies(1007).isNotEmpty() })
        // Blocking sends the viewer a 1007 body with Type 4 and adds 100002 to the host's blocked
        // list.
        assertEquals(4, viewer.bodies(1007)[0].get("Type").asInt)
        assertTrue(device.until { host.blocked.contains("100002") })
    }

    @Test
    fun hostMakesAViewerAManagerAndFindsItInTheManagerList() {
        val play = goLive()
        val viewer = viewerEnters()
        val room = liveRoom(play)

        moderate(play, room) { it.mBinding!!.tvAddManager }
        assertTrue(device.until { viewer.bodies(1007).isNotEmpty() })
        // Making a manager sends the viewer a 1007 body with Type 3.
        assertEquals(3, viewer.bodies(1007)[0].get("Type").asInt)

        // the host's items of a video room: line mic, beauty, flip, quality, then the managers
        moreItem(play, room, 4)
        assertTrue(device.until { room.child<OnlineUserDialog>()?.isResumed == true })
        val dialog = room.child<OnlineUserDialog>()!!
        // Reads the user ids from the manager list's adapter; any missing fragment, binding or
        // adapter gives null, which keeps the wait going.
        fun managers() = (dialog.child<OnlineUserListFragment>()?.mBinding?.rvList?.adapter as? OnlineUserAdapter)?.list()?.map { it.userId }
        // The list must hold only the new manager, as the Int 100002.
        assertTrue(device.until { managers() == listOf(100002) })
    }

    @Test
    fun hostFlipsTheCameraFromTheMorePanel() {
        val play = goLive()
        val room = liveRoom(play)
        // The camera side is read before the tap; the flip must reverse it.
        val front = ZEGOEngine.getCameraFront()

        moreItem(play, room, 2)

        assertEquals(!front, ZEGOEngine.getCameraFront())
    }

    @Test
    fun hostRaisesTheStreamsQualityFromTheMorePanel() {
        val play = goLive()
        val room = liveRoom(play)

        moreItem(play, room, 3)
        assertTrue(device.until { room.child<ResetQualityDialog>()?.isResumed == true })
        // The first quality option must set the engine's video bitrate to 1500.
        room.child<ResetQualityDialog>()!!.mBinding!!.tvQuality1.performClick()

        assertEquals(1500, ZegoExpressEngine.getEngine().videoConfig.bitrate)
    }

    @Test
    fun hostEnlargesTheChatFontFromTheMorePanel() {
        val play = goLive()
        val room = liveRoom(play)

        moreItem(play, room, 9)
        assertTrue(device.until { room.child<ResetFontDialog>()?.isResumed == true })
        // The progress is set directly, and progress 16 must store "18" as the chat font size.
        room.child<ResetFontDialog>()!!.mBinding!!.seekBar.progress = 16

        assertEquals("18", CacheData.cur_font_size_num.get())
    }

    @Test
    fun hostTurnsTheGiftEffectsOffFromTheMorePanel() {
        val play = goLive()
        val room = liveRoom(play)
        // The switch is set on after the live starts, so the tap below must turn it off.
        CacheData.giftEffectOpen.set(true)

        moreItem(play, room, 8)
        assertTrue(device.until { room.child<SpecialEffectDialog>()?.isResumed == true })
        room.child<SpecialEffectDialog>()!!.mBinding!!.switchGift.performClick()

        assertFalse(CacheData.giftEffectOpen.get())
    }

    @Test
    fun hostPlaysASoundEffectIntoTheStream() {
        val play = goLive()
        val room = liveRoom(play)

        // The first sound-effect row starts the sound; the engine's log tag later shows a message
        // containing "PLAYING".
        room.mBind.rvSoundEffects.getChildAt(0).performClick()

        assertTrue(device.until(20) { ShadowLog.getLogsForTag("ZEGOEngine").any { it.msg.contains("PLAYING") } })
    }

    @Test
    fun theRoomHearsWhenTheHostsAppGoesToTheBackgroundAndBack() {
        val play = goLive()
        val viewer = viewerEnters()
        liveRoom(play)
        // Picks the lifecycle controller of this PlayActivity from the device's open screens.
        val screen = device.screens.single { it.get() === play }

        screen.pause().stop()
        // Going to the background sends the viewer a 1039 body with Type 1, and coming back sends
        // one with Type 2.
        assertTrue(device.until(20) { viewer.bodies(1039).any { it.get("Type").asInt == 1 } })
        screen.start().resume()
        assertTrue(device.until { viewer.bodies(1039).any { it.get("Type").asInt == 2 } })
    }

    @Test
    fun goingLiveInsideTheCoolDownIsRefused() {
        val button = startButton()
        // The end time is set after the login and just before the tap: a live that ended 20 s ago.
        BaseApplication.lastLiveEndTime = System.currentTimeMillis() - 20_000

        button.performClick()

        // The start must be refused, so no PlayActivity may appear.
        assertEquals(null, device.follow(2)?.takeIf { it is PlayActivity })
        // The toast gives the 20 seconds since the last end.
        assertTrue(latestToast()!!, latestToast()!!.contains("20"))
    }
}

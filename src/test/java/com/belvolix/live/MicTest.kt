/*
 * Drives a logged-in viewer through mic links under Robolectric with the main looper paused, so
 * each step waits on device.until and asserts that it came true before going on. The helpers build
 * on each other: enterRoom opens a room of a given type, askForTheMic and joinTheMic take a video
 * room (type 1) up to a live link, and partyWithATakenSeat seats 100003 in a five-mic party (type
 * 5). The host and other guests are RoomClient sockets: send pushes an op as that user, and
 * bodies(op) lists what that user has received for the op, so most waits watch such a list grow.
 */
package com.belvolix.live

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvolix.live.ui.dialog.LineMicDialog
import com.belvolix.live.ui.dialog.UserCardDialog
import com.belvolix.live.ui.fragment.FunctionLayerFragment
import com.belvolix.live.ui.fragment.HotFragment
import com.belvolix.live.ui.widget.LivePartyView
import com.example.common.BaseApplication
import com.example.common.dialog.GiftDialog
import com.example.common.utils.GiftManager
import com.example.common.utils.permission.XXPermissionsGroup
import com.galsara.backend.RoomClient
import com.galsara.live.activity.MainActivity
import com.galsara.live.host.Device
import com.galsara.live.host.all
import com.galsara.live.host.fragment
import com.galsara.live.host.latestToast
import com.galsara.live.host.tap
import com.galsara.live.host.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** Mic links in a video room and the seats of a party, against the stand-in's mic ops (1201-1213). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MicTest {
    /**
     * Three accounts: only 100001 logs in through the app, while 100002 hosts and 100003 joins
     * through RoomClient.
     */
    private val device = Device(mapOf("100001" to "123456", "100002" to "p", "100003" to "p"))
    private val store = device.backend.store
    private val app = RuntimeEnvironment.getApplication()

    init {
        // The field is static and read by the app, so it is reset in each test instance rather
        // than carried over from an earlier test.
        BaseApplication.lastLiveEndTime = 0
        shadowOf(app).grantPermissions(*(XXPermissionsGroup.MICROPHONE + XXPermissionsGroup.CAMERA))
    }

    @After
    fun tearDown() = device.stop()

    /** The viewer 100001 enters, from the Live tab's hot list, the room that 100002 opened as a room of that type (after [before]). */
    private fun enterRoom(roomType: Int, before: (RoomClient) -> Unit = {}): Pair<FunctionLayerFragment, RoomClient> {
        // The room type is set on the host's account before goLive, so the room opens as that
        // type: 1 for the video room, 5 and 9 for the parties.
        store.account("100002").roomType = roomType
        val host = RoomClient.goLive(device.backend, "100002", "Singing")
        // Runs with the host already live but before the viewer logs in, so whatever it does is
        // already in the room the viewer enters.
        before(host)
        val main = device.logIn("100001", "123456") as MainActivity
        // 100002 is the only host that goes live in these tests, so the first row of the hot list
        // is its room.
        main.liveListFragment!!.childFragmentManager.fragments.filterIsInstance<HotFragment>().single()
            .mBinding!!.rvList.getChildAt(0).performClick()
        val room = device.follow()!! as FragmentActivity
        // runCatching turns a lookup that fails before the fragment is attached into false, so the
        // wait keeps polling instead of throwing.
        device.until { runCatching { room.fragment<FunctionLayerFragment>().isResumed }.getOrDefault(false) }
        return room.fragment<FunctionLayerFragment>() to host
    }

    /** The viewer opens the line mic from the room's more panel and asks for the mic; the host hears of it. */
    private fun askForTheMic(function: FunctionLayerFragment, host: RoomClient): LineMicDialog {
        touch(function.mBind.liveBottomView.findViewById(R.id.iv_more))
        // Index 2 exists only once the more panel holds at least three entries, hence the wait on
        // childCount before the click.
        device.until { function.moreDialog?.mBinding?.rvMore?.childCount ?: 0 > 2 }
        function.moreDialog!!.mBinding!!.rvMore.getChildAt(2).performClick() // inbox, task, line mic
        assertTrue(device.until { function.lineMicDialog?.mBinding != null })
        val dialog = function.lineMicDialog!!
        // The count is taken before the click, so the wait below sees a new 1203 even when the
        // host already holds older ones.
        val asked = host.bodies(1203).size
        dialog.mBinding!!.layout2.tvLineMicCancel.performClick()
        assertTrue(device.until { host.bodies(1203).size > asked })
        return dialog
    }

    /** The viewer asks for the host's mic, the host takes it and hands it the host's stream: the viewer is on the mic. */
    private fun joinTheMic(function: FunctionLayerFragment, host: RoomClient): LineMicDialog {
        val dialog = askForTheMic(function, host)
        assertTrue(device.until { dialog.curStatus == 3 }) // waiting for the host

        // Status 1 accepts the ask of the user named by UserId; the refusal test sends 0 instead.
        host.send(1205, mapOf("UserId" to 100001, "Status" to 1))
        assertTrue(device.until { dialog.curStatus == 4 })
        // mic_pos counts from 1, while the party tests find the seat at lmUserMap index mic_pos -
        // 1; for example, mic_pos 2 lands in lmUserMap[1].
        host.send(1207, mapOf("UserId" to 100001, "Token" to "live_${host.room.id}", "mic_pos" to 1))

        // the viewer's stream from live/withAnchorMike goes to the room to pull
        assertTrue(device.until { host.bodies(1206).any { it["UserId"].asInt == 100001 } })
        // The stream name joins the room id and the viewer's id: for a room with id 7 it is
        // lm_7_100001.
        assertEquals("lm_${host.room.id}_100001", host.bodies(1206).last()["user_stream_addr"].asString)
        assertTrue(function.isOnLineMic())
        return dialog
    }

    @Test
    fun viewerJoinsTheHostsMicAndTheHostEndsIt() {
        val (function, host) = enterRoom(1)
        val dialog = joinTheMic(function, host)

        // When the host ends the link, the viewer drops off the mic, sees the toast, and the
        // dialog returns to status 2, the same status a refusal leaves.
        host.send(1204, mapOf("user_id" to 100001))
        assertTrue(device.until { !function.isOnLineMic() })
        assertEquals(app.getString(R.string.txt_disconnect_success_by_anchor), latestToast())
        assertEquals(2, dialog.curStatus)
    }

    @Test
    fun viewerOnTheMicHangsUpItself() {
        val (function, host) = enterRoom(1)
        val dialog = joinTheMic(function, host)

        // the mic panel closed, the viewer's finger ends the link on its own window's hang-up
        dialog.dismiss()
        // With the dialog dismissed, the hang-up button on the viewer's own link window is what is
        // left to end the link, and it asks for confirmation first.
        touch(function.getPFragment()!!.lineMicView!!.findViewById(R.id.img_hung_up))
        assertTrue(device.until { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()

        assertTrue(device.until { host.bodies(1204).any { it["UserId"].asInt == 100001 && it["leave"].asInt == 0 } })
        assertTrue(device.until { !function.isOnLineMic() })
    }

    @Test
    fun hostRefusesAndAFullMicTurnsTheNextRequestAway() {
        val (function, host) = enterRoom(1)
        val dialog = askForTheMic(function, host)
        // A refusal shows the refuse toast and leaves the dialog at status 2, from which the
        // viewer asks again below.
        host.send(1205, mapOf("UserId" to 100001, "Status" to 0))
        assertTrue(device.until { latestToast() == app.getString(R.string.txt_anchor_refuse_line_mic_apply) })
        assertEquals(2, dialog.curStatus)

        // another viewer takes the video room's one seat
        val other = RoomClient.enter(device.backend, store.account("100003"), host.room)
        // 100003 asks with the same fields used elsewhere (AudioType 0, micro_status 1), and the
        // host accepts it, so the one seat is filled.
        other.send(1203, mapOf("AudioType" to 0, "micro_status" to 1))
        assertTrue(device.until { other.bodies(1203).isNotEmpty() })
        host.send(1205, mapOf("UserId" to 100003, "Status" to 1))
        assertTrue(device.until { other.bodies(1205).isNotEmpty() })

        dialog.mBinding!!.layout2.tvLineMicCancel.performClick()
        // The viewer's second ask, with the seat now held by 100003, is turned away with this
        // toast, and the dialog stays at status 2.
        assertTrue(device.until { latestToast() == "All seats are taken" })
        assertEquals(2, dialog.curStatus)
    }

    private fun seat(party: LivePartyView, index: Int) = party.micViewArray[index]

    /** 100003 enters the host's room, asks for the mic, and the host takes it to the first seat, where it pushes its stream. */
    private fun otherTakesTheFirstSeat(host: RoomClient) {
        // Two tests share this helper: one calls it before the viewer enters the room, the other
        // after.
        val other = RoomClient.enter(device.backend, store.account("100003"), host.room)
        other.send(1203, mapOf("AudioType" to 0, "micro_status" to 1))
        assertTrue(device.until { host.bodies(1203).isNotEmpty() })
        host.send(1205, mapOf("UserId" to 100003, "Status" to 1))
        assertTrue(device.until { other.bodies(1205).isNotEmpty() })
        // Once accepted, 100003 pushes its stream against the host's room stream; the host's 1213
        // then lists exactly one stream to pull.
        other.send(1213, mapOf("audio_type" to 0, "micro_status" to 0, "stream_addr" to "live_${host.room.id}", "user_stream_addr" to "lm_3"))
        assertTrue(device.until { host.bodies(1213).any { it.getAsJsonArray("proto_lm_update_pull_res").size() == 1 } })
    }

    /** The viewer in the host's 5-mic party, where 100003 takes the first seat: the viewer's party view. */
    private fun partyWithATakenSeat(function: FunctionLayerFragment, host: RoomClient): LivePartyView {
        assertTrue(device.until { function.getPartyView() != null })
        val party = function.getPartyView()!!
        otherTakesTheFirstSeat(host)
        assertTrue(device.until { party.lmUserMap[0]?.userId == "100003" })
        return party
    }

    @Test
    fun viewerEnteringAPartySeesTheSeatTakenBeforeIt() {
        // The seat is taken before the viewer enters, so the party view must show it from the room
        // as the viewer finds it.
        val (function, _) = enterRoom(5) { otherTakesTheFirstSeat(it) }

        assertTrue(device.until { function.getPartyView()?.lmUserMap?.get(0)?.userId == "100003" })
    }

    @Test
    fun viewerTakesAFreeSeatBesideATakenOneAndTurnsItsMicAndCameraOff() {
        val (function, host) = enterRoom(5)
        val party = partyWithATakenSeat(function, host)

        // the taken seat shows its guest's card; the free one asks for the mic
        device.until { seat(party, 0).height > 0 }
        // The tap aims at a laid-out seat, which is why the line before waits for a non-zero
        // height.
        tap(party, seat(party, 0), atEnd = true)
        assertTrue(device.until { function.all().any { it is UserCardDialog } })
        touch(seat(party, 1).findViewById(R.id.img_add_1))
        // Two asks in all: the earlier one from 100003 and now the viewer's; the host's 1205 count
        // likewise reaches two.
        assertTrue(device.until { host.bodies(1203).size == 2 })
        host.send(1205, mapOf("UserId" to 100001, "Status" to 1))
        assertTrue(device.until { host.bodies(1205).size == 2 })
        // mic_pos 2 puts the viewer in lmUserMap[1], beside 100003 in lmUserMap[0].
        host.send(1207, mapOf("UserId" to 100001, "Token" to "live_${host.room.id}", "mic_pos" to 2))

        assertTrue(device.until { party.lmUserMap[1]?.userId == "100001" })
        // With two guests seated, the host's pull list grows from one stream to two.
        assertTrue(device.until { host.bodies(1213).lastOrNull()?.getAsJsonArray("proto_lm_update_pull_res")?.size() == 2 })

        tap(party, seat(party, 1).findViewById(R.id.img_mic_switch_me))
        // Turning the mic off shows up at the host as a 1211 with op_type 1 and status 0, and the
        // seat then shows the mic closed.
        assertTrue(device.until { host.bodies(1211).any { it["op_type"].asInt == 1 && it["status"].asInt == 0 } })
        assertTrue(device.until { party.lmUserMap[1]?.isMicOpen == false })
        // The camera's starting state is read rather than assumed, so the check holds either way:
        // the 1211 status carries the new state, 0 when the camera was on and 1 when it was off.
        val cameraOn = party.lmUserMap[1]!!.isCameraOpen
        tap(party, seat(party, 1).findViewById(R.id.img_camera_switch_me))
        assertTrue(device.until { party.lmUserMap[1]?.isCameraOpen == !cameraOn })
        assertEquals(if (cameraOn) 0 else 1, host.bodies(1211).last()["status"].asInt)
    }

    @Test
    fun viewerTakesASeatOfANineMicParty() {
        val (function, host) = enterRoom(9)
        assertTrue(device.until { function.getPartyPlusView() != null })
        val party = function.getPartyPlusView()!!
        // This party has eight seat views; the first, micViewArray[0], is the seat that mic_pos 1
        // fills, which is lmUserMap[0].
        assertEquals(8, party.micViewArray.size)
        assertTrue(device.until { party.micViewArray[0].height > 0 })

        touch(party.micViewArray[0].findViewById(R.id.img_add_1))
        assertTrue(device.until { host.bodies(1203).isNotEmpty() })
        host.send(1205, mapOf("UserId" to 100001, "Status" to 1))
        assertTrue(device.until { host.bodies(1205).isNotEmpty() })
        host.send(1207, mapOf("UserId" to 100001, "Token" to "live_${host.room.id}", "mic_pos" to 1))

        assertTrue(device.until { party.lmUserMap[0]?.userId == "100001" })
        assertTrue(device.until { host.bodies(1213).any { it.getAsJsonArray("proto_lm_update_pull_res").size() == 1 } })
    }

    @Test
    fun giftGoesToTheHostAndTheSeatHolderTogether() {
        store.account("100001").coin = 100
        val (function, host) = enterRoom(5)
        partyWithATakenSeat(function, host)

        touch(function.mBind.liveBottomView.findViewById(R.id.iv_gift))
        assertTrue(device.until { (function.childFragmentManager.findFragmentByTag("GiftDialog") as GiftDialog?)?.mBinding != null })
        val dialog = function.childFragmentManager.findFragmentByTag("GiftDialog") as GiftDialog
        // There are two recipients, the host and the seat holder 100003; tvAll picks both, so one
        // send charges the gift twice.
        assertTrue(device.until { dialog.mBinding!!.recyclerUser.childCount == 2 })
        dialog.mBinding!!.tvAll.performClick()
        dialog.mBinding!!.tvSend.performClick()

        val rose = GiftManager.chooseOne!!
        // Each recipient earns the price of GiftManager.chooseOne once, and the viewer's 100 coins
        // drop by twice that price: for a price of 10, down to 80.
        assertTrue(device.until { store.account("100003").income == rose.price.toLong() })
        assertEquals(rose.price.toLong(), store.account("100002").income)
        assertEquals(100L - 2 * rose.price, store.account("100001").coin)
    }
}

/*
 * Tests a viewer's side of a room hosted by 100002's RoomClient: enterRoom has the host go live
 * and 100001 tap the first hot-list row, then waits for the room's FunctionLayerFragment. Each
 * test first sets coins, bags, the jackpot, gifts and files in the Store, then acts through the
 * panels as the viewer would. It asserts both on the Store's balances and records and on the
 * bodies each RoomClient received. GiftManager acts as shared state: chooseOne is the gift the
 * panel has selected, and isPlaying says whether an effect is still running.
 */
package com.belvolix.live

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvolix.core.AppConfig
import com.belvolix.live.ui.fragment.FunctionLayerFragment
import com.belvolix.live.ui.fragment.HotFragment
import com.belvolix.live.ui.fragment.SpecialEffectFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.example.common.R
import com.example.common.config.CacheData
import com.example.common.bean.WebBean
import com.example.common.dialog.GiftDialog
import com.example.common.dialog.RoomWebDialog
import com.example.common.dialog.ShareDialog
import com.example.common.fragment.GiftDataFragment
import com.example.common.utils.GiftManager
import com.galsara.backend.RoomClient
import com.galsara.live.activity.MainActivity
import com.galsara.live.host.Device
import com.galsara.live.host.all
import com.galsara.live.host.fragment
import com.galsara.live.host.bannersShown
import com.galsara.live.host.touch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Gifts, the backpack, red packets, sharing and the web panels in a live room, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GiftTest {
    private val device = Device(mapOf("100001" to "123456", "100002" to "p", "100003" to "p"))
    private val store = device.backend.store

    @After
    fun tearDown() = device.stop()

    /** The viewer 100001 enters the room that 100002 opened, from the Live tab's hot list. */
    private fun enterRoom(): Pair<FragmentActivity, RoomClient> {
        // The host opens its room before the viewer logs in, so the hot list already holds it as
        // row 0.
        val host = RoomClient.goLive(device.backend, "100002", "Singing")
        val main = device.logIn("100001", "123456") as MainActivity
        val hot = main.liveListFragment!!.childFragmentManager.fragments.filterIsInstance<HotFragment>().single()
        hot.mBinding!!.rvList.getChildAt(0).performClick()
        val room = device.follow()!! as FragmentActivity
        // The fragment lookup throws while the layer is not yet attached; runCatching turns that
        // into false so polling goes on. This wait's result is not asserted.
        device.until { runCatching { room.fragment<FunctionLayerFragment>().isResumed }.getOrDefault(false) }
        return room to host
    }

    /** Opens the room's gift panel from the bottom bar's gift button, as the viewer taps it. */
    private fun giftDialog(room: FragmentActivity): GiftDialog {
        val function = room.fragment<FunctionLayerFragment>()
        // touch goes through the bottom bar's iv_gift the way a finger would, not through
        // performClick.
        touch(function.mBind.liveBottomView.findViewById(R.id.iv_gift))
        // The cast to GiftDialog? gives null until the tagged fragment exists, and mBinding stays
        // null until its view is created, so either case keeps the wait going.
        device.until { (function.childFragmentManager.findFragmentByTag("GiftDialog") as GiftDialog?)?.mBinding != null }
        return function.childFragmentManager.findFragmentByTag("GiftDialog") as GiftDialog
    }

    @Test
    fun giftToTheHostMovesTheCoinsAndTheHostSeesIt() {
        store.account("100001").coin = 100
        val (room, host) = enterRoom()
        val dialog = giftDialog(room)
        // chooseOne is the gift already selected when the panel opens, so the send below uses it
        // without a pick.
        val gift = GiftManager.chooseOne!!

        dialog.mBinding!!.tvSend.performClick()

        // The balance moves by exactly the price: with a price of 10, tvGold must read "90", the
        // account must hold 90 and the host's income 10.
        assertTrue(device.until { dialog.mBinding!!.tvGold.text == (100 - gift.price).toString() })
        assertEquals(100L - gift.price, store.account("100001").coin)
        assertEquals(gift.price.toLong(), store.account("100002").income)
        // The host must receive a 9009 body naming the sender 100001 and this gift's id.
        assertTrue(device.until { host.bodies(9009).any { it["DukuSUserId"].asInt == 100001 && it["DukuGiftId"].asInt == gift.id } })
        // Exactly one gift record exists, and its value is the price of one gift.
        assertEquals(gift.price.toLong(), store.giftRecords.single().value)
        // the viewer sees the gift run along its lane
        assertTrue(device.until { room.fragment<SpecialEffectFragment>().mBind.rgvGift2.childCount == 1 })
    }

    @Test
    fun luckyGiftThatFillsTheJackpotWinsItAndItsBannerOpensTheGift() {
        store.account("100001").coin = 100
        // luckyJackpot is set to 1 before the viewer enters.
        store.luckyJackpot = 1
        val (room, _) = enterRoom()
        // bannersShown starts collecting before the send, so the banner the win brings is
        // captured.
        val banners = room.fragment<SpecialEffectFragment>().mBind.rootDanmu.bannersShown()
        val dialog = giftDialog(room)
        val gift = GiftManager.chooseOne!!

        dialog.mBinding!!.tvSend.performClick()
        // The panel is closed, so the banner click below has to open it again.
        dialog.dismiss()

        assertTrue(device.until { banners.isNotEmpty() })
        // The account ends at its starting 100 coins after this send.
        assertEquals(100L, store.account("100001").coin)
        banners[0].performClick()
        // Clicking the banner must bring the same GiftDialog back to resumed, with that gift still
        // selected.
        assertTrue(device.until { dialog.isResumed })
        assertEquals(gift.id, GiftManager.chooseOne!!.id)
    }

    @Test
    fun luckyGiftGoesInTheQuantityPickedFromItsList() {
        store.account("100001").coin = 100
        val (room, host) = enterRoom()
        val dialog = giftDialog(room)
        val gift = GiftManager.chooseOne!!

        // tvNum opens a PopupWindow rather than a dialog, so its list is reached through the
        // application's latest popup.
        dialog.mBinding!!.tvNum.performClick()
        val counts = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler)
        // The list's three quantity rows arrive after binding, so the test waits for childCount to
        // reach 3.
        assertTrue(device.until { counts.childCount == 3 })
        // the gift's quantities (1, 5, 10), the largest first
        assertEquals("10", counts.getChildAt(0).findViewById<TextView>(R.id.tv_num).text.toString())
        counts.getChildAt(0).performClick()
        dialog.mBinding!!.tvSend.performClick()

        assertTrue(device.until { host.bodies(9009).any { it["DukuGiftCount"].asInt == 10 } })
        // Ten pieces cost ten times the price: at a price of 3 the account goes from 100 to 70.
        assertEquals(100L - 10 * gift.price, store.account("100001").coin)
    }

    @Test
    fun holdingTheRoomsComboButtonSendsTheLuckyGiftAgainUntilReleased() {
        store.account("100001").coin = 100
        val (room, host) = enterRoom()
        val dialog = giftDialog(room)
        // The first send is needed: the combo group shows only afterward, and the wait also holds
        // until exactly one 9009 body has arrived.
        dialog.mBinding!!.tvSend.performClick()
        dialog.dismiss()
        val function = room.fragment<FunctionLayerFragment>()
        assertTrue(device.until { function.mBind.giftclickGroup.isVisible && host.bodies(9009).size == 1 })

        val combo = function.mBind.lottieGiftClick
        // Both events share one down time, so the UP ends the same gesture the DOWN began.
        val down = SystemClock.uptimeMillis()
        combo.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // While the button is held, gifts keep going until at least three have reached the host.
        assertTrue(device.until { host.bodies(9009).size >= 3 })
        combo.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        val sent = host.bodies(9009).size
        // After release, assertFalse needs the count to stay the same for the whole wait of 2.
        assertFalse(device.until(2) { host.bodies(9009).size > sent })
        // Every send that arrived is charged: the balance is 100 minus sent × price.
        assertEquals(100L - sent * GiftManager.chooseOne!!.price, store.account("100001").coin)
    }

    @Test
    fun giftWithTooFewCoinsOpensTheRecharge() {
        // No coins are set here, so the send should hit the shortage prompt instead of reaching
        // the host.
        val (room, host) = enterRoom()
        giftDialog(room).mBinding!!.tvSend.performClick()
        device.until { ShadowDialog.getLatestDialog()?.isShowing == true }

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()

        // The confirm opens a web screen, and its "bundleBean" extra must be a WebBean pointing at
        // the recharge address.
        val page = device.follow()!!.intent.getSerializableExtra("bundleBean") as WebBean
        assertTrue(page.url, page.url.startsWith(AppConfig.getDukurecharge()))
        assertTrue(host.bodies(9009).isEmpty())
    }

    @Test
    fun giftFromTheBackpackSpendsItsPiecesNotCoins() {
        // Five coins and three Kiss pieces in the bag.
        store.account("100001").coin = 5
        val kiss = store.gifts().first { it.title == "Kiss" }
        store.bags["100001"] = linkedMapOf(kiss.id to 3)
        val (room, host) = enterRoom()
        val dialog = giftDialog(room)

        dialog.mBinding!!.imgBag.performClick()
        // The bag's fragment is created lazily, so the test waits until it has a view.
        device.until { dialog.childFragmentManager.findFragmentById(R.id.recycler_bag)?.view != null }
        val bag = dialog.childFragmentManager.findFragmentById(R.id.recycler_bag)!!
        // The bag holds one gift kind, so its page shows exactly one item, which is then clicked.
        device.until { bag.all().filterIsInstance<GiftDataFragment>().any { it.mBinding?.viewPager2?.childCount == 1 } }
        bag.all().filterIsInstance<GiftDataFragment>().first().mBinding!!.viewPager2.getChildAt(0).performClick()
        dialog.mBinding!!.tvSend.performClick()

        assertTrue(device.until { host.bodies(9009).isNotEmpty() })
        // One piece leaves the bag (3 to 2) while the coins stay at 5, and the host's income still
        // grows by Kiss's full price.
        assertEquals(2, store.bags["100001"]!![kiss.id])
        assertEquals(5L, store.account("100001").coin)
        assertEquals(kiss.price.toLong(), store.account("100002").income)
    }

    @Test
    fun redPacketFromTheRoomsBottomBarTakesTheCoinsAndShowsInTheRoom() {
        store.account("100001").coin = 100
        val (room, host) = enterRoom()
        touch(room.fragment<FunctionLayerFragment>().mBind.liveBottomView.findViewById(R.id.iv_red_pack))
        device.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val send = ShadowDialog.getLatestDialog()

        // 30 coins split into 3 packets. rb_open_time2 is the open-now choice.
        send.findViewById<TextView>(R.id.et_amount).text = "30"
        send.findViewById<TextView>(R.id.et_quantity).text = "3"
        send.findViewById<RadioButton>(R.id.rb_open_time2).isChecked = true // now
        send.findViewById<View>(R.id.tv_send).performClick()
        // Sending brings up a second dialog, which must be a different one from send before it is
        // confirmed.
        device.until { ShadowDialog.getLatestDialog() != send }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()

        assertTrue(device.until { host.bodies(2201).isNotEmpty() })
        // The 30 coins leave the sender's account at once: 100 becomes 70.
        assertEquals(70L, store.account("100001").coin)
        // Exactly one 2204 body reaches the host, and its SUserId names the sender.
        assertEquals(100001, host.bodies(2204).single()["SUserId"].asInt)
        assertTrue(device.until { room.fragment<FunctionLayerFragment>().mBind.gpLuckyMoney.isVisible })
    }

    @Test
    fun viewerGrabsTheHostsRedPacketAndTheDetailShowsWhoGotWhat() {
        // Both viewers follow the host before the packet goes out.
        store.account("100001").following += "100002"
        store.account("100003").following += "100002"
        val (room, host) = enterRoom()
        // The host is given its 10 coins only after the viewer is in.
        store.account("100002").coin = 10
        // A second viewer, 100003, enters directly on the backend, with no screen.
        val other = RoomClient.enter(device.backend, store.account("100003"), host.room)
        // The host sends a 2203 body: 10 coins in 2 packets, opening at once.
        host.send(2203, mapOf("TotalGold" to 10, "Num" to 2, "RedPwd" to "5", "TaskId" to 1, "IsRightNow" to 1))
        assertTrue(device.until { other.bodies(2201).isNotEmpty() })
        // 100003 sends a 1002 body with CmdId 1 and waits for its 2202 reply before the viewer's
        // screen acts.
        other.send(1002, mapOf("CmdId" to 1, "Content" to "", "ChatType" to 0))
        assertTrue(device.until { other.bodies(2202).isNotEmpty() })
        val function = room.fragment<FunctionLayerFragment>()
        // ivRoomLm gets a tag once the room layer knows of the packet; clicking before that would
        // open nothing.
        device.until { function.mBind.ivRoomLm.tag != null }

        function.mBind.ivRoomLm.performClick()
        device.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_open) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_open).performClick()
        device.until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_detail) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_detail).performClick()
        val detail = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_get_detail)
        device.until { detail.childCount == 2 }

        // grabbed keeps the store's map order, here 100003's grab first and the viewer's second.
        val grabbed = store.redPackets[1]!!.grabbed.values.toList()
        // Both grabs together use the whole 10 coins.
        assertEquals(10L, grabbed.sum())
        // The viewer's balance equals its own grab, grabbed[1].
        assertEquals(grabbed[1], store.account("100001").coin)
        val rows = (0 until detail.childCount).map { detail.getChildAt(it) }
        // The detail rows follow the same order as the store's map, 100003 before 100001, and each
        // row's tv_gold shows the matching amount.
        assertEquals(listOf("User100003", "User100001"), rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        assertEquals(grabbed.map { it.toString() }, rows.map { it.findViewById<TextView>(R.id.tv_gold).text.toString() })
    }

    /** Opens the room's more panel from the bottom bar and taps its item at the position. */
    private fun moreItem(function: FunctionLayerFragment, position: Int) {
        touch(function.mBind.liveBottomView.findViewById(R.id.iv_more))
        // The elvis binds tighter than the comparison, so a panel or list that is not there yet
        // counts as 0 items and the wait goes on.
        device.until { function.moreDialog?.mBinding?.rvMore?.childCount ?: 0 > position }
        function.moreDialog!!.mBinding!!.rvMore.getChildAt(position).performClick()
    }

    @Test
    fun shareTheRoomCopiesItsLinkAndLogsTheShare() {
        val (room, _) = enterRoom()
        val function = room.fragment<FunctionLayerFragment>()
        moreItem(function, 3) // the viewer's items: inbox, task, line mic, share, ...
        // ShareDialog is looked up by its tag; a null cast or an unset binding keeps the wait
        // going.
        device.until { (function.childFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog?)?.mBinding != null }

        (function.childFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog).mBinding!!.llCopy.performClick()

        // The copy must have added exactly one entry, "100001: 4", to the store's share log.
        assertTrue(device.until { store.shares == listOf("100001: 4") })
        // The copied link ends with the host's user id, 100002.
        assertTrue(ClipboardUtils.getText().toString().endsWith("download?user_id=100002"))
    }

    @Test
    fun taskItemOpensTheTaskCentreInTheRoomsWebPanel() {
        val (room, _) = enterRoom()
        val function = room.fragment<FunctionLayerFragment>()
        moreItem(function, 1)
        device.until { (function.childFragmentManager.findFragmentByTag("RoomWebDialog") as RoomWebDialog?)?.mBinding != null }

        val panel = function.childFragmentManager.findFragmentByTag("RoomWebDialog") as RoomWebDialog
        // The panel must have loaded the task-centre address with "&dyHeight=0" appended, as the
        // web view's shadow recorded it.
        assertEquals(AppConfig.taskcenter + "&dyHeight=0", shadowOf(panel.mBinding!!.webView).lastLoadedUrl)
    }

    @Test
    fun giftWithAnEffectPlaysItOverTheRoomWithWhoSentIt() {
        CacheData.giftEffectOpen.set(true) // the more panel's switch, kept on the device
        // A type 2 gift with an effect file, priced at 2000.
        val rocket = store.addGift("Luxury", "Rocket", 2000).apply { type = 2; effect = "gifts/rocket.svga" }
        // The effect file is a zip whose only entry is movie.spec: 300×300, 20 frames at 20 fps,
        // which makes one second of play.
        store.files["gifts/rocket.svga"] = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use {
                it.putNextEntry(ZipEntry("movie.spec"))
                it.write("""{"movie":{"viewBox":{"width":300,"height":300},"fps":20,"frames":20}}""".toByteArray())
            }
        }.toByteArray()
        // The sender gets 5000 coins, enough for one Rocket at 2000.
        store.account("100003").coin = 5000
        val (room, host) = enterRoom()
        val effects = room.fragment<SpecialEffectFragment>()

        // 100003 sends the gift through its own RoomClient, so the viewer's screen only watches
        // the effect arrive.
        RoomClient.enter(device.backend, store.account("100003"), host.room)
            .send(9009, mapOf("DukuDUserId" to 100002, "DukuGiftId" to rocket.id, "DukuGiftCount" to 1, "DukuCarryId" to 0))

        // The luxury banner must show the sender's display name, "User100003".
        assertTrue(device.until { effects.mLuxurySendBind?.tvLuxuryNameSend?.text == "User100003" })
        assertTrue(device.until { host.bodies(9009).isNotEmpty() })
        // the effect ends after its second, and its banner with it
        assertTrue(device.until { !GiftManager.isPlaying })
    }

    @Test
    fun giftWithAVideoEffectFetchesItIntoTheCacheAndPlaysIt() {
        CacheData.giftEffectOpen.set(true) // the more panel's switch, kept on the device
        val comet = store.addGift("Luxury", "Comet", 2000).apply { type = 2; effect = "gifts/comet.mp4" }
        // 64 zero bytes stand in the video's place; only whether the file is fetched is checked.
        store.files["gifts/comet.mp4"] = ByteArray(64)
        store.account("100003").coin = 5000
        val (room, host) = enterRoom()
        val effects = room.fragment<SpecialEffectFragment>()

        RoomClient.enter(device.backend, store.account("100003"), host.room)
            .send(9009, mapOf("DukuDUserId" to 100002, "DukuGiftId" to comet.id, "DukuGiftCount" to 1, "DukuCarryId" to 0))

        assertTrue(device.until { effects.mLuxurySendBind?.tvLuxuryNameSend?.text == "User100003" })
        // the video player's file: fetched once, where the next send of the gift finds it
        assertTrue(File(AppConfig.fileDownloadDir, "comet.mp4").isFile)
        assertTrue(device.until { !GiftManager.isPlaying })
    }

    @Test
    fun vipWhoEntersTheRoomShowsItsEntranceBanner() {
        val (room, host) = enterRoom()
        // The VIP level is set after the viewer is in and before 100003 enters, so the entrance
        // that shows is 100003's.
        store.account("100003").vipLevel = 2

        RoomClient.enter(device.backend, store.account("100003"), host.room)

        val effects = room.fragment<SpecialEffectFragment>()
        assertTrue(device.until {
            // The entrance banner's tv_vip_name must show the entering account's display name.
            effects.mEnterRoomBin?.root?.findViewById<TextView>(R.id.tv_vip_name)?.text == "User100003"
        })
    }

    @Test
    fun accountRidingAMountIntoTheRoomPlaysItsEntranceEffect() {
        // The mount's video path is set on 100003's account, and the store holds its 64 bytes.
        store.account("100003").carAnimate = "cars/horse.mp4"
        store.files["cars/horse.mp4"] = ByteArray(64)
        val (_, host) = enterRoom()

        RoomClient.enter(device.backend, store.account("100003"), host.room)

        // the mount's video: fetched into the cache, from where it plays
        assertTrue(device.until { File(AppConfig.fileDownloadDir, "horse.mp4").isFile })
    }
}

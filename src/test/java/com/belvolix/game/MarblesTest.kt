/*
 * Robolectric tests of a live room's game features, run with the main looper paused. Device hosts
 * the app against a backend with two accounts. Each test sets backend state through store, then
 * uses openFromRoom: the anchor goes live, the viewer logs in, opens the room from the hot list
 * and taps a bottom-bar icon until the wanted fragment appears. Views are found by converting
 * camelCase names to resource ids. device.until is asserted where the wait is the check, and
 * called bare where it only lets the UI settle. The tests cover a betting round and its
 * settlement, the game's web pages, refusal of a too-small bet, and the room's two game lists.
 */
package com.belvolix.game

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.belvolix.game.dialog.MarblesGameDialog
import com.belvolix.game.dialog.MarblesGameResultDialog
import com.belvolix.game.dialog.MarblesGameTipsDialog
import com.belvolix.game.dialog.MarblesGameWebActivity
import com.belvolix.game.dialog.MarblesGameWinDialog
import com.belvolix.game.widget.MarblesGameView
import com.belvolix.live.ui.dialog.FunGameListDialog
import com.belvolix.live.ui.dialog.GameListDialog
import com.belvolix.live.ui.dialog.GameRoomDialog
import com.belvolix.live.ui.dialog.GameRoomDialog2
import com.belvolix.net.bean.api.result.RoomGameInfo
import com.belvolix.live.R
import com.belvolix.live.ui.fragment.FunctionLayerFragment
import com.belvolix.live.ui.fragment.HotFragment
import com.belvolix.live.ui.fragment.SpecialEffectFragment
import com.belvolix.net.bean.socket.DanzhuGameResult
import com.belvolix.live.ui.fragment.LiveListFragment
import com.example.common.utils.GameManager
import com.example.common.utils.helper.AccountHelper
import com.galsara.backend.Backend
import com.galsara.backend.RoomClient
import com.galsara.live.activity.MainActivity
import com.galsara.live.host.Device
import com.galsara.live.host.bannersShown
import com.galsara.live.host.latestToast
import com.galsara.live.host.view
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.util.Random

/** The marbles game of a live room: the viewer joins the anchor's game room, bets and watches a round. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MarblesTest {
    /**
     * Account id to password: 100001 is the viewer who logs in, 100002 the anchor who goes live.
     */
    private val device = Device(mapOf("100001" to "123456", "100002" to "p"))
    /**
     * Backend state that tests set before opening the game and read afterwards.
     */
    private val store = device.backend.store

    /**
     * Each test stops its device so the next one starts fresh.
     */
    @After
    fun tearDown() = device.stop()

    /** The viewer enters the anchor's room from the hot list and taps the icon of the room's bottom bar. */
    private inline fun <reified T : Fragment> openFromRoom(iconName: String): T {
        // The anchor goes live before login so the hot list already holds the room.
        RoomClient.goLive(device.backend, "100002", "Singing")
        val main = device.logIn("100001", "123456") as MainActivity
        val hot = main.liveListFragment!!.childFragmentManager.fragments.filterIsInstance<HotFragment>().single()
        device.until { hot.mBinding!!.rvList.childCount > 0 }
        // Opens the first room of the hot list; follow returns the screen that opens.
        hot.mBinding!!.rvList.getChildAt(0).performClick()
        val room = device.follow()!!
        val icon = room.view<View>(iconName)
        assertTrue(device.until(10) { icon!!.isShown })
        icon!!.performClick()
        lateinit var opened: T
        // Searches nested fragments too, since the dialogs may sit under child fragment managers,
        // and keeps the first match.
        assertTrue(device.until(10) { room.supportFragments().filterIsInstance<T>().firstOrNull()?.also { opened = it } != null })
        return opened
    }

    private fun openGame(): MarblesGameDialog {
        val game = openFromRoom<MarblesGameDialog>("ivMarblesGame")
        // The game counts as joined once its loading view is gone.
        assertTrue("joined", device.until(40) { game.find<View>("gameLoading").visibility == View.GONE })
        return game
    }

    private fun android.app.Activity.supportFragments(): List<Fragment> =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.all()

    /**
     * Depth-first: each fragment is followed by all of its descendants.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    private fun <T : View> Fragment.find(name: String): T {
        // Turns a camelCase name into a resource id, e.g. "tvHasMoney" becomes "tv_has_money".
        val id = resources.getIdentifier(name.replace(Regex("([A-Z])")) { "_" + it.value.lowercase() }, "id", requireContext().packageName)
        // Looks in a dialog fragment's window first, then in the fragment's view; a missing view
        // fails the test here.
        return ((this as? DialogFragment)?.dialog?.findViewById<T>(id) ?: requireView().findViewById(id))!!
    }

    /**
     * Only a dialog that is showing counts, not one merely attached.
     */
    private inline fun <reified T : DialogFragment> Fragment.shown(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun viewerBetsOnTwoSlotsAndWatchesTheRoundSettle() {
        // The viewer starts with 1000 coins.
        store.account("100001").coin = 1000
        store.marblesStages = intArrayOf(15, 10, 8)
        store.marblesDraw = Random(2) // its first three routes end in hole 4 or 5
        val game = openGame()
        val room = game.requireActivity()
        // The room's banner list is taken before the round and checked after it, so banners shown
        // during the round appear in it.
        val banners = room.supportFragments().filterIsInstance<SpecialEffectFragment>().single().mBind.rootDanmu.bannersShown()
        assertEquals("1000", game.find<TextView>("tvHasMoney").text.toString())

        val board = game.find<MarblesGameView>("marbleView")
        // Bets are placed only once the board reports it is in stage 1.
        assertTrue("betting", device.until(120) { board.curStage == 1 && board.curTime >= 8 })
        game.find<View>("llBtn4").performClick()
        game.find<View>("llBtn5").performClick()
        assertEquals("54", game.find<TextView>("tvConfirmGold").text.toString()) // 27 on each middle slot
        game.find<View>("imgSure").performClick()
        device.until { game.shown<MarblesGameTipsDialog>() != null }
        game.shown<MarblesGameTipsDialog>()!!.find<View>("tvSure").performClick()
        // The backend balance drops by the stake: 1000 − 54 = 946.
        assertTrue(device.until { store.account("100001").coin == 946L })
        // Then the game's balance label catches up with the backend.
        device.until { game.find<TextView>("tvHasMoney").text.toString() == "946" }
        assertEquals("54", game.find<TextView>("tvMyJoin").text.toString())

        lateinit var result: MarblesGameResultDialog
        assertTrue("settled", device.until(120) { game.shown<MarblesGameResultDialog>()?.also { result = it } != null })
        // The winnings are read from the result dialog, so the check below holds for whatever the
        // round paid.
        val won = result.curGameState3Info!!.user_info!!.win_gold
        assertEquals(946 + won, store.account("100001").coin)
        // The app's cached account must agree with the backend after settlement.
        assertEquals(store.account("100001").coin.toString(), AccountHelper.getUserInfo().coin)
        assertTrue(won > 0)
        assertTrue(device.until { result.shown<MarblesGameWinDialog>() != null })

        // the round's win shows as a line of the room's chat, how many won how much, and on a banner over the room; the banner opens the game
        val function = room.supportFragments().filterIsInstance<FunctionLayerFragment>().single()
        assertTrue(device.until { banners.isNotEmpty() })
        game.dismiss()
        device.until { !game.isAdded }
        // The round's result line is found in the chat by its data type.
        val line = function.chatMessageAdapter.items.indexOfFirst { it.data is DanzhuGameResult }
        // The row has a holder only once the message list has laid it out, so the test waits for
        // it.
        assertTrue(line >= 0 && device.until { function.mBind.rvMessageList.findViewHolderForAdapterPosition(line) != null })
        val winLine = function.mBind.rvMessageList.findViewHolderForAdapterPosition(line)!!.itemView.findViewById<TextView>(R.id.tv_content)
        assertEquals("Marbles round over: 1 player(s) won a total of $won coins!", winLine.text.toString())
        // The first banner, tapped after the game was closed, opens the game again in the function
        // layer.
        banners[0].performClick()
        assertTrue(device.until { function.shown<MarblesGameDialog>() != null })
    }

    @Test
    fun recordRankAndRulePagesOpenFromTheGame() {
        val game = openGame()
        // The rank page also carries the anchor's id.
        val pages = listOf("imgRecord" to MarbleConstant.game_record, "imgRank" to "${MarbleConstant.game_rank}&anchor_id=100002",
            "imgQuestion" to MarbleConstant.game_rule)
        for ((button, url) in pages) {
            game.find<View>(button).performClick()
            val page = device.follow() as MarblesGameWebActivity
            // The shadow reports the last URL the page's web view loaded.
            assertEquals(url, shadowOf(page.mBinding.webView).lastLoadedUrl)
            // Tapping outside closes the page.
            page.mBinding.viewOut.performClick()
            assertTrue(page.isFinishing)
        }
    }

    @Test
    fun betUnderTheMinimumIsRefused() {
        // 50 coins, under the game's minimum balance.
        store.account("100001").coin = 50
        val game = openGame()
        game.find<View>("llBtn4").performClick()
        // One tap on slot 4 stakes 1.
        assertEquals("1", game.find<TextView>("tvConfirmGold").text.toString())

        // Two taps on minus take the stake under the floor. The refusal toast shows, and the total
        // stays at 1.
        game.find<View>("imgSub").performClick()
        game.find<View>("imgSub").performClick() // a stake of 0.87 coins
        assertEquals(game.getString(com.belvolix.game_marbles.R.string.txt_less_than_money), latestToast())
        assertEquals("1", game.find<TextView>("tvConfirmGold").text.toString())

        game.find<View>("imgSure").performClick() // 50 coins are under the rules' least balance
        device.until { game.shown<MarblesGameTipsDialog>() != null }
        game.shown<MarblesGameTipsDialog>()!!.find<View>("tvSure").performClick()
        assertTrue(device.until { latestToast() == "Your coins are under the game's minimum" })
        // A refused bet takes no coins.
        assertEquals(50L, store.account("100001").coin)
    }

    @Test
    fun roomGameListOpensAGameInItsRoom() {
        // The room's game list opens from its own bottom-bar icon.
        val list = openFromRoom<GameListDialog>("ivGame")
        val rows = list.find<RecyclerView>("recyclerGame")
        // The backend holds one game, so the list shows one row.
        assertTrue(device.until { rows.childCount == 1 })
        rows.getChildAt(0).performClick()
        lateinit var game: GameRoomDialog
        assertTrue(device.until { list.requireActivity().supportFragments().filterIsInstance<GameRoomDialog>().firstOrNull()?.also { game = it } != null })
        // The game page is the API address with "api/" replaced by the game's page path.
        assertEquals(device.backend.apiUrl().replace("api/", "h5/game/1"), shadowOf(game.find<WebView>("webView")).lastLoadedUrl)
    }

    @Test
    fun aFailedPullOfTheRoomGameListEndsTheRefresh() {
        val list = openFromRoom<GameListDialog>("ivGame")
        assertTrue(device.until { list.find<RecyclerView>("recyclerGame").childCount == 1 })
        // From now on the list call fails with a backend error.
        device.backend.route("duku_api/app/game_list") { throw Backend.ApiError(1, "Busy") }
        GameManager.lastRefreshTime = 0 // the list's last load is older than the 15 s a forced pull waits

        val refresh = list.find<SmartRefreshLayout>("refresh")
        refresh.autoRefresh()

        // The pull must have started for the check below to mean anything.
        assertTrue(refresh.state != RefreshState.None)
        // The failed pull still returns the layout to its idle state.
        assertTrue(device.until { refresh.state == RefreshState.None })
    }

    @Test
    fun freeGamesListTheRoomsGamesAndAFuyunGameOpensWithItsCode() {
        // The single game is switched to the other platform, so a tap opens GameRoomDialog2.
        store.games.single().platform = RoomGameInfo.platform_fuyun
        val list = openFromRoom<FunGameListDialog>("ivFreeGame")
        val room = list.requireActivity()
        val rows = list.find<RecyclerView>("recyclerGame")
        assertTrue(device.until { rows.childCount == 1 })
        rows.getChildAt(0).performClick()
        lateinit var game: GameRoomDialog2
        assertTrue(device.until { room.supportFragments().filterIsInstance<GameRoomDialog2>().firstOrNull()?.also { game = it } != null })
        // The code the backend issued for viewer 100001 and game 1.
        val code = store.gameCodes.entries.single { it.value == "100001:1" }.key
        // The dialog receives that code in its arguments.
        assertEquals(code, game.requireArguments().getString("baishunCode"))
        // the dialog shows, with the game's page opened with the code
        assertTrue(device.until { game.dialog?.isShowing == true })
        assertTrue(device.until { shadowOf(game.mBinding!!.WebView).lastLoadedUrl != null })
        // The page URL carries the game id, the code, the viewer's id and the extra game
        // parameters.
        assertEquals(device.backend.apiUrl().replace("api/", "h5/game/1") + "&kindid=1&code=$code&uid=100001&exparams={\"gameid\":1}",
            shadowOf(game.mBinding!!.WebView).lastLoadedUrl)
    }
}

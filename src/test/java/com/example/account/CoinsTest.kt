/*
 * Checks the coin screens against the account data in the backend Store. Each test sets fields on
 * account 100001 or on the store, opens a screen through Device, and compares what it shows, or
 * which web page it loads, with those fields and with AppConfig URLs. pageOf opens a web screen
 * from a tap, reads its URL through loadedPage, finishes it and checks that the tapped screen
 * returns. This lets several pages be read from one screen in a row.
 */
package com.example.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belvolix.core.AppConfig
import com.example.account.activity.ExchangeActivity
import com.example.common.config.ARouterPath
import com.galsara.backend.Store
import com.galsara.live.host.Device
import com.galsara.live.host.latestToast
import com.galsara.live.host.view
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.time.Duration

/** The coin screens (exchange, recharge, income) and the web pages of the Me tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CoinsTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh Device with two accounts,
     * which tearDown stops.
     */
    private val device = Device(mapOf("100001" to "123456", "100002" to "654321"))
    private val store = device.backend.store
    private val me: Store.Account = store.account("100001")

    @After
    fun tearDown() = device.stop()

    /** Taps a view of the screen and tells the page that the web screen it opens loaded; then goes back. */
    private fun pageOf(screen: Activity, tap: View): String {
        tap.performClick()
        val web = device.follow()!!
        assertEquals("WebActivity", web.javaClass.simpleName)
        val page = loadedPage(web)
        // Finishing the web screen must bring the tapped screen back, as the assertEquals on
        // device.follow(1) checks. Without that, the next tap would land on a stale screen.
        web.finish()
        assertEquals(screen, device.follow(1))
        return page
    }

    @Test
    fun exchangeBelowTheMinimumIsRefusedAndExchangeAllMovesWholeThousandsToCoins() {
        me.income = 2750
        me.coin = 100
        // With ratio 0.8, a thousand of income shows as 800 (tvRatio2). Exchange all takes only
        // whole thousands of 2750, so it enters 2000. That gives 2000 × 0.8 = 1600 coins plus the
        // 100 held, which is 1700, and leaves 2750 − 2000 = 750 income.
        store.income2coinRatio = 0.8
        val main = device.logIn("100001", "123456")!!
        ARouterPath.toExchange(true)
        val exchange = device.follow()!! as ExchangeActivity
        device.waitUntil { exchange.allBeans == 2750.0 }
        assertEquals("800", exchange.view<TextView>("tvRatio2")!!.text.toString())

        // 999 is below the minimum, so the tap must only show the toast.
        exchange.view<TextView>("etInput")!!.text = "999"
        exchange.view<View>("tvExchange")!!.performClick()
        assertEquals(exchange.getString(com.example.common.R.string.the_exchange_quantity_must_be), latestToast())
        exchange.view<View>("tvExchangeAll")!!.performClick()
        assertEquals("2000", exchange.view<TextView>("etInput")!!.text.toString())
        // the button takes one tap each half second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        exchange.view<View>("tvExchange")!!.performClick()

        device.waitUntil { exchange.view<TextView>("tvBalance")!!.text == "750" }
        assertEquals(750L, me.income)
        assertEquals(1700L, me.coin)
        exchange.view<View>("imgBack")!!.performClick()
        device.follow(1)
        // The Me tab is reopened and refreshed so that it fetches the new balance and income
        // instead of keeping the ones from before the exchange.
        main.view<View>("rlTab4")!!.performClick()
        device.follow(1)
        main.view<SmartRefreshLayout>("refresh")!!.autoRefresh()
        device.waitUntil { main.view<TextView>("tvBalance")!!.text == "1700" }
        assertEquals("750", main.view<TextView>("tvAccess")!!.text.toString())
    }

    @Test
    fun balanceOpensTheRechargePageWhoseRecordButtonOpensTheCoinRecords() {
        val main = device.meTab()
        main.view<View>("rlBalance")!!.performClick()
        val web = device.follow()!!

        // Only the prefix is compared, since a dyHeight value is appended.
        assertTrue(loadedPage(web).startsWith(AppConfig.getDukurecharge() + "&dyHeight="))
        assertEquals(AppConfig.goldList + "&type=gold", pageOf(web, web.view<View>("ivRight")!!))
    }

    @Test
    fun googlePlayRechargeListsTheServersProductsAndEndsUnpaidWithoutTheStore() {
        me.coin = 300
        device.logIn("100001", "123456")
        ARouter.getInstance().build(ARouterPath.RechargeActivity).navigation()
        val recharge = device.follow()!!
        val products = recharge.view<RecyclerView>("rvList")!!
        device.waitUntil { products.childCount == 2 }
        assertEquals("300", recharge.view<TextView>("tvBalance")!!.text.toString())

        products.getChildAt(0).performClick()

        // With no store connection, the purchase ends with the connect toast and the server
        // balance of 300 stays.
        device.waitUntil { latestToast() == recharge.getString(com.example.common.R.string.txt_connect_google_fail) }
        assertEquals(300L, me.coin)
    }

    @Test
    fun liveIncomeOfAGuildMemberOpensTheAgentIncomePage() {
        // A member level equal to the withdraw minimum, together with guild membership, leads to
        // the agent income entry on the income screen.
        store.withdrawMinLevel = 2
        me.coinLevel = 2
        me.guildMember = true
        val main = device.meTab()

        main.view<View>("rlAccess")!!.performClick()
        val income = device.follow()!!

        assertEquals("LiveIncomeActivity", income.javaClass.simpleName)
        assertEquals(AppConfig.live_income + "&type=2", pageOf(income, income.view<View>("tvAgentIncome")!!))
    }

    @Test
    fun meTabPagesOfAnAnchorOpenWithTheUsersParameters() {
        me.anchor = true
        val main = device.meTab()
        val entries = main.view<RecyclerView>("recyclerViewOp")!!
        // More than four entries means the anchor's list has loaded. Indices 0, 1 and 3 are then
        // checked as task center, anchor task center and join agent.
        device.waitUntil { entries.childCount > 4 }

        assertTrue(pageOf(main, entries.getChildAt(0)).startsWith(AppConfig.taskcenter + "&dyHeight="))
        assertEquals(AppConfig.anchorTaskcenter, pageOf(main, entries.getChildAt(1)))
        assertEquals(AppConfig.joinAgent + "&isJoin=1", pageOf(main, entries.getChildAt(3)))
        assertTrue(pageOf(main, main.view<View>("flVip")!!).startsWith(AppConfig.vip + "&top_height="))
        assertEquals(AppConfig.dressMail, pageOf(main, main.view<View>("flDressMail")!!))
        assertEquals(AppConfig.myAdree, pageOf(main, main.view<View>("flMyDress")!!))
        assertTrue(AppConfig.vip.contains("user_id=100001"))
    }

    @Test
    fun coinResellOpensTheResellPageForTheChatPartner() {
        device.logIn("100001", "123456")
        ARouterPath.toReSell("100002")

        assertEquals(AppConfig.getResell() + "&search_user_id=100002", loadedPage(device.follow()!!))
    }
}

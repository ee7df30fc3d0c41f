/*
 * Robolectric tests for the developer test screens and for background jobs: the load-test screen,
 * a video screen, a slider puzzle, log upload, skin download, an activity web page and the crash
 * handler. setUp builds a Device before each test with two fixed logins plus the two load-test
 * accounts. Tests then seed the backend store, drive the views and wait with `until`, because the
 * main looper is paused. Screens no route reaches are started by class through `open`, which logs
 * in first. Several checks read private members by reflection (isSocketOn,
 * mOnSeekBarChangeListener, holeX, closePage), so renaming those members breaks these tests.
 */
package com.galsara.live

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belvolix.core.utils.ThemeHelper
import com.blankj.utilcode.util.LogUtils
import com.belvolix.net.scoket.SocketHelper
import com.example.common.activity.TestActivity
import com.example.common.activity.TestActivity2
import com.example.common.activity.TestActivity3
import com.example.common.activity.TestCase
import com.example.common.config.ARouterPath
import com.example.common.utils.helper.AccountHelper
import com.example.common.widget.ImageAuthenticationView
import com.galsara.backend.RoomClient
import com.galsara.live.host.Device
import com.galsara.live.host.latestToast
import com.galsara.live.host.view
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.math.roundToInt

/** The developer screens, the log upload, the downloadable skin, the activity page and the crash handler. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OtherJobsTest {
    /** Two of the load test's accounts (the rows its screen lists first), with the room tokens they sign with. */
    private val testers = TestCase.setupData().subList(800, 802)
    /**
     * Set in `setUp` before each test and stopped in `tearDown`.
     */
    private lateinit var device: Device

    @Before
    fun setUp() {
        // User ids mapped to passwords. Both testers get the same password here, and the room
        // tokens they use are set separately in the load test.
        device = Device(mapOf("100001" to "123456", "100002" to "live") + testers.associate { it.userId to "PASSWORD_PLACEHOLDER" })
    }

    @After
    fun tearDown() = device.stop()

    /** Opens a screen that no route reaches, by its class, as the start command does. */
    private fun open(type: Class<out Activity>): Activity {
        // Starts the screen from the activity that login ends on. `follow` then returns the new
        // screen.
        device.logIn("100001", "123456")!!.run { startActivity(Intent(this, type)) }
        return device.follow()!!
    }

    @Test
    fun loadTestAccountsLogInEnterRoom542AndChat() {
        // Gives each tester's account in the store the token its TestCase row carries, so that the
        // backend accepts that token.
        testers.forEach { device.backend.store.account(it.userId).token = it.token }
        val host = RoomClient.goLive(device.backend, "100002", "Load test")
        // Moves the host's room to the key 542, the room the load-test screen enters.
        device.backend.store.rooms["542"] = device.backend.store.rooms.remove(host.room.id)
        val screen = open(TestActivity::class.java)
        val rows = screen.view<RecyclerView>("recyclerView")!!
        // Taps rows 0 and 1, selecting both testers.
        for (row in 0..1) {
            // a moment apart, as the list takes no second tap within half a second
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Scrolling first makes sure the row is laid out, so its holder can be found.
            rows.scrollToPosition(row)
            assertTrue(device.until { rows.findViewHolderForAdapterPosition(row) != null })
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }

        screen.view<View>("btnLogin")!!.performClick()
        // After login, the current user is the last selected tester, `testers[1]`.
        assertTrue(device.until { AccountHelper.getUserId() == testers[1].userId })
        screen.view<View>("btnConn")!!.performClick()
        // Reads SocketHelper's private isSocketOn flag, since the helper offers no public way to
        // read it.
        val on = SocketHelper::class.java.getDeclaredField("isSocketOn").apply { isAccessible = true }
        val adapter = (screen as TestActivity).adapter!!
        // Every selected row must have a socket helper whose flag is true. A row with no helper
        // fails the check.
        assertTrue(device.until { adapter.list().filter { it.select }.all { it.socketHelper?.let(on::getBoolean) == true } })
        screen.view<View>("btnClose")!!.performClick()
        // Waits with the larger limit of 20 until the host has received three 9001 bodies whose
        // DukuCode is 0.
        assertTrue(device.until(20) { host.bodies(9001).count { it["DukuCode"].asInt == 0 } == 3 })
        screen.view<View>("btnMsg")!!.performClick()

        // Two 9002 bodies arrive, matching the two selected testers, and all of them carry the
        // same content string.
        assertTrue(device.until { host.bodies(9002).size == 2 })
        assertEquals(listOf("hello  world！ "), host.bodies(9002).map { it["content"].asString }.distinct())
    }

    @Test
    fun vapScreenPlaysItsVideo() {
        val screen = open(TestActivity2::class.java)
        val events = mutableListOf<String>()
        screen.view<View>("btnStart")!!.performClick()
        // The listener is attached after the start click, so `events` records the callbacks from
        // then on. A failure would appear as "failed …" in the assertion message.
        screen.view<AnimView>("tvVideo")!!.setAnimListener(object : IAnimListener {
            override fun onVideoStart() { events += "start" }
            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
            override fun onVideoComplete() { events += "complete" }
            override fun onVideoDestroy() {}
            override fun onFailed(errorType: Int, errorMsg: String?) { events += "failed $errorMsg" }
        })

        assertTrue(device.until { events.isNotEmpty() })
        assertEquals("start", events[0])
    }

    @Test
    fun sliderCaptchaPassesOnTheHoleAndResetsElsewhere() {
        val screen = open(TestActivity3::class.java)
        val bar = screen.view<SeekBar>("sbDy")!!
        val puzzle = screen.view<ImageAuthenticationView>("dyV")!!
        // Takes the listener the screen registered on the bar, so that a release can be fired
        // without touch events.
        val release = SeekBar::class.java.getDeclaredField("mOnSeekBarChangeListener").apply { isAccessible = true }
            .get(bar) as SeekBar.OnSeekBarChangeListener
        val hole = ImageAuthenticationView::class.java.getDeclaredField("holeX").apply { isAccessible = true }.getInt(puzzle)

        // Converts the hole's x position into bar progress: it is divided by the distance one
        // progress step covers for this bar's max, then rounded. For example, a hole at 300 with
        // 3.0 per step gives progress 100.
        bar.progress = (hole / puzzle.getAverageDistance(bar.max)).roundToInt()
        release.onStopTrackingTouch(bar)
        assertEquals("验证成功", latestToast())

        // A progress of 1 is away from the hole, so the check fails and the bar is reset to 0.
        bar.progress = 1
        release.onStopTrackingTouch(bar)
        assertEquals("验证失败", latestToast())
        assertEquals(0, bar.progress)
    }

    @Test
    fun logsGoToTheObjectStoreWhenTheUserConfigAsks() {
        // With this flag set on the account, the login below makes the app upload its logs.
        device.backend.store.account("100001").uploadLog = true

        device.logIn("100001", "123456")

        // The upload lands under a key of the form user/logs/100001_….zip.
        assertTrue(device.until(20) { device.backend.store.files.keys.any { it.startsWith("user/logs/100001_") && it.endsWith(".zip") } })
    }

    @Test
    fun downloadedSkinIsUnpackedAndShownOnTheTabs() {
        val zip = ByteArrayOutputStream()
        // Builds the skin archive in memory: a theme_config.json, then three 8×8 PNGs named as the
        // theme expects.
        ZipOutputStream(zip).use { out ->
            out.putNextEntry(ZipEntry("theme_config.json"))
            out.write("""{"isDarkModel":true,"tabBorderColor":"#FF5722"}""".toByteArray())
            for (name in listOf("tab1Icon.png", "tab1IconChecked.png", "tabBg.png")) {
                out.putNextEntry(ZipEntry(name))
                ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", out)
            }
        }
        device.backend.store.files["theme/night.zip"] = zip.toByteArray()
        // Points the store's theme setting at the archive's key, so login downloads it.
        device.backend.store.themeUi = "theme/night.zip"

        device.logIn("100001", "123456")

        // `isShowTheme` turns true once the archive has been unpacked.
        assertTrue(device.until { ThemeHelper.isShowTheme() })
        val skin = ThemeHelper.getLocalThemeInfo()!!
        assertTrue(skin.isDarkModel)
        assertEquals("#FF5722", skin.tabBorderColor)
        // The icon path read from the unpacked theme must name an extracted file.
        assertTrue(File(skin.tab1Icon).isFile)
    }

    @Test
    fun activityPageLoadsItsUrlAndThePageClosesIt() {
        val main = device.logIn("100001", "123456")!!
        // Strips the trailing "api/" from the API URL and appends "h5/about".
        val url = device.backend.apiUrl().removeSuffix("api/") + "h5/about"
        ARouter.getInstance().build(ARouterPath.ActiveWebActivity).withString("url", url).navigation(main)
        val page = device.follow()!!
        val web = page.view<WebView>("webView")!!
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // The page registers a JavaScript interface named App. Its private closePage is invoked by
        // reflection, in the way the page's script would call it.
        val app = shadowOf(web).getJavascriptInterface("App")
        app.javaClass.getDeclaredMethod("closePage").apply { isAccessible = true }.invoke(app)
        assertTrue(device.until { page.isFinishing })
    }

    @Test
    fun crashIsLoggedThenHandedToTheFormerHandler() {
        // The cast fails if some other type of handler is installed. The handler's previous
        // handler is saved so the finally block can restore it for later tests.
        val handler = Thread.getDefaultUncaughtExceptionHandler() as com.galsara.CustomExceptionHandler
        val former = handler.default
        val handed = mutableListOf<Throwable>()
        handler.default = Thread.UncaughtExceptionHandler { _, e -> handed += e }
        try {
            val crash = IllegalStateException("boom")
            handler.uncaughtException(Thread.currentThread(), crash)
            // The handler must pass on the very same Throwable, once.
            assertSame(crash, handed.single())
            // the app's log goes to its files only
            val logs = File(LogUtils.getConfig().dir)
            // Waits for any log file that contains the exception's line.
            assertTrue(device.until { logs.listFiles().orEmpty().any { it.readText().contains("java.lang.IllegalStateException: boom") } })
        } finally {
            handler.default = former
        }
    }
}

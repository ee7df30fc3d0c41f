package com.galsara.live.host

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.belvolix.core.AppConfig
import com.belvolix.live.ui.fragment.FunctionLayerFragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.example.common.utils.helper.AccountHelper
import com.galsara.backend.Backend
import com.galsara.backend.RoomClient
import com.galsara.backend.Store
import com.galsara.live.activity.SplashActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.locks.LockSupport

/**
 * The device's part under Robolectric: the backend stand-in on 127.0.0.1, the app pointed at it through the backend
 * link it stores (the setting its Splash reads), and each activity the app starts created in turn.
 */
class Device(accounts: Map<String, String> = mapOf("100001" to "123456")) {
    val backend: Backend = Backend.start(0)
    val screens = mutableListOf<ActivityController<out Activity>>()
    var onScreen: (Activity) -> Unit = {}
    @Volatile var stopped = false
        private set

    init {
        // Robolectric gives every test a new Application but keeps static state: ARouter would still hold the
        // Application of an earlier test, so it starts again with this one, as in a new process.
        for (type in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            type.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        ARouter.init(RuntimeEnvironment.getApplication())
        // utilcodex's Utils too: its utilities would read the resources of an earlier test's Application
        Utils.init(RuntimeEnvironment.getApplication())
        // PictureSelector's double-tap guard would still hold an earlier test's last tap, later than this device's clock
        Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0)
        // AppConfig made its folders in the files folder of the test that first loaded it, which Robolectric has
        // since deleted: they are there again, as on a device
        listOf(AppConfig.fileDownloadDir, AppConfig.imageDownloadDir, AppConfig.normalLogDir).forEach { File(it).mkdirs() }
        accounts.forEach { (id, password) -> backend.store.createAccount(id, password) }
        SPUtils.getInstance().put("SP_KEY_NEW_HOST_LINK_URL", backend.apiUrl())
        paceClock()
    }

    /** Launches SplashActivity as the launcher does, and follows the app. */
    fun launch(): Activity? {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        screens += Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        return follow()
    }

    /** Launches the app, ticks the terms on Start, opens the password login and logs in as a user would. */
    fun logIn(id: String, password: String): Activity? = launch()!!.run {
        view<CompoundButton>("ckClause")!!.isChecked = true
        view<View>("tvNormal")!!.performClick()
        follow()!!.apply {
            view<TextView>("etAdmin")!!.text = id
            view<TextView>("etPassword")!!.text = password
            view<View>("tvLogin")!!.performClick()
        }
        follow()
    }

    fun current(): Activity? = screens.lastOrNull { !it.get().isFinishing }?.get()

    /**
     * Lets the app run, and creates each activity it starts until none is left to start. It waits for a screen
     * to start for up to [seconds] of the device's time (the app's requests to the stand-in run meanwhile).
     */
    fun follow(seconds: Int = 8): Activity? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            var waited = 0
            while (waited++ < seconds * 10 && app.peekNextStartedActivity() == null) step()
            repeat(5) { step() }
            screens.lastOrNull()?.let { onScreen(it.get()) }
            val next = app.nextStartedActivity ?: return current()
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            screens += Robolectric.buildActivity(type, next).setup()
        }
    }

    /** Lets the app run until [done] holds, for up to [seconds] of the device's time; tells whether it holds. */
    fun until(seconds: Int = 8, done: () -> Boolean): Boolean {
        var waited = 0
        while (!done()) if (waited++ < seconds * 10) step() else return false
        return true
    }

    /** A tenth of a second of the device's time, while the app's requests to the stand-in go on; finished screens end. */
    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(STEP)
        screens.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { runCatching { it.pause().stop().destroy() } }
        Thread.sleep(STEP_WAIT_MS)
    }

    private companion object {
        val STEP: Duration = Duration.ofMillis(100)
        const val STEP_WAIT_MS = 40L
        val PACE = STEP.toMillis() / STEP_WAIT_MS.toDouble()
    }

    /**
     * Robolectric moves the clock on by a frame each time a frame is asked for, so an animation ran its whole length
     * at once while the stand-in's answers take real time: the live start's 3-second countdown ended before the
     * streaming token's answer, which then took the place of the start's stream info before the room read it. Here the
     * device's clock runs at most [PACE] times as fast as real time, as [step] lets it, so answers come in its time.
     */
    private fun paceClock() {
        val listener = Class.forName("org.robolectric.shadows.ShadowPausedSystemClock\$Listener")
        var ahead = 0.0
        var last = System.nanoTime()
        val pacer = Proxy.newProxyInstance(listener.classLoader, arrayOf(listener)) { self, method, args ->
            when (method.name) {
                "onClockAdvanced" -> {
                    val now = System.nanoTime()
                    ahead = maxOf(ahead - (now - last) * PACE, -STEP.toNanos().toDouble()) + (args[0] as Duration).toNanos()
                    last = now
                    if (ahead > 0) LockSupport.parkNanos((ahead / PACE).toLong())
                }
                "equals" -> return@newProxyInstance self === args[0]
                "hashCode" -> return@newProxyInstance System.identityHashCode(self)
            }
            null
        }
        Class.forName("org.robolectric.shadows.ShadowPausedSystemClock").getDeclaredMethod("addListener", listener)
            .apply { isAccessible = true }.invoke(null, pacer)
    }

    /** Taps the first line of the room's chat whose data [matches], once it is there and laid out. */
    fun tapChatLine(room: FunctionLayerFragment, matches: (Any?) -> Boolean) {
        val chat = room.chatMessageAdapter
        assertTrue(until { chat.items.any { matches(it.data) } })
        val line = chat.items.indexOfFirst { matches(it.data) }
        assertTrue(until { room.mBind.rvMessageList.findViewHolderForAdapterPosition(line) != null })
        room.mBind.rvMessageList.findViewHolderForAdapterPosition(line)!!.itemView.performClick()
    }

    /** Ends the run as the end of the process would: the signed-in user and the screens don't outlive it. */
    fun stop() {
        stopped = true
        runCatching { AccountHelper.signOut(false) }
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
    }
}

/**
 * [account] enters the room that [opened] finds as soon as the backend has opened it, from a thread of its own: it is
 * there while the host's start screen counts down, as a waiting viewer is, and hears the start. It waits for no set
 * time: however long the app takes to get there, until the device stops.
 */
fun Device.enterOnOpen(account: Store.Account, opened: () -> Store.Room?): CompletableFuture<RoomClient> =
    CompletableFuture.supplyAsync {
        while (opened() == null && !stopped) Thread.sleep(5)
        RoomClient.enter(backend, account, opened() ?: error("no room opened"))
    }

/** A view by its binding name (tvLogin), whether its id is written tvLogin or tv_login. */
fun <T : View> Activity.view(name: String): T? {
    val snake = name.replace(Regex("([A-Z])")) { "_" + it.value.lowercase() }
    return listOf(name, snake).firstNotNullOfOrNull { n ->
        resources.getIdentifier(n, "id", packageName).takeIf { it != 0 }?.let { findViewById<T>(it) }
    }
}

/** The text of the last toast; utilcodex shows its toasts in a view of its own. */
fun latestToast(): String? {
    fun text(view: View?): String? = when (view) {
        is TextView -> view.text?.toString()?.takeIf { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it)) }
        else -> null
    }
    return ShadowToast.getTextOfLatestToast() ?: text(ShadowToast.getLatestToast()?.view)
}

/** The banners that the lanes of this layer show from now on, however briefly each shows. */
fun ViewGroup.bannersShown(): List<View> {
    val shown = mutableListOf<View>()
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, lane: View?) {
            (lane as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View?, banner: View?) { shown += banner!! }
                override fun onChildViewRemoved(parent: View?, banner: View?) {}
            })
        }

        override fun onChildViewRemoved(parent: View?, lane: View?) {}
    })
    return shown
}

/** A tap on [target] where the party view takes it (its raw screen position), at its centre or near its end. */
fun tap(party: View, target: View, atEnd: Boolean = false) {
    val rect = Rect()
    assertTrue(target.getGlobalVisibleRect(rect))
    val x = (if (atEnd) rect.right - 2 else rect.centerX()).toFloat()
    val time = SystemClock.uptimeMillis()
    party.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, rect.centerY().toFloat(), 0))
    party.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, rect.centerY().toFloat(), 0))
}

/** A finger's tap on [target] at its place on the screen: a touch to its window at the view's centre, which lies on the screen. */
fun touch(target: View) {
    val onScreen = IntArray(2).also { target.getLocationOnScreen(it) }
    val inWindow = IntArray(2).also { target.getLocationInWindow(it) }
    val screen = target.resources.displayMetrics
    val (x, y) = onScreen[0] + target.width / 2 to onScreen[1] + target.height / 2
    assertTrue("${target.resources.getResourceEntryName(target.id)} at ($x, $y) is off the ${screen.widthPixels}x${screen.heightPixels} screen",
        target.isShown && x in 0 until screen.widthPixels && y in 0 until screen.heightPixels)
    val (wx, wy) = (inWindow[0] + target.width / 2).toFloat() to (inWindow[1] + target.height / 2).toFloat()
    val time = SystemClock.uptimeMillis()
    target.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, wx, wy, 0))
    target.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, wx, wy, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The fragment and all those it holds, down the tree. */
fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

/** The activity's first fragment of that type, at any depth. */
inline fun <reified T : Fragment> FragmentActivity.fragment(): T =
    supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }.filterIsInstance<T>().first()

/** The picture selector, started by the screen, answers with [picked] as its cropped pick: its gallery is not here. */
fun answerPictureSelector(picked: File) {
    assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className.contains("PictureSelector"))
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply {
        isCut = true
        cutPath = picked.path
    }))
}

package com.galsara.live.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belvolix.live.ui.fragment.HotFragment
import com.galsara.backend.RoomClient
import com.galsara.live.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File

/**
 * The start command (README): Robolectric is the device ([Device]). It launches the app against the backend
 * stand-in and writes a screenshot and a view-tree dump of every screen to build/app/target/start. On the start
 * screen it logs in with -Dlogin=id:password as a user would; -Dscreen=route opens that ARouter route afterwards,
 * -Dscreen=class that activity, and -Dscreen=name taps the view of that name (or that shows that text) on the screen
 * reached, one step after another where several are given with commas. With -Dlive=id that account is live in a room
 * (a second client of the stand-in's room socket): the user enters it from the Live tab, chats with it, follows it,
 * and sees the live end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {
    private val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val login = System.getProperty("login", "100001:123456").split(":", limit = 2)
        val live = System.getProperty("live")?.takeIf { it.isNotEmpty() }
        val device = Device(mapOf(login[0] to login[1]) + listOfNotNull(live?.let { it to "live" }))
        device.onScreen = ::capture
        println("backend stand-in: ${device.backend.apiUrl()}, account ${login[0]}")
        try {
            val host = live?.let { RoomClient.goLive(device.backend, it, "Live") }
            device.launch()?.let { logIn(device, it, login) }
            host?.let { watch(device, it) }
            System.getProperty("screen")?.takeIf { it.isNotEmpty() }?.split(",")?.forEach {
                // a route opens its screen; a class name opens that screen (the developer screens, which no route or
                // view reaches); another name taps that view of the screen (rlTab4: Main's Me tab), or the view that
                // shows that text (rlTab4,Settings: the Me tab's Settings entry)
                if (it.startsWith("/")) ARouter.getInstance().build(it).navigation(device.current())
                else if (it.contains('.')) device.current()!!.run { startActivity(Intent().setClassName(this, it)) }
                else device.current()?.run { view<View>(it) ?: shows(window.decorView, it) }?.performClick()
                device.follow()
            }
        } finally {
            device.stop()
        }
    }

    /** Ticks the terms and opens the password login, then types the account and password and taps login. */
    private fun logIn(device: Device, activity: Activity, login: List<String>) {
        var screen = activity
        if (screen.javaClass.simpleName == "StartActivity") {
            screen.view<CompoundButton>("ckClause")?.isChecked = true
            screen.view<View>("tvNormal")?.performClick() ?: return
            screen = device.follow() ?: return
        }
        if (screen.javaClass.simpleName != "LoginActivity") return
        screen.view<TextView>("etAdmin")?.text = login[0]
        screen.view<TextView>("etPassword")?.text = login[1]
        screen.view<View>("tvLogin")?.performClick()
        device.follow()
    }

    /** The user taps the host's room in the hot list, says hello, hears the host, follows it, and the host ends. */
    private fun watch(device: Device, host: RoomClient) {
        val hot = (device.current() as MainActivity).liveListFragment!!.childFragmentManager.fragments.filterIsInstance<HotFragment>().single()
        hot.mBinding!!.rvList.getChildAt(0).performClick()
        val room = device.follow()!!
        device.until(20) { host.bodies(9001).size > 1 }
        println("host sees ${host.bodies(9001).map { it["DukuNickName"].asString }} in the room")
        room.view<TextView>("etInput")!!.text = "Hello!"
        room.view<View>("tvSend")!!.performClick()
        device.until(20) { host.bodies(9002).isNotEmpty() }
        println("host hears: ${host.bodies(9002).map { it["content"].asString }}")
        host.say("Welcome to my room")
        room.view<View>("ivFollow")!!.performClick()
        device.until(20) { host.bodies(1008).isNotEmpty() }
        capture(room)
        host.send(1006, emptyMap<String, Any>())
        device.follow()
        device.current()?.view<View>("tvBackToMain")?.performClick()
        device.follow()
    }

    /** The clickable view that shows [text], or holds the text view that does. */
    private fun shows(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shows(view.getChildAt(it), text) }
        else -> null
    }

    private fun capture(activity: Activity) {
        val name = "%02d-%s".format(++shot, activity.javaClass.simpleName)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(out, "$name.txt").writeText(buildString { dump(root, 0) })
        println("screen $name")
    }

    private fun StringBuilder.dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) runCatching { append(" #").append(view.resources.getResourceEntryName(view.id)) }
        if (view is TextView && view.text.isNotEmpty()) append(" \"").append(view.text).append('"')
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        append(" [").append(view.width).append('x').append(view.height).append(" at ").append(at[0]).append(',').append(at[1]).append("]\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}

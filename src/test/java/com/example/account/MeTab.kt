package com.example.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.galsara.live.host.Device
import com.galsara.live.host.view
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Lets the app run until [done] holds, while its requests to the stand-in go on (at most thirty seconds of its time). */
internal fun Device.waitUntil(done: () -> Boolean) = assertTrue("timed out", until(30, done))

/** Logs in and opens the Me tab. */
internal fun Device.meTab(): Activity = logIn("100001", "123456")!!.apply {
    view<View>("rlTab4")!!.performClick()
    follow(1)
}

/** Opens the settings drawer as a user does, from the Me tab's Settings entry, unless it is open; checks that it is. */
internal fun Device.openSettings(main: Activity) {
    val drawer = main.view<DrawerLayout>("drawer")!!
    if (!drawer.isDrawerOpen(GravityCompat.END)) {
        main.view<View>("rlTab4")!!.performClick()
        val settings = { main.view<RecyclerView>("recyclerViewOp")?.let { entries -> (0 until entries.childCount).map { entries.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == main.getString(R.string.txt_setting) } } }
        waitUntil { settings() != null }
        settings()!!.performClick()
    }
    // a device moves the drawer's slide on at each frame's draw, which Robolectric's legacy graphics leaves out
    waitUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) }
}

/** The WebView of a web page screen, and the page it loaded. */
internal fun loadedPage(web: Activity): String {
    fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return shadowOf(find(web.window.decorView)!!).lastLoadedUrl
}

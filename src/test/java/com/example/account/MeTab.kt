package com.example.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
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

/** The WebView of a web page screen, and the page it loaded. */
internal fun loadedPage(web: Activity): String {
    fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    return shadowOf(find(web.window.decorView)!!).lastLoadedUrl
}

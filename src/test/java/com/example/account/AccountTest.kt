package com.example.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galsara.live.host.Device
import com.galsara.live.host.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The account screens, opened from Main as a user opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountTest {
    private val device = Device()

    @After
    fun tearDown() = device.stop()

    @Test
    fun languageListFromItsLayoutsLayoutManagerShowsEveryLanguage() {
        val main = device.logIn("100001", "123456")!!
        main.view<View>("flLanguage")!!.performClick()

        val screen = device.follow()!!
        assertEquals("LanguageActivity", screen.javaClass.simpleName)
        assertEquals(3, screen.view<RecyclerView>("xrvList")!!.childCount)
    }
}

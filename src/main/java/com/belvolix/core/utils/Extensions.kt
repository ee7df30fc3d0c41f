/*
 * Converts dp and sp values to pixels using system display metrics, builds image, page and CDN
 * URLs, and wraps coroutine launches. The image helpers all resolve through getImgUrl and then add
 * a "!N" size suffix. The collectors and the fragment helper run work only while a lifecycle is at
 * or above a given state, and they end quietly on any thrown error. safeLaunch instead hands each
 * error to a caller-supplied handler.
 */
package com.belvolix.core.utils

import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belvolix.core.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Rounds to the nearest pixel using system display metrics, e.g. getDp(3) at density 2.75 is 8.25,
 * so 8.
 */
fun getDp(value: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics
).roundToInt()

/**
 * Keeps the fractional pixel value: getDp(3f) at density 2.75 gives 8.25f.
 */
fun getDp(value: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics
)

/**
 * Uses the sp unit of the system metrics, so the result follows the user's font scale as well as
 * density.
 */
val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics
    )

fun getImgUrl(url: String?): String = AppConfig.getImageUrl(url)

fun getH5Url(url: String?): String = AppConfig.getH5Url(url)

// The size suffix is not appended to googleusercontent URLs
fun getHead60(url: String?) = getImgUrl(url).let { if (it.contains("googleusercontent")) it else "$it!60" }
fun getHead100(url: String?) = getImgUrl(url).let { if (it.contains("googleusercontent")) it else "$it!100" }
fun getHead150(url: String?) = getImgUrl(url).let { if (it.contains("googleusercontent")) it else "$it!150" }
fun getHead250(url: String?) = getImgUrl(url).let { if (it.contains("googleusercontent")) it else "$it!250" }
fun getHead640(url: String?) = getImgUrl(url).let { if (it.contains("googleusercontent")) it else "$it!640" }

/**
 * Unlike the head helpers, this and the cover, dynamic and gift helpers add the suffix even to
 * googleusercontent URLs.
 */
fun String.getCover300() = "${getImgUrl(this)}!300"
fun String.getCover640() = "${getImgUrl(this)}!640"

val String.dynamic200 get() = "${getImgUrl(this)}!200"
val String.dynamic640 get() = "${getImgUrl(this)}!640"

fun getGift80(url: String?) = "${getImgUrl(url)}!80"
fun getGift160(url: String?) = "${getImgUrl(url)}!160"

/**
 * Null becomes the empty string.
 */
fun String?.getSafeStr(): String = this ?: ""

fun cdnUrl(url: String?): String {
    if (null == url) return ""
    // Absolute http or https URLs pass through unchanged. Relative paths get hostCdn prepended
    // with no separator added, so "a.png" becomes hostCdn followed directly by "a.png".
    if (url.startsWith("http://") || url.startsWith("https://")) return url
    else return "${AppConfig.hostCdn}${url}"
}

fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActivityState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.(value: T) -> Unit
): Job {
    return owner.lifecycleScope.launch {
        // Any throwable from the flow or from block ends collection without reaching the caller.
        try {
            // Collection starts each time the owner reaches minActivityState and is cancelled when
            // it drops below, so a cold flow restarts from its beginning.
            owner.repeatOnLifecycle(minActivityState) {
                collect {
                    block(it)
                }
            }
        } catch (e: Throwable) {
        }
    }
}


fun <T> Flow<T>.launchAndCollectLast(
    owner: LifecycleOwner,
    minActivityState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.(value: T) -> Unit
): Job {
    return owner.lifecycleScope.launch {
        try {
            owner.repeatOnLifecycle(minActivityState) {
                // A new value cancels a still-running block before block runs again with that
                // value.
                collectLatest {
                    block(it)
                }
            }
        } catch (e: Throwable) {
        }
    }
}

fun Fragment.launchAndRepeatWithViewLifecycle(
    minActivityState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
): Unit {
    // Work is tied to the view's lifecycle, not the fragment's, and viewLifecycleOwner throws if
    // no view exists yet.
    viewLifecycleOwner.lifecycleScope.launch {
        try {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActivityState) {
                block()
            }
        } catch (e: Throwable) {
        }
    }
}

fun CoroutineScope.safeLaunch(
    errorHandler: (t: Throwable) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch {
        try {
            block.invoke(this)
        } catch (t: Throwable) {
            // Receives any throwable from block, including cancellation, and the job then
            // completes without rethrowing.
            errorHandler.invoke(t)
        }
    }
}

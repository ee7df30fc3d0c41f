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
 * Rounds to the nearest pixel using system display metrics, e.g. 3.dp at density 2.75 is 8.25, so
 * 8.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    ).roundToInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
    )

val Float.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics
    )

val String.imgUrl get() = AppConfig.getImageUrl(this)

val String.h5Url get() = AppConfig.getH5Url(this)

// The size suffix is not appended to googleusercontent URLs
val String.head60 get() = if (imgUrl.contains("googleusercontent")) imgUrl else "$imgUrl!60"
val String.head100 get() = if (imgUrl.contains("googleusercontent")) imgUrl else "$imgUrl!100"
val String.head150 get() = if (imgUrl.contains("googleusercontent")) imgUrl else "$imgUrl!150"
val String.head250 get() = if (imgUrl.contains("googleusercontent")) imgUrl else "$imgUrl!250"
val String.head640 get() = if (imgUrl.contains("googleusercontent")) imgUrl else "$imgUrl!640"

val String.cover300 get() = "$imgUrl!300"
val String.cover640 get() = "$imgUrl!640"

val String.dynamic200 get() = "$imgUrl!200"
val String.dynamic640 get() = "$imgUrl!640"

val String.gift80 get() = "$imgUrl!80"
val String.gift160 get() = "$imgUrl!160"

val String?.safeStr: String get() = this ?: ""

/**
 * Null gives an empty string. A relative path is joined to hostCdn with no separator added.
 */
fun cdnUrl(url: String?): String {
    if (null == url) return ""
    if (url.startsWith("http://") || url.startsWith("https://")) return url
    else return "${AppConfig.hostCdn}${url}"
}

fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActivityState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.(value: T) -> Unit
): Job {
    // repeatOnLifecycle cancels collection below minActivityState and starts it again on return,
    // so a cold flow is collected from the start each time. Any exception ends collection
    // silently, with no restart.
    return owner.lifecycleScope.launch {
        try {
            owner.repeatOnLifecycle(minActivityState) {
                collect {
                    block(it)
                }
            }
        } catch (e: Throwable) {
        }
    }
}


/**
 * collectLatest cancels a still-running block when a newer value arrives.
 */
fun <T> Flow<T>.launchAndCollectLast(
    owner: LifecycleOwner,
    minActivityState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.(value: T) -> Unit
): Job {
    return owner.lifecycleScope.launch {
        try {
            owner.repeatOnLifecycle(minActivityState) {
                collectLatest {
                    block(it)
                }
            }
        } catch (e: Throwable) {
        }
    }
}

/**
 * Tied to the view lifecycle, so the work stops when the view is destroyed. viewLifecycleOwner
 * throws if called while the fragment has no view.
 */
fun Fragment.launchAndRepeatWithViewLifecycle(
    minActivityState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
): Unit {
    viewLifecycleOwner.lifecycleScope.launch {
        try {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActivityState) {
                block()
            }
        } catch (e: Throwable) {
        }
    }
}

/**
 * Any Throwable from block goes to errorHandler, including cancellation of this coroutine, and the
 * handler runs inside the launched coroutine.
 */
fun CoroutineScope.safeLaunch(
    errorHandler: (t: Throwable) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
): Job {
    return launch {
        try {
            block.invoke(this)
        } catch (t: Throwable) {
            errorHandler.invoke(t)
        }
    }
}

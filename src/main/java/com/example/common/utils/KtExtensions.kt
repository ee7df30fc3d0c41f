/*
 * Extension helpers for an Android app: dp/sp to pixel conversion using the system display
 * metrics, lifecycle-bound flow collection and repeated blocks, a position lookup inside a
 * ConcatAdapter, an mm:ss countdown shown in a TextView, and a ping-based reachability probe. Each
 * launch helper calls getCallerLocation before launching, while the calling code is still on the
 * stack. Any failure inside the coroutine is then printed or logged with that location.
 */
package com.example.common.utils

import android.util.Log
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.roundToInt

// dp/sp 转 px 的扩展属性，像访问普通属性一样使用，例如：
// val sizeInPx = 16.dp

val Int.dp: Int get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
    android.content.res.Resources.getSystem().displayMetrics
).roundToInt()

/**
 * Returns the unrounded pixel value for the system-wide display metrics.
 */
val Float.dp: Float get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this,
    android.content.res.Resources.getSystem().displayMetrics
)

/**
 * Sp also scales with the system font size, so 14f.sp can exceed 14f.dp when the user enlarges
 * text.
 */
val Float.sp: Float get() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, this,
    android.content.res.Resources.getSystem().displayMetrics
)

/**
 * repeatOnLifecycle starts collection each time owner reaches minActivityState and cancels it when
 * the owner drops below. It suspends until the owner is destroyed. An exception from the flow or
 * from block ends collection for good and is logged instead of crashing.
 */
fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner, // 此处可传入 this、 viewlifecycleowner
    minActivityState: Lifecycle.State = Lifecycle.State.STARTED, // 默认是STARTED， 也可指定RESUMED
    block: suspend CoroutineScope.(T) -> Unit
): Job {
    // Captured before launch, because the stack inside the coroutine no longer leads back to the
    // caller.
    val callerLocation = getCallerLocation()
    return owner.lifecycleScope.launch {
        // 在生命周期范围内重复执行收集操作 根据指定的生命周期状态自动开启和取消协程
        try {
            owner.repeatOnLifecycle(minActivityState) {
                this@launchAndCollectIn.collect {
                    block(it)
                }
            }
        } catch (e: Throwable){
            // Rethrowing cancellation keeps normal teardown, such as destroy or job cancel, out of
            // the error log and lets the coroutine finish cancelling.
            if (e is CancellationException) throw e
            println("当前代码位置：$callerLocation")
            Log.e("launchAndCollectIn", "当前代码位置：$callerLocation", e)
        }
    }
}

fun <T> Flow<T>.launchAndCollectLast(
    owner: LifecycleOwner,
    minActivityState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.(T) -> Unit
): Job {
    val callerLocation = getCallerLocation()
    return owner.lifecycleScope.launch {
        try {
            owner.repeatOnLifecycle(minActivityState) {
                // collectLatest cancels a block that is still running when a newer value arrives,
                // so only work for the latest value is sure to finish.
                this@launchAndCollectLast.collectLatest {
                    block(it)
                }
            }
        } catch (e: Throwable){
            if (e is CancellationException) throw e
            println("当前代码位置：$callerLocation")
            Log.e("launchAndCollectLast", "当前代码位置：$callerLocation", e)
        }
    }
}


/**
 * Uses viewLifecycleOwner, so it may only be called while the fragment has a view. The block is
 * restarted from scratch each time the view lifecycle re-enters minActivityState.
 */
fun Fragment.launchAndRepeatWithViewLifecycle(
    minActivityState: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend CoroutineScope.() -> Unit
) {
    val callerLocation = getCallerLocation()
    viewLifecycleOwner.lifecycleScope.launch {
        try {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActivityState) {
                block()

            }

        } catch (e: Throwable){
            if (e is CancellationException) throw e
            println("当前代码位置：$callerLocation")
            Log.e("launchAndRepeatWithViewLifecycle", "当前代码位置：$callerLocation", e)
        }
    }
}

/**
 * Walks the children in order, subtracting each itemCount until the position falls inside one.
 * With children of 3 and 5 items, position 4 becomes 1 after the first and returns the second
 * child. Negative positions and positions past the total return null.
 */
fun ConcatAdapter.getAdapterByItemPosition(position: Int): RecyclerView.Adapter<out RecyclerView.ViewHolder>? {
    val list = this.adapters.toMutableList()
    var p = position

    for (ra in list) {
        if (p >= ra.itemCount) {
            p -= ra.itemCount
        } else if (p in 0..ra.itemCount) {
            return ra
        } else return null
    }
    return null
}

/**
 * Catches every Throwable from block, cancellation included, prints the call site and hands it to
 * errorHandler, so the job completes without failing its scope.
 */
fun CoroutineScope.safeLaunch(
    errorHandler: (Throwable) -> Unit = {},
    block: suspend CoroutineScope.() -> Unit
): Job {
    val callerLocation = getCallerLocation()
    return this.launch {
        try {
            block()
        } catch (e: Throwable){
            println("当前代码位置：$callerLocation")
            errorHandler(e)
        }
    }
}

/**
 * time counts seconds. For time 125 it shows 02:05, then 02:04 and so on down to 00:01, one second
 * apart, and then runs endOp. With time 0 or less, endOp runs at once and the text is not changed.
 * Cancellation during delay skips endOp.
 */
fun TextView.starCountdown(owner: LifecycleOwner, time: Int, endOp: () -> Unit): Job {
    var totalTimeMillis = time
    return owner.lifecycleScope.launch {
        while (totalTimeMillis > 0 && isActive) {
            val minutes = totalTimeMillis / 60
            val seconds = totalTimeMillis % 60

            // Update the TextView with the formatted time
            this@starCountdown.text = String.format("%02d:%02d", minutes, seconds)

            delay(1000) // Delay for 1 second

            totalTimeMillis--
        }
        endOp()
    }

}


fun getCallerLocation(): String {
    // A Throwable is created only to read the current call stack. The returned frame depends on
    // how deeply this call is nested.
    val stackTraceElements = Throwable().stackTrace
    if (stackTraceElements.size >= 4) { // 栈帧数至少为 4 时才能取到调用者信息
        val caller = stackTraceElements[3] // 调用者信息在栈帧的第 4 个位置（索引 3）
        return "${caller.className}.${caller.methodName}():${caller.lineNumber}"
    }
    return "未知位置"
}



/**
 * 检测网络是否有通信流量。
 *
 * 该函数通过 ping 命令（4 个数据包，间隔 0.2 秒，超时 1 秒）向指定网址发送数据包，
 * 根据返回码和输出判断网络是否有通信流量。
 *
 * @param url 要检测的网址。
 * @return 一个 Pair，第一个元素为是否有流量（true 表示有流量，false 表示无流量或出现错误），
 *         第二个元素为平均延迟时间（如果无流量则为 -1）。
 */
suspend fun isNetworkHasTraffic(
    url: String,
): Pair<Boolean, Float> {
    // exec and waitFor block, so the work runs on the IO dispatcher. Only exit code 0 with a
    // matching summary line yields true.
    return withContext(Dispatchers.IO) {
        val runtime = Runtime.getRuntime()
        var process: Process? = null
        try {
            // 构建 ping 命令，网址作为单独的参数传入
            val command = arrayOf("ping", "-c", "4", "-i", "0.2", "-w", "1", url)
            process = Runtime.getRuntime().exec(command)
            // 获取 ping 进程的输入流，用于读取 ping 命令的输出结果
            val inputStream = process.getInputStream()
            // 创建 BufferedReader 读取输入流
            val reader = BufferedReader(InputStreamReader(inputStream))
            val buffer = StringBuffer()
            var line: String?
            // 循环读取 ping 命令的输出，并将其保存到 StringBuffer 中
            while (reader.readLine().also { line = it } != null) {
                buffer.append(line).append("\n")
            }
            // 等待 ping 进程结束，并获取其返回码
            val status = process.waitFor()
            Log.i("TAG====", "Return result after executing the ping command: $status")
            if (status == 0) {
                // 正则表达式
                val pattern = "rtt min/avg/max/mdev = ([0-9.]+)/([0-9.]+)/([0-9.]+)/([0-9.]+) ms"
                val p = Pattern.compile(pattern) //将正则表达式编译成模式对象
                val m = p.matcher(buffer.toString()) //获取匹配器对象
                // 输出buffer的字符串
                Log.i("NetTraffic", "$buffer")
                if (m.find()) {
                    // 获取第二个捕获组
                    val avg = m.group(2)
                    // 将字符串形式的平均延迟转换为 Float 类型
                    var aveTo = avg.toFloat()
                    Log.i("NetTraffic", "avg: $aveTo")
                    return@withContext Pair(true, aveTo)
                }
            } else if (status == 1) {
                // 匹配 ping 完全丢包，不可达
                val i = buffer.indexOf("100% packet loss")
                // Exit code 1 without total loss also falls through to the final false result.
                if (i != -1) {
                    return@withContext Pair(false, -1f)
                }
            } else {
                return@withContext Pair(false, -1f)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            // 结束进程
            if (process != null) {
                // Runs on every path, including exceptions, so the ping process is always
                // released.
                process.destroy()
            }
            // 显式调用垃圾回收
            runtime.gc()
        }
        // Reached after caught exceptions or when output does not match, reporting no traffic.
        Pair(false, -1f)
    }
}

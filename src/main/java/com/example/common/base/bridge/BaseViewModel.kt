/*
 * Runs network requests for a screen and reflects them in its UI through weak references.
 * initialize binds the screen and, when a subclass enables it, registers for events. launchWithAll
 * shows the dialog, runs the request on the IO dispatcher, then calls success for code 0 or toasts
 * and calls failure otherwise, and finally hides the dialog and runs end. reset and error stop the
 * refresh control set by setExtraView, and onCleared unregisters from the bus.
 */
package com.example.common.base.bridge

import android.app.Activity
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belvolix.net.repository.ApiResponse
import com.example.common.R
import com.example.common.event.Event
import com.example.common.event.EventBus
import com.example.common.utils.builder.shortToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

/**
 * 界面的 ViewModel：请求在 viewModelScope 中执行，通过 [mView] 控制加载框，
 * 通过 extraView（刷新控件）结束刷新
 */
abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    /**
     * Weak so the view model does not keep a finished screen alive; mView turns null once the
     * screen is collected.
     */
    private var weakView: WeakReference<BaseView>? = null
    private var weakExtraView: WeakReference<View>? = null

    protected val mView: BaseView?
        get() = weakView?.get()

    /**
     * 由界面的 create 调用，绑定界面；订阅随 activity 的销毁而解除
     */
    fun initialize(activity: Activity, view: BaseView) {
        weakView = WeakReference(view)
        if (isEventBusEnabled()) {
            EventBus.instance.register(this, (activity as? LifecycleOwner)?.lifecycle)
        }
    }

    /**
     * 请求结束时由 [reset]、[error] 结束刷新的控件
     */
    fun setExtraView(view: View?) {
        // Passing null clears it, making reset and error no-ops.
        weakExtraView = view?.let { WeakReference(it) }
    }

    /** 结束刷新和加载更多 */
    fun reset() {
        (weakExtraView?.get() as? RefreshLayout)?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    /** 以失败结束刷新和加载更多 */
    fun error() {
        (weakExtraView?.get() as? RefreshLayout)?.run {
            finishRefresh(false)
            finishLoadMore(false)
        }
    }

    /**
     * 请求并只取出 data
     * @param success code 为 0 时回调 data
     * @param failure code 不为 0 或请求异常时回调 (code, message, exception)，异常时 code 为空
     * @param end 无论成败最后执行
     * @param isShowToast 失败时是否提示
     * @param isShowDialog 请求前是否显示加载框
     * @param isClose 结束时是否关闭加载框
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> ApiResponse<T>,
        success: (T?) -> Unit = {},
        failure: (Triple<String, String, Exception?>) -> Unit = {},
        end: (() -> Unit)? = null,
        isShowToast: Boolean = true,
        isShowDialog: Boolean = true,
        isClose: Boolean = true
    ): Job = launchWithAll(block, { success(it.data) }, failure, end, isShowToast, isShowDialog, isClose)

    /**
     * 同 [launch]，但 success 收到整个响应
     */
    fun <T> launchWithAll(
        block: suspend CoroutineScope.() -> ApiResponse<T>,
        success: (ApiResponse<T>) -> Unit = {},
        failure: (Triple<String, String, Exception?>) -> Unit = {},
        end: (() -> Unit)? = null,
        isShowToast: Boolean = true,
        isShowDialog: Boolean = true,
        isClose: Boolean = true
    ): Job {
        if (isShowDialog) mView?.showDialog()
        return viewModelScope.launch {
            try {
                // Only block runs on IO; the rest of the coroutine stays on viewModelScope's main
                // dispatcher, so the callbacks may touch views.
                val response = withContext(Dispatchers.IO) { block() }
                if (response.code == 0) {
                    success(response)
                } else {
                    if (isShowToast) toast(response.message)
                    // Example: code 1001 with message busy toasts busy and calls failure with
                    // ("1001", "busy", null); a null message becomes an empty string.
                    failure(Triple(response.code.toString(), response.message.orEmpty(), null))
                }
            } catch (e: CancellationException) {
                // Cancellation, such as when the view model is cleared, is rethrown so it is not
                // reported through a toast or failure; finally still runs.
                throw e
            } catch (e: Exception) {
                if (isShowToast) toast(null)
                // Thrown errors give an empty code and carry the exception, and the toast is the
                // generic dataError text.
                failure(Triple("", e.message.orEmpty(), e))
            } finally {
                // Reached on every outcome including cancellation; with isClose false the dialog
                // stays open.
                if (isClose) mView?.hideDialog()
                end?.invoke()
            }
        }
    }

    private fun toast(message: String?) {
        if (message.isNullOrEmpty()) shortToast(R.string.dataError) else shortToast(message)
    }

    protected open fun isEventBusEnabled(): Boolean = false

    /**
     * Delivered only after initialize has registered this instance; each event is passed to the
     * Event.onEvent hook.
     */
    @Subscribe
    fun onReceive(event: Event) {
        event.onEvent()
    }

    protected open fun Event.onEvent() {}

    override fun onDestroy(owner: LifecycleOwner) {
        // The screen is gone; a view model kept for a new screen is bound again by initialize.
        weakView = null
        weakExtraView = null
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.instance.unregister(this)
    }
}

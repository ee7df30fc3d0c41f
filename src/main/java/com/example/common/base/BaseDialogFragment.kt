/*
 * Base dialog fragment that inflates a data binding found by reflection from its generic type
 * argument, then shows itself full screen over a transparent, dimmed window and gives subclasses
 * hooks for views, events and data. show() refuses duplicate or too-quick adds and commits at
 * once, while dismiss() falls back to a state-loss dismissal. Between onAttach and onDetach it
 * owns a main-dispatcher coroutine job and a map of LiveData observers; onDetach tears both down,
 * and the job is rebuilt on the next attach. dismissListener gets onShow on each start and
 * onDismiss with isByUser. Event bus registration in onCreate and removal in onDestroy both depend
 * on isEventBusEnabled().
 */
package com.example.common.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnPageChangedListener
import com.app.hubert.guide.model.GuidePage
import com.belvolix.core.utils.logE
import com.example.common.R
import com.example.common.app.LoadingDialog
import com.example.common.base.bridge.BaseImpl
import com.example.common.base.bridge.BaseView
import com.example.common.base.bridge.BaseViewModel
import com.example.common.base.bridge.create
import com.example.common.base.page.navigation
import com.example.common.event.Event
import com.example.common.event.EventBus
import com.example.common.utils.AppManager
import com.example.common.utils.DataBooleanCacheUtil
import com.example.common.utils.ScreenUtil
import com.example.common.utils.function.color
import com.example.common.utils.function.registerResult
import com.example.common.widget.dialog.AppDialog
import com.example.framework.utils.WeakHandler
import com.example.framework.utils.builder.TimerBuilder
import com.example.framework.utils.function.value.getCurrentTimeNano
import com.example.framework.utils.function.value.getOrFalse
import com.example.framework.utils.function.value.isMainThread
import com.example.framework.utils.function.view.disable
import com.example.framework.utils.function.view.enable
import com.example.framework.utils.function.view.gone
import com.example.framework.utils.function.view.invisible
import com.example.framework.utils.function.view.visible
import com.gyf.immersionbar.ImmersionBar
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.Subscribe

open class BaseDialogFragment<VDB : ViewDataBinding> : AppCompatDialogFragment(),
    CoroutineScope,
    BaseImpl,
    BaseView {

    // 每个界面生命周期绑定一个Activity，便于Fragment切换时找到对应的
    // Activity。
    val mActivity: FragmentActivity
        get() {
            // Tries the attached activity first, then the current activity from AppManager, and
            // only then a new FragmentActivity instance, so this getter never returns null even
            // before attach or after detach.
            var temp = WeakReference(activity).get() as FragmentActivity?
            if (temp == null)
                temp = AppManager.currentActivity() as? FragmentActivity
            return temp ?: FragmentActivity()
        }

    // 懒加载一个AppDialog，便于本Fragment弹出对话框。
    protected val mDialog by lazy { AppDialog(mActivity) }

    // 当前Fragment的DataBinding，便于相应的操作。
    var mBinding: VDB? = null
        protected set

    protected var mContext: Context? = null

    /**
     * True only while the dialog exists, is showing and the fragment is not being removed; show()
     * uses it as one of its guards.
     */
    private fun isShow() = (dialog?.isShowing).getOrFalse() && isRemoving == false

    /**
     * The callback reads onActivityResultListener when a result arrives, not at registration, so
     * the listener can be set or cleared at any time before the result comes back.
     */
    protected val mActivityResult: ActivityResultLauncher<Intent> =
        registerResult(activity) {
            onActivityResultListener?.invoke(it)
        }

    private var onActivityResultListener: ((ActivityResult) -> Unit)? = null

    interface OnLifeListener {
        fun onDismiss(byUser: Boolean)
        fun onShow()
    }
    var dismissListener: OnLifeListener? = null
    /**
     * Applied to the window in onStart, so a value set with setWindow_dimAmount takes effect on
     * the next start.
     */
    private var window_dimAmount = 0.4F
    private var showTime = 0L
    /**
     * Passed unchanged to dismissListener.onDismiss; this class never changes it, so callers set
     * it to false before a dismissal they start themselves.
     */
    var isByUser = true

    fun setWindow_dimAmount(dimAmount: Float) {
        window_dimAmount = dimAmount
    }

    fun setOnActivityResultListener(onActivityResultListener: (ActivityResult) -> Unit) {
        this.onActivityResultListener = onActivityResultListener
    }

    fun clearOnActivityResultListener() {
        this.onActivityResultListener = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // onDetach cancels the job, so a fragment attached again needs a fresh SupervisorJob or
        // every coroutine launched in this scope would be cancelled at once.
        if (job.isCancelled) {
            job = SupervisorJob()
        }
    }

    // 设置无标题的透明底部弹窗样式，并按需注册事件总线。
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.TransparentBottomDialogStyle
        )
        // onDestroy checks the same method before unregistering, so an override should return a
        // constant value to keep registration and removal paired.
        if (isEventBusEnabled()) {
            EventBus.instance.register(this, lifecycle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (isMainThread) {
            // 适配全面屏，仅在主线程执行
            AutoSizeConfig.getInstance()
                .setScreenWidth(ScreenUtil.getScreenWidth())
                .setScreenHeight(ScreenUtil.getScreenHeight())
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        return kotlin.runCatching {
            // Takes the first type argument of the direct generic superclass (the binding class,
            // e.g. a subclass declared as BaseDialogFragment<DialogTipBinding>) and calls its
            // static inflate(LayoutInflater, ViewGroup, boolean) with attachToRoot false. A
            // subclass of a subclass has a non-parameterized superclass, so this yields null, and
            // any exception also ends in a null view.
            val binding = (this.javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(
                0
            )
                ?.let { it as? Class<*> }?.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )?.invoke(null, layoutInflater, container, false)
                ?.let { it as? ViewDataBinding }
            // Unchecked cast; if reflection fails before this line, mBinding keeps its previous
            // value.
            mBinding = binding as? VDB
            binding?.root
        }.getOrNull()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 设置Dialog 的 window 背景为透明
        dialog.setCanceledOnTouchOutside(true)
        // Removing the default window background lets the layout's own background and the
        // transparent style show through.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(isByUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The framework calls onViewCreated only when onCreateView returned a view, so these three
        // hooks run in this fixed order only after a binding was inflated.
        initView(savedInstanceState)
        initEvent()
        initData()
    }

    /**
     * 以类名的小写形式作为标识展示
     * @param manager Fragment管理器
     */
    open fun show(manager: FragmentManager) {
        // Uses the lower-cased simple class name as the tag, e.g. TipDialog becomes "tipdialog",
        // so two instances of one class share a tag and the second is refused by the
        // findFragmentByTag check.
        show(
            manager, javaClass.simpleName.lowercase(
                Locale.getDefault()
            )
        )
    }

    /**
     * @param manager Fragment管理器
     * @param tag 标识
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Calls from other threads are silently ignored, and nothing is posted to the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (this.isAdded) {
                return
            }
            if (isShow()) {
                return
            }
            if ((activity?.isFinishing).getOrFalse()) {
                return
            }
            // 已存在相同标识的Fragment时不重复添加
            if (manager.findFragmentByTag(tag) != null) {
                return
            }
            // 管理器已销毁时不添加
            if (manager.isDestroyed) {
                return
            }
            // A show request within 500 getCurrentTimeNano() units of the last accepted one is dropped;
            // showTime changes only when every check passes.
            if (getCurrentTimeNano() - showTime < 500L) {
                return
            }
            showTime = getCurrentTimeNano()
            // commitNowAllowingStateLoss adds the fragment synchronously, so isAdded is already
            // true for an immediate second call; a failed commit is logged and not rethrown.
            kotlin.runCatching {
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitNowAllowingStateLoss()
            }.onFailure {
                logE(it.toString())
            }
        }
    }

    override fun dismiss() {
        kotlin.runCatching {
            // Falls back to dismissing with state loss when the fragment is not added, has no
            // manager or its state is already saved. Errors are logged, not thrown.
            if (this.isAdded && fragmentManager != null && !isStateSaved) {
                super.dismiss()
            } else {
                dismissAllowingStateLoss()
            }
        }.onFailure { logE(it.toString()) }
    }

    override fun <VM : BaseViewModel> create(vm: VM): VM {
        // Builds the view model bound to the activity's lifecycle with this fragment as owner,
        // then initializes it with the activity and this view.
        return vm.javaClass.create(
            lifecycle = mActivity.lifecycle,
            owner = this@BaseDialogFragment
        ).apply {
            // 进行初始化操作
            initialize(mActivity, this@BaseDialogFragment)
        } as VM
    }

    protected open fun isEventBusEnabled(): Boolean {
        return false
    }

    @Subscribe
    fun onReceive(event: Event) {
        event.onEvent()
    }

    protected open fun Event.onEvent() {

    }

    // 初始化沉浸式
    private val immersionBar: ImmersionBar by lazy { ImmersionBar.with(mActivity) }

    override fun initImmersionBar(
        titleDark: Boolean,
        naviTrans: Boolean,
        navigationBarColor: Int
    ) {
        immersionBar?.let {
            it.reset()
            it.statusBarDarkFont(titleDark, 0.2F)
            it.navigationBarColor(navigationBarColor)?.navigationBarDarkIcon(naviTrans, 0.2F)
            it.init()
        }
    }

    /**
     * Each non-null view is disabled at once and re-enabled by its own handler after the delay
     * passed to postDelayed; null entries are skipped.
     */
    override fun enabled(views: Array<View?>, second: Long) {

        for (view in views) {
            view?.let {
                it.disable()
                WeakHandler(Looper.getMainLooper()).postDelayed({
                    it.enable()
                }, second)
            }
        }
    }

    override fun visible(vararg views: View?) {
        for (view in views) {
            view?.visible()
        }
    }

    override fun invisible(vararg views: View?) {
        for (view in views) {
            view?.invisible()
        }
    }

    override fun gone(vararg views: View?) {
        for (view in views) {
            view?.gone()
        }
    }

    /*******************  生命特殊调整  ********************/

    override fun onStart() {
        super.onStart()
        // Dialog 的 DialogFragment 永远铺满。
        val dialog = dialog
        // Runs on every start, including a return from the background, so the layout, dim amount
        // and the onShow callback below repeat each time.
        dialog?.window?.run {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            val attributes = attributes
            attributes.dimAmount = window_dimAmount
            this.attributes = attributes
        }
        dismissListener?.onShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isEventBusEnabled()) {
            EventBus.instance.unregister(this)
        }

    }

    // 移除所有登记的观察者，解绑DataBinding并取消协程，避免泄漏
    override fun onDetach() {
        super.onDetach()
        // observe is the only writer of this map and always stores a non-null observer, so the
        // early return in this lambda is not reached by entries it made.
        dataManager.forEach { it.key.removeObserver(it.value ?: return) }
        dataManager.clear()
        mBinding?.unbind()
        // The job is recreated on the next attach; coroutines launched in this scope between
        // detach and the next attach are cancelled at once.
        job.cancel()
    }

    /**
     * Keyed by LiveData, so observing the same LiveData again replaces its map entry.
     */
    private val dataManager by lazy {
        ConcurrentHashMap<MutableLiveData<*>, Observer<Any>?>()
    }

    private var job = SupervisorJob()

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings; everything
     * launched here runs on the main thread unless it switches dispatchers.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Ignores a null receiver. The fragment itself is the lifecycle owner, not its view, and the
     * observer is recorded so onDetach can remove it.
     */
    protected fun <T> MutableLiveData<T>?.observe(block: (T?) -> Unit) {
        val liveData = this ?: return
        val observer = Observer<T> { block(it) }
        dataManager[liveData] = observer as Observer<Any>
        liveData.observe(this@BaseDialogFragment, observer)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {}

    override fun initData() {}

    // LoadingDialog的容器对象。
    private val loadingDialog by lazy { LoadingDialog.Builder(mActivity) }

    /**
     * With second greater than 0, a timer hides the loading dialog and then runs block; with 0 or
     * less the dialog stays until hideDialog is called and block never runs.
     */
    override fun showDialog(flag: Boolean, second: Long, block: () -> Unit) {
        loadingDialog.show()
        if (second > 0L) {
            TimerBuilder.schedule({
                hideDialog()
                block()
            }, second)
        }
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    fun showGuide(
        label: String,
        isOnly: Boolean,
        pages: Array<GuidePage>,
        guideListener: OnGuideChangedListener?,
        pageListener: OnPageChangedListener?
    ) {
        // 未展示过时展示引导页；isOnly为true时记录为已展示，之后不再展示。
        val data = DataBooleanCacheUtil(label)
        // The stored flag is the only check on repeats here, because the builder below is given
        // alwaysShow(true); with isOnly false the flag is never set and the guide shows on every
        // call.
        if (data.get()) {
            return
        }
        if (isOnly)
            data.set(true)
        val builder = NewbieGuide.with(this)
            .setLabel(label)
            .setOnGuideChangedListener(guideListener)
            .setOnPageChangedListener(pageListener)
            .alwaysShow(true)

        // Every page gets the same overlay background color before it is added, so colors set on
        // the pages beforehand are replaced.
        pages.forEach {
            it.setBackgroundColor(color(R.color.bgOverlay))
            builder.addGuidePage(it)
        }
        builder.show()
    }

    override fun navigation(path: String, vararg params: Pair<String, Any?>): Activity {
        // Passes mActivityResult so a result from the started screen comes back through
        // onActivityResultListener; the returned activity is the one from the mActivity fallback
        // chain.
        mActivity.navigation(path, params, mActivityResult)
        return mActivity
    }

    override fun findActivity(): Activity {
        return mActivity
    }
}

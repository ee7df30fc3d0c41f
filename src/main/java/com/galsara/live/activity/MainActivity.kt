/*
 * Hosts the app's four-tab home screen: it keeps four lazily created tab fragments in one
 * container, shows one at a time, slides a highlight view under the chosen tab, and restores the
 * chosen tab after recreation. initView wires the tab clicks and starts IM login, the gift list,
 * user info, log settings and start-up pop-ups through view models, whose LiveData results it
 * observes. EventBus events (registered in onCreate, unregistered in onDestroy) drive the unread
 * dot, theme changes, the drawer and jumps to the dynamic tab. Every resume checks for updates,
 * guarded by isCheck, which can lead through UpdateDialog to installApk. installApk may first open
 * the unknown-sources settings screen and then continue in onActivityResult.
 */
package com.galsara.live.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.core.AppConfig
import com.belvolix.core.event.ThemeComplateEvent
import com.belvolix.core.utils.ThemeHelper
import com.belvolix.live.ui.fragment.LiveListFragment
import com.belvolix.message.ContactListFragment
import com.belvolix.net.AppViewModel
import com.belvolix.net.bean.api.result.LiveInfo
import com.belvolix.net.utils.TestLogUtils
import com.galsara.live.R
import com.galsara.live.databinding.ActivityMainBinding
import com.galsara.live.dialog.SexChooseDialog
import com.example.account.fragment.AccountFragment
import com.example.account.utils.SettingDrawerHelper
import com.example.account.viewmodel.AccountViewModel
import com.example.common.BaseApplication
import com.example.common.base.BaseActivity
import com.example.common.config.ARouterPath
import com.example.common.config.CacheData
import com.example.common.dialog.ActiveWebDialog
import com.example.common.dialog.UpdateDialog
import com.example.common.event.AppMessageEvent
import com.example.common.event.ChangeToDynamicPublishEvent
import com.example.common.event.NewMessageEvent
import com.example.common.event.OpenDrawerEvent
import com.example.common.utils.CommonUtils
import com.example.common.utils.GiftManager
import com.example.common.utils.LogUploadUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.common.viewmodel.GlobalViewModel
import com.example.common.viewmodel.MessageViewModel
import com.example.dynamic.fragment.DynamicFragment
import com.example.framework.utils.builder.TimerBuilder
import com.example.framework.utils.function.value.clearFragmentSavedState
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tencent.imsdk.v2.V2TIMConversation
import im.zego.sensetime.SensetimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun getBindInflater(): (LayoutInflater) -> ActivityMainBinding {
        return ActivityMainBinding::inflate
    }

    /**
     * Each tab fragment stays null until setSelect first opens its tab. After that it is only
     * hidden and shown, never removed, so its state survives tab switches.
     */
    var liveListFragment: LiveListFragment? = null
    var dynamicFragment: DynamicFragment? = null
    var contactListFragment: ContactListFragment? = null
    var accountFragment: AccountFragment? = null

    /**
     * Lazy, so the helper is built from mBinding.viewDrawer only on first use, which is in
     * initView after the layout has been inflated.
     */
    private val helper : SettingDrawerHelper by lazy { SettingDrawerHelper(this, mBinding.viewDrawer) }

    /**
     * Holds the install intent between installApk and onActivityResult, so it can be started once
     * the user returns from the unknown-sources permission screen.
     */
    var installIntent: Intent? = null

    private val globalViewModel: GlobalViewModel by lazy { create(GlobalViewModel()) }

    private val mViewModel: AccountViewModel by lazy { create(AccountViewModel()) }


    /**
     * APP通用的ViewModel
     */
    private val appVM by lazy {
        // Built with the application-scoped factory; in this file it is used only by the drawer's
        // manual update check.
        ViewModelProvider.AndroidViewModelFactory(BaseApplication.getInstance())
            .create(AppViewModel::class.java)
    }

    /**
     * 消息的MessageViewModel
     */
    private val messageVM: MessageViewModel by lazy {
        // Shared instance: initView starts IM through it and onDestroy clears its data.
        MessageViewModel.getInstance()
    }
    /**
     * True for two seconds after the first back press; a second press inside that window exits.
     */
    private var isExit = false

    //tab滑块宽度
    var tabWidth = 0f

    //im重试次数
    private var cur_im_login_num = 0
    /**
     * Together with cur_im_login_num, this caps automatic IM signature retries at three for each
     * activity instance; nothing in this file resets the counter.
     */
    private var max_im_login_num = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        // Acts on the bundle before super.onCreate, where saved fragments are restored. The four
        // fragment fields are always null after recreation, so setSelect adds fresh instances.
        clearFragmentSavedState(savedInstanceState)
        super.onCreate(savedInstanceState)
        LogUtils.d("onCreate: -====main=====当前登录id:" + AccountHelper.getUserId() +"===cur_version:"+AppConfig.test_version)
        EventBus.getDefault().register(this)
    }

    /**
     * Saves only the current tab and slider width; onRestoreInstanceState reads them back,
     * defaulting to tab 0 and width 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("tabIndex", curIndex)
        outState.putFloat("TAB_WIDTH", tabWidth)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val tabIndex = savedInstanceState.getInt("tabIndex", 0)
        val TAB_WIDTH = savedInstanceState.getFloat("TAB_WIDTH", 0f)
        try {
            // Prefers the live measured width. If the slider has not been measured yet (0) or
            // reading it throws, the saved width is used instead. setSelect runs with init=true,
            // and because it updates curIndex, the selection posted in initView reopens the
            // restored tab.
            tabWidth = mBinding.slideView.measuredWidth.toFloat()
            if (tabWidth == 0f) {
                tabWidth = TAB_WIDTH
            }
            LogUtils.d("onRestoreInstanceState: ==22222====" + TAB_WIDTH + "=======" + tabWidth + "=====")
            setSelect(tabIndex, true)
        } catch (e: Exception) {
            tabWidth = TAB_WIDTH
            setSelect(tabIndex, true)
        }
    }

    /**
     * Starts at 1, so a fresh launch opens the live list. The tab click handlers compare against
     * this value and skip a tab that is already current.
     */
    private var curIndex = 1
    /**
     * 切换到指定的Fragment
     * position=0 发现 = 动态
     * position=1 直播
     * position=2 消息
     * position=3 我的
     *
     * @param position
     */
    fun setSelect(position: Int, init: Boolean = false) {
        // Every existing fragment is hidden in the same transaction before the target is added
        // (first visit) or shown. This keeps exactly one tab visible. The live and contact tabs
        // refresh their data on revisits; the dynamic and account tabs do not. A position outside
        // 0..3 leaves every fragment hidden and no tab checked.
        curIndex = position
        setTabNomal()
        val ft = supportFragmentManager.beginTransaction()
        dynamicFragment?.let {
            ft.hide(it)
        }
        liveListFragment?.let {
            ft.hide(it)
        }
        contactListFragment?.let {
            ft.hide(it)
        }
        accountFragment?.let {
            ft.hide(it)
        }

        when (position) {
            0 -> {
                setTabChecked(0)
                if (null == dynamicFragment) {
                    dynamicFragment = DynamicFragment()
                    ft.add(R.id.fl_content, dynamicFragment!!)
                }
                ft.show(dynamicFragment!!)

            }
            1 -> {
                setTabChecked(1)
                if (null == liveListFragment) {
                    liveListFragment = LiveListFragment()
                    ft.add(R.id.fl_content, liveListFragment!!)
                } else {
                    liveListFragment?.refreshData()
                }
                ft.show(liveListFragment!!)
            }
            2 -> {
                setTabChecked(2)
                if (null == contactListFragment) {
                    contactListFragment = ContactListFragment()
                    ft.add(R.id.fl_content, contactListFragment!!)
                } else {
                    contactListFragment?.refreshData()
                }
                ft.show(contactListFragment!!)
            }
            3 -> {
                setTabChecked(3)
                if (null == accountFragment) {
                    accountFragment = AccountFragment()
                    ft.add(R.id.fl_content, accountFragment!!)
                }
                ft.show(accountFragment!!)
            }
        }

        // commitAllowingStateLoss lets a switch that runs after onSaveInstanceState, such as the
        // delayed one from ChangeToDynamicPublishEvent, commit instead of throwing
        // IllegalStateException.
        ft.commitAllowingStateLoss()
        // The slider moves only once the width is known. Otherwise the width is measured now and
        // the slider stays put until the next selection.
        if (tabWidth > 0) {
            moveTabBg(position, init)
        } else {
            val width = mBinding.slideView.measuredWidth.toFloat()
            if (width > 0) {
                tabWidth = width
            }
        }
    }

    /**
     * The slider's x offset is position × tabWidth; for example, tabWidth 200 and position 3 give
     * 600 px. A normal switch shows the slider at once and slides over 300 ms. With init it moves
     * in 10 ms and only becomes visible at the end, so the first layout does not show it sliding
     * in from tab 0.
     */
    fun moveTabBg(position: Int, init: Boolean) {
        var itime: Long = 300
        if (init) {
            itime = 10
        } else {
            mBinding.slideView.visibility = View.VISIBLE
        }
        val to_X = position * tabWidth
        mBinding.slideView.animate()
            .translationX(to_X)
            .setDuration(itime)
            .withEndAction {
                if (init) {
                    mBinding.slideView.visibility = View.VISIBLE
                }
            }
            .start()
    }

    /**
     * Empty override, so the persistable variant writes nothing; tab state is saved only by the
     * single-bundle override above.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        TestLogUtils.log("启动首页页面  ")

        // Posted so the slider has been measured before its width is read and the current tab (1
        // unless a restored index replaced it) is selected.
        mBinding.root.post {
            // Keeps a width already restored by onRestoreInstanceState rather than overwriting it.
            if (tabWidth == 0f) {
                tabWidth = mBinding.slideView.measuredWidth.toFloat()
            }
            setSelect(curIndex, true)
        }
        // Tapping the tab that is already current does nothing, so it does not refresh that tab's
        // list.
        mBinding.rlTab1.click {
            if (curIndex != 0) {
                setSelect(0)
            }

        }
        mBinding.rlTab2.click {
            if (curIndex != 1) {
                setSelect(1)
            }

        }
        mBinding.rlTab3.click {
            if (curIndex != 2) {
                setSelect(2)
            }

        }
        mBinding.rlTab4.click {
            if (curIndex != 3) {
                setSelect(3)
            }

        }
        // 设置tab滑块背景
        initSlideView()
        helper.setView(this, mBinding?.drawer, object : SettingDrawerHelper.onItemListener {

            /**
             * 检测APP升级
             */
            override fun checkUpdate(callback: Function0<Unit>) {
                // A manual check fetches fresh config rather than reading the cached AppConfig.
                // When compareVersion returns 1 for the server version against the installed
                // version name, the guarded checkUpdate is run again. Any other result, or no
                // config, shows the "no new version" toast.
                appVM.getConfigInfo2 {
                    val tipTxtId = R.string.txt_update_no_new_version
                    if (it != null) {
                        val versionCode = it.version_info.version_num
                        val currenVersionCode = AppUtils.getAppVersionName()
                        if (CommonUtils.compareVersion(versionCode, currenVersionCode) == 1) {
                            // onResume has usually already set isCheck, which would make
                            // checkUpdate return at once, so it is cleared first.
                            this@MainActivity.isCheck = false
                            this@MainActivity.checkUpdate()
                        }else{
                            shortToast(tipTxtId)
                        }
                    } else {
                        shortToast(tipTxtId)
                    }
                }
            }


        })
        // 启动im
        messageVM.startIm()

        //初始化礼物
        globalViewModel?.let {
            // The locally stored gift list is reused only when three things hold: the saved gift
            // version equals the config's gift_list_version, the saved app version equals the
            // current version name, and the cache is non-empty. Otherwise the list is requested
            // again.
            val cur_version = GiftManager.getGiftVersionInfo()
            val versionInfo = AppConfig.getConfig()?.gift_list_version
            val localgiftlist = CacheData.gift_data_info.get()
            if (cur_version == versionInfo && GiftManager.getGiftAppVersionInfo() == AppUtils.getAppVersionName() && localgiftlist?.isNotEmpty()==true) {
                GiftManager.initGiftBylocal()
            } else {
                it.giftList()
            }
        }

        //获取用户信息，未设置性别时弹出性别选择
        globalViewModel?.let {
            it.getUserInfo()
            // Every non-null user info result refreshes the live list. While is_sex_modify is 0,
            // it also shows SexChooseDialog. After a change, onModify sets the value to null, and
            // the null-safe let ignores that value.
            it.userInfoResult.observe(this) {
                it?.let {
                    liveListFragment?.refreshData()
                    if (it.user_ext.is_sex_modify==0){
                        val dialog = SexChooseDialog.newInstance()
                        dialog.listener = object  :SexChooseDialog.onModifySexListener{
                            override fun onModify() {
                                globalViewModel.userInfoResult.value=null
                            }
                        }
                        dialog.show(supportFragmentManager)
                    }
                }
            }
            //主播任务系统消息
            it.anchorTaskSysMsg()
        }
        mViewModel?.let {
            //监听获取im签名的结果，登录im
            it.imSignResult.observe(this) { pair ->
                if (!pair.second.isNullOrEmpty()) {
                    // A non-empty signature logs into IM. An empty one is retried only when the
                    // pair's first value is true and fewer than three retries have run. Each retry
                    // waits 8 seconds and is skipped if IM has logged in meanwhile.
                    BaseApplication.getInstance().loginIm(pair.second ?: "")
                } else if (pair.first && cur_im_login_num < max_im_login_num) {
                    //登录im失败 重试三次 间隔8秒重试
                    cur_im_login_num += 1
                    // Runs in lifecycleScope, so a pending retry is cancelled when the activity is
                    // destroyed.
                    lifecycleScope.launch {
                        delay(8000)
                        if (!BaseApplication.getInstance().isImLogin) {
                            mViewModel?.getImSign(false)
                        }
                    }
                }

            }
            //自动登录回调
            it.autoLogin()
            it.autologinResult.observe(this@MainActivity){
                // Signs out when the pair's second value is false and its first is zero or more; a
                // negative first value leaves the account signed in.
                if (!it.second&&it.first>=0){
                    AccountHelper.signOut()
                }
            }
            //监听回调，进入某个主播房间
            it.hostResult.observe(this) {
                it?.let {
                    // The anchor's ids are copied as strings into a LiveInfo. The room opens only
                    // when the user is not already in a live room.
                    val liveInfo = LiveInfo()
                    liveInfo.user_id = it.user_id.toString()
                    liveInfo.room_id = it.room_id.toString()
                    liveInfo.room_cover = it.room_cover
                    liveInfo.multi_mike_num = it.multi_mike_num
                    if (!CommonUtils.isOnLive()){
                        ARouterPath.toLiveRoom(this, liveInfo)
                    }
                }
            }
        }
        //初始化美妆资源
        launch {
            SensetimeUtils.copyAssetsFiles()
        }

        // As at start (MyApplication): Crashlytics is absent without Firebase's configuration.
        try {
            // The empty catch lets the rest of initView run when Crashlytics cannot be obtained.
            FirebaseCrashlytics.getInstance().setUserId(AccountHelper.getUserId())
        } catch (e: Exception) {
        }
        BaseApplication.getInstance().setupAnalyticsUserId(AccountHelper.getUserId())
        globalViewModel?.let {
            // Each log-settings result turns log upload on or off and uploads at once when on. It
            // sets the rank and game-entry flags from the hideRank and out_room_game_list_switch
            // values, then reposts the whole result on EventBus for other subscribers.
            it.logUserConfResult?.observe(this){
                LogUploadUtils.needUploadLog = it.uploadLog
                if (it.uploadLog){
                    LogUploadUtils.upload()
                }
                AppConfig.showRank=it.hideRank==0
                AppConfig.showGameEnter=it.out_room_game_list_switch==1
                EventBus.getDefault().post(it)
            }
        }
        lifecycleScope.launch {
            try {
                // The request waits two seconds on the IO dispatcher; any failure is swallowed,
                // and the wait ends if the activity's lifecycle scope is cancelled.
                withContext(Dispatchers.IO){
                    delay(2000)
                    globalViewModel?.getLogUserConf()
                }
            }catch (e:Throwable){
            }
        }
        //检测活动弹窗
        checkAcitiveShow()
        autoEnterHostRoom()
    }

    /**
     * Consumes AppConfig.toHostId once. A set id asks for the anchor's info, whose answer arrives
     * through hostResult. The id is always cleared, so a later call, such as from onNewIntent,
     * does not reopen the same room.
     */
    fun autoEnterHostRoom(){
        if (!AppConfig.toHostId.isNullOrEmpty()&&!CommonUtils.isOnLive(false)){
            mViewModel?.getAnchorInfo(AppConfig.toHostId?:"")
        }
        AppConfig.toHostId=""
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Handles an intent delivered to the already running activity, so a host id set for it is
        // acted on too.
        autoEnterHostRoom()

    }

    fun checkAcitiveShow() {
        val imgUrl = AppConfig.getConfig()?.index_pop_img
        val lastShowTime = SPUtils.getInstance().getLong("SP_KEY_LAST_ACTIVE_SHOW_TIME", 0L)
        // Shows the activity pop-up at most once per calendar day. The switch must be 1 and the
        // image URL non-empty; the time is recorded only when the dialog is shown.
        if (!CommonUtils.isToday(lastShowTime)&&AppConfig.getConfig()?.index_pop_switch==1&&!imgUrl.isNullOrEmpty()){
            val jumpUrl=AppConfig.getConfig()?.index_pop_url?:""
            val dialog=ActiveWebDialog.newInstance(imgUrl,jumpUrl)
            dialog.show(supportFragmentManager)
            SPUtils.getInstance().put("SP_KEY_LAST_ACTIVE_SHOW_TIME",System.currentTimeMillis())
        }

    }


    /**
     * 显示或隐藏红点
     *
     * @param entity
     */
    @Subscribe
    fun onEvent(entity: NewMessageEvent) {
        mBinding.ivDot.visibility = if (entity.hasNewMsg) View.VISIBLE else View.GONE
    }

    /**
     * 处理app事件
     * @param entity AppMessageEvent
     */
    @Subscribe
    fun onEvent(entity: AppMessageEvent) {
        // Only two ids are handled and others are ignored. The first id's payload must be a Long,
        // because the cast would otherwise throw.
        when (entity.id) {
            12289 -> {
                //系统通知数量变化
                val count = entity.event as Long
                mBinding.ivDot.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
            12293 -> {
                //会话列表变化
                val conversationList = entity.event as MutableList<V2TIMConversation>?
                conversationList?.apply {
                    // An empty or null conversation list leaves the dot unchanged.
                    if (this.isNotEmpty()) {
                        setupSystemMsg(this)
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(openDrawerEvent: OpenDrawerEvent) {
        helper.openDrawer()
    }

    /**
     * 主题变更
     */
    @Subscribe
    fun onEvent(event: ThemeComplateEvent) {
        // Reloads the slider background and all four tab icons, then re-marks the current tab.
        // Only the visible fragment is told to re-apply the theme.
        initSlideView()
        setTabNomal()
        setTabChecked(curIndex)
        when (curIndex) {
            0 -> {
                dynamicFragment?.initTheme()
            }
            1 -> {
                liveListFragment?.initTheme()
            }
            2 -> {
                contactListFragment?.initTheme()
            }
            3 -> {
                accountFragment?.initTheme()
            }
        }
    }

    /**
     * 切换到动态页并打开动态发布
     * @param event ChangeToDynamicPublishEvent
     */
    @Subscribe
    fun onEvent(event: ChangeToDynamicPublishEvent) {
        // Switching after 300 ms; setSelect(0) creates the dynamic fragment when needed, so it
        // exists when the publish view is requested.
        mBinding.root.postDelayed({
            setSelect(0)
            dynamicFragment?.showDynamicPublish()

        }, 300)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate, so no events are delivered to the destroyed activity.
        EventBus.getDefault().unregister(this)
        messageVM.clearData()
    }

    /**
     * Once true, checkUpdate returns at once for the rest of this activity's life unless the
     * drawer's manual check clears it. Because of this, a resume prompts only once.
     */
    var isCheck = false


    /**
     * Synchronized on this activity, so overlapping calls cannot both pass the isCheck test.
     */
    @Synchronized
    fun checkUpdate() {
        if (isCheck) {
            return
        }
        isCheck = true
        //是否检测更新
        val versioninfo = AppConfig.getConfig()?.version_info
        // Reads the cached config. If it or its version_info is null, nothing is shown, and
        // isCheck still stays true. A newer version is marked in the drawer and offered in
        // UpdateDialog, and a finished download goes to installApk.
        versioninfo?.let {
            val versionCode = it.version_num
            val currenVersionCode = AppUtils.getAppVersionName()
            if (CommonUtils.compareVersion(versionCode, currenVersionCode) == 1) {
                helper.setNewVersion(versioninfo.version_num.toString())
                val dialog = UpdateDialog.newInstance(versioninfo)
                dialog.listener = object : UpdateDialog.OnUpdateListener {
                    override fun onDownComplate(filePath: String) {
                        installApk(File(filePath))
                    }

                    override fun onDownCancel() {

                    }

                }
                dialog.show(supportFragmentManager)
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Acts only when helper.onKeyDown() returns true. The first press shows a toast and
            // starts a two-second timer that clears isExit. A second press inside that window
            // finishes every activity and ends the process. Other cases return false without
            // calling super.
            if (helper.onKeyDown()) {
                if (!isExit) {
                    isExit = true
                    shortToast(R.string.mainExitText)
                    TimerBuilder.schedule(
                        block = {
                            isExit = false
                        },
                        delay = 2000
                    )
                } else {
                    finish()
                    ActivityUtils.finishAllActivities()
                    System.exit(0)
                }
                return true
            }
        }
        return false
    }

    /**
     * 处理系统通知
     */
    private fun setupSystemMsg(conversationList: MutableList<V2TIMConversation>) {
        // Adds up the unread counts of all conversations; for example, counts 2, 0 and 3 give 5,
        // so the dot is shown.
        var totalUnreadCount =0
        conversationList.forEach {
            totalUnreadCount += it.unreadCount
        }
        mBinding.ivDot.visibility = if (totalUnreadCount > 0) View.VISIBLE else View.GONE

    }

    /**
     * Request code that matches the return from the unknown-sources settings screen opened by
     * installApk.
     */
    var request_code_checkupdate = 4097
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == request_code_checkupdate) {
            // On API 26 and above, the permission is checked again after the user returns; without
            // it, only a toast is shown. Every result, whatever its code, is also forwarded to the
            // live list fragment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//判读版本是否在8.0以上
                if (packageManager.canRequestPackageInstalls()) {
                    installIntent?.let {
                        startActivity(it);
                    }
                } else {
                    shortToast(R.string.not_granted_permission_to_install)
                }
            } else {
                installIntent?.let {
                    startActivity(it);
                }
            }
        }
        liveListFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        System.gc()
        checkUpdate()
        TestLogUtils.log("进入到主页，当前im是否登录："+BaseApplication.getInstance().isImLogin)
        // Each resume requests a new IM signature while IM is not logged in; the imSignResult
        // observer in initView then logs in.
        if (!BaseApplication.getInstance().isImLogin){
            mViewModel?.getImSign()
        }
    }

    /**
     * Opens this package's store page in the Play Store app; an exception, such as no store app
     * being installed, is swallowed.
     */
    fun jumpToGooglePlay() {
        try {
            val url = "market://details?id=$packageName"
            val localIntent = Intent(Intent.ACTION_VIEW)
            localIntent.data = Uri.parse(url)
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localIntent.setPackage("com.android.vending");
            startActivity(localIntent)
        } catch (e: Exception) {

        }
    }

    /**
     * 安装apk(调用系统安装器安装)
     * <uses-permission android:name="android.permission.REQUEST_INSTALL_PACKAGES" /> 权限申请
     *
     * @param apkFile 应用安装包
     */
    fun installApk(apkFile: File) {
        val uri: Uri

        //依赖FileProvider适配Android N系统的权限问题
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and above, a content URI is needed. Its authority, package name plus
            // ".fileProvider1", must match a FileProvider declared for the app, or getUriForFile
            // throws.
            FileProvider.getUriForFile(
                Utils.getApp(),
                Utils.getApp().packageName + ".fileProvider1",
                apkFile
            )
        } else {//其他没有要求，直接用原生方法进行安装
            Uri.fromFile(apkFile)
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件

        // Stored before the permission branch so that onActivityResult can start it after the
        // settings screen.
        installIntent = intent
        // Above API 26, without install permission, the settings screen for this package opens
        // first and the install continues in onActivityResult. At API 26 itself the installer is
        // started directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O && !Utils.getApp().packageManager.canRequestPackageInstalls()) {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                .setData(Uri.parse("package:" + Utils.getApp().packageName))
            startActivityForResult(intent, request_code_checkupdate)
        } else {
            installIntent?.apply {
                startActivity(this)
            }

        }

    }

    /**
     * 设会正常tab图标
     */
    fun setTabNomal() {
        // Resets all four tabs to their unchecked icons, from the local theme or the built-in
        // mipmaps. If the theme is on but no theme info is stored, the icons are left as they are.
        if (ThemeHelper.isShowTheme()) {
            val bean = ThemeHelper.getLocalThemeInfo()
            bean?.let {
                ImageLoader.display(mBinding.tab1, it.tab1Icon, 0)
                ImageLoader.display(mBinding.tab2, it.tab2Icon, 0)
                ImageLoader.display(mBinding.tab3, it.tab3Icon, 0)
                ImageLoader.display(mBinding.tab4, it.tab4Icon, 0)
            }
        } else {
            mBinding.tab1.setImageResource(R.mipmap.ic_main_dynamic)
            mBinding.tab2.setImageResource(R.mipmap.ic_main_live)
            mBinding.tab3.setImageResource(R.mipmap.ic_main_message)
            mBinding.tab4.setImageResource(R.mipmap.ic_main_user)
        }
    }

    /**
     * 设置选中的tab图标
     */
    fun setTabChecked(position: Int) {
        // Marks one tab: a themed checked icon, or otherwise a Lottie animation played on that
        // tab's view. Callers run setTabNomal first, so only this tab looks selected. Positions
        // outside 0..3 change nothing.
        if (ThemeHelper.isShowTheme()) {
            val bean = ThemeHelper.getLocalThemeInfo()
            bean?.let {
                when (position) {
                    0 -> {
                        ImageLoader.display(mBinding.tab1, it.tab1IconChecked, 0)
                    }
                    1 -> {
                        ImageLoader.display(mBinding.tab2, it.tab2IconChecked, 0)
                    }
                    2 -> {
                        ImageLoader.display(mBinding.tab3, it.tab3IconChecked, 0)
                    }

                    3 -> {
                        ImageLoader.display(mBinding.tab4, it.tab4IconChecked, 0)
                    }
                }

            }
        } else {
            when (position) {
                0 -> {
                    mBinding.tab1.setAnimation("lottie_ic_tab_1.json")
                    mBinding.tab1.playAnimation()
                }
                1 -> {
                    mBinding.tab2.setAnimation("lottie_ic_tab_2.json")
                    mBinding.tab2.playAnimation()
                }
                2 -> {
                    mBinding.tab3.setAnimation("lottie_ic_tab_3.json")
                    mBinding.tab3.playAnimation()
                }

                3 -> {
                    mBinding.tab4.setAnimation("lottie_ic_tab_4.json")
                    mBinding.tab4.playAnimation()
                }
            }
        }
    }

    fun initSlideView() {
        // The slider uses the theme's tabBg image when a theme is active, and the built-in green
        // shape otherwise.
        if (ThemeHelper.isShowTheme()) {
            val bean = ThemeHelper.getLocalThemeInfo()
            bean?.let {
                ImageLoader.display(mBinding.slideView, it.tabBg)
            }
        } else {
            mBinding.slideView.setBackgroundResource(R.drawable.shape_r25_green)
        }
    }

}

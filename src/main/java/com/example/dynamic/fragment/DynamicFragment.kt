/*
 * Drives a paged feed screen: a refreshable list of DynamicBean items, a publish popup, and
 * per-item actions for liking, deleting, reporting and opening details. initData wires every
 * listener and observer and requests the first page, and each observer feeds DynamicViewModel
 * results back into the adapter or into navigation. Publishing passes through shared fields:
 * onRelease stores the text and images, an OSS info result triggers uploadFile, and the publish
 * result reads content and filePaths again to build the detail screen's arguments.
 */
package com.example.dynamic.fragment

import android.graphics.Color
import androidx.core.view.postDelayed
import androidx.recyclerview.widget.RecyclerView
import com.belvolix.core.utils.ThemeHelper
import com.belvolix.net.bean.api.result.DynamicBean
import com.example.common.BaseApplication
import com.example.common.base.BaseLazyFragment
import com.example.common.bean.interf.FragmentOwner
import com.example.common.config.ARouterPath
import com.example.common.event.Event
import com.example.common.event.EventCode
import com.example.common.oss.OssUtil
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.dynamic.R
import com.example.dynamic.adapter.DynamicAdapter
import com.example.dynamic.databinding.FragmentDynamicBinding
import com.example.dynamic.viewmodel.DynamicViewModel
import com.example.dynamic.widget.popup.DynamicReleasePopup
import com.example.framework.utils.function.value.join
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import top.zibin.luban.Luban
import java.io.IOException

/**
 * @description 动态页
 */
@FragmentOwner
class DynamicFragment : BaseLazyFragment<FragmentDynamicBinding>() {

    //发布动态
    private val release: DynamicReleasePopup by lazy { DynamicReleasePopup() }
    private val mViewModel by lazy { create(DynamicViewModel()) }
    private val adapter by lazy { DynamicAdapter() }
    /**
     * Current 1-based page. The pageInfo observer replaces the list when this is 1 and appends
     * otherwise, so every reload from the top must reset it to 1 before requesting.
     */
    private var mPage = 1

    override fun initData() {
        super.initData()

        mBinding?.flSend.click {
            release.show(childFragmentManager)
        }

        //弹窗监听
        release.setOnItemClickListener( object : DynamicReleasePopup.OnItemClickListener {

            // The text and images are kept in fields because the later OSS and publish callbacks
            // read them. With no images, filePaths is cleared so setupDetailFilePath yields an
            // empty string and the post goes out at once; otherwise OSS info is fetched first and
            // the upload continues in the dynamicOssInfoResult observer.
            override fun onRelease(content: String, filePaths: MutableList<String>) {
                this@DynamicFragment.content = content
                this@DynamicFragment.imageList = filePaths
                showDialog()
                if(filePaths.isEmpty()){
                    this@DynamicFragment.filePaths = ""
                    mViewModel?.dynamicPublish(content, "")
                }else{
                    mViewModel?.getOssInfo()
                }
            }

            override fun onUpload(index: Int, filePath: String) {
            }
        })

        adapter.dynamicListener = object : DynamicAdapter.OnDynamicClickListener {

            // The same button deletes the user's own post and reports anyone else's; the position
            // is passed so dynamicDelResult can remove the matching row.
            override fun onMoreClick(position: Int, item: DynamicBean) {
                if (AccountHelper.isMe(item.user_id)) {
                    mViewModel?.dynamicDel(item.id, position = position)
                } else {
                    navigation("/common/ReportActivity", "dynamicId" to item.id)
                }
            }

            override fun onAvatarClick(position: Int, item: DynamicBean) {
                if (item.is_mysterious == 1) {
                    return
                }
                ARouterPath.toUserInfo(item.user_id, 1)
            }

            override fun onCommentClick(position: Int, item: DynamicBean) {
                navigation( "/dynamic/DynamicDetailActivity", "dynamicId" to item.id, "dynamicOwnId" to item.user_id, "Type" to 1)
            }

            // Passes whether the item is currently liked (any like value other than "0"); the row
            // itself changes only when dynamicLikeResult reports back.
            override fun onStarClick(position: Int, item: DynamicBean) {
                //点赞
                mViewModel?.dynamicLike(position,item.like != "0",item.id)
            }
        }

        adapter.setOnItemClickListener { bean, position ->
            navigation("/dynamic/DynamicDetailActivity", "dynamicId" to bean?.id, "dynamicOwnId" to bean?.user_id)
        }

        mBinding?.xrvList?.apply {
            setOnRefreshListener(object : OnRefreshLoadMoreListener {

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mPage = 1
                    mViewModel?.allDynamicList(page = mPage)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request, so the next pageInfo result is
                    // appended rather than replacing the list.
                    mPage++
                    mViewModel?.allDynamicList(page = mPage)
                }
            })
            setAdapter(adapter)
            setOnEmptyRefreshListener {
                mPage = 1
                mViewModel?.allDynamicList(page = mPage)
            }
            setEmptyBackgroundColor(Color.TRANSPARENT)
            recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    CommonUtils.handlerRecyclerViewScroll(newState, recyclerView)
                }
            })
        }

        mViewModel?.apply {
            setExtraView(mBinding?.xrvList)
            allDynamicList(page = mPage)
            pageInfo.observe(this@DynamicFragment) {
                if(mPage == 1){
                    adapter.refresh(it.list )
                }else{
                    adapter.insert(it.list)
                }
                // An empty adapter after either a refresh or an append switches the list to its
                // empty view.
                if (adapter.list().isEmpty()) {
                    mBinding?.xrvList?.empty()
                }
            }
            dynamicLikeResult.observe(this@DynamicFragment){
                // The pair holds the row position and the new liked state. For example, a
                // like_count of "5" becomes "6" when the second value is true and "4" when it is
                // false.
                val item = adapter.list()[it.first] as DynamicBean
                item.like = if(it.second) "1" else "0"
                val count = item.like_count.str2Int()
                item.like_count = if(it.second) ( count + 1 ).toString() else ( count - 1).toString()
                adapter.changed(it.first, mutableListOf(), item)
            }
            dynamicPublishResult.observe(this@DynamicFragment){
                // A null or empty map leaves the popup open. Otherwise the popup is cleared and
                // closed, and after 500 ms the detail screen opens with the stored content and the
                // host-prefixed file paths.
                if(it == null || it.isEmpty()) return@observe
                val dynamicId = it.getValue("dt_id")
                val imgHost = it.getValue("img_host")
                release.reset()
                release.dismiss()
                mBinding?.root?.postDelayed(500){
                    navigation("/dynamic/DynamicDetailActivity",
                        "dynamicId" to dynamicId,
                        "Type" to 2,
                        "dynamicOwnId" to AccountHelper.getUserId(),
                        "dynamicComment" to content,
                        "dynamicFileInfo" to setupDetailFilePath(imgHost)
                    )
                }
            }
            dynamicDelResult.observe(this@DynamicFragment){
                // Only a successful delete with a valid position removes the row.
                if(it.second && it.first >= 0){
                    adapter.removed(it.first)
                }
            }
            dynamicOssInfoResult.observe(this@DynamicFragment){
                // A false result does nothing, and the dialog stays as it was.
                if(it){
                    showDialog()
                    uploadFile()
                }
            }
        }

        // Covers a showDynamicPublish call made before the binding existed, when its own
        // postDelayed had no root view to post on. Clearing the flag keeps the popup from being
        // shown again on later calls to initData.
        if(needShowPublish){
            mBinding?.root?.postDelayed(300){ release.show(childFragmentManager) }
            needShowPublish = false
        }

        initTheme()
    }

    var needShowPublish = false

    fun showDynamicPublish(){
        needShowPublish = true
        mBinding?.root?.postDelayed(300){ release.show(childFragmentManager) }
    }

    private val TAG = javaClass.name
    var content = ""
    var filePaths = ""
    var imageList: MutableList<String>? = null
    /**
     * Prefixes each "|"-separated uploaded name with the host returned by publishing. For example,
     * "a.jpg|b.jpg" with host "H/" gives "H/a.jpg|H/b.jpg"; an empty filePaths is returned
     * unchanged.
     */
    fun setupDetailFilePath(img_host: String): String{
        return if(filePaths.isNotEmpty()){
            val paths = filePaths.split("|")
            val pathList = mutableListOf<String>()
            paths.forEach {
                pathList.add(img_host + it)
            }
            pathList.join("|")
        }else this.filePaths
    }

    fun uploadFile(){
        // With no images or no OSS info, the dialog is hidden and nothing is uploaded.
        if(imageList == null || imageList?.isEmpty() == true || BaseApplication.ossInfo == null ){
            hideDialog()
            return
        }
        // Luban's get() compresses synchronously, so it runs on a worker thread, and the
        // compressed files are uploaded instead of the originals.
        Thread {
        val list = try {
            Luban.with(mContext)
                .load(imageList)
                .get()
        } catch (e: IOException) {
            mBinding?.root?.post {
                hideDialog()
                shortToast("上传失败")
            }
            return@Thread
        }
        val imageFilePaths = mutableListOf<String>()
        list.forEach {
            val path = it.absolutePath
            imageFilePaths.add(path)
        }
        // OSS is set up with the stored info just before the upload; the callback collects the
        // uploaded file names in the order given.
        OssUtil.getInstance().initOss(BaseApplication.ossInfo!!)
        OssUtil.getInstance()
            .uploadImages(imageFilePaths) {
                val result = mutableListOf<String>()
                it.forEach {
                    result.add(it.fileName)
                }
                // Publishing goes ahead only when every picked image produced an uploaded file. A
                // short count instead hides the dialog and shows a toast, posted to the main
                // thread.
                if(result.size == imageList!!.size){
                    filePaths = result.join("|")
                    mViewModel?.dynamicPublish(content, filePaths)
                }else{
                    mBinding?.root?.post {
                        hideDialog()
                        shortToast("上传失败")
                    }
                }
            }
        }.start()
    }

    /**
     * Removes a post deleted elsewhere: the payload is its id, and the first row with that id is
     * removed if one is found.
     */
    override fun Event.onEvent() {
        isEvent(EventCode.EVENT_SEE_DYNAMIC_DEL){
            val dynamicId = it as String
            adapter.list().indexOfFirst { item -> (item as DynamicBean).id == dynamicId }.let {
                if(it >= 0){
                    adapter.removed(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passes 0, RecyclerView's idle scroll state, so the list is handled as settled each time
        // the fragment resumes.
        mBinding?.xrvList?.recycler?.let {
            CommonUtils.handlerRecyclerViewScroll(0, it)
        }
    }

    override fun isEventBusEnabled() = true

    fun initTheme(){
        mBinding ?: return
        // With a theme active, its images are loaded and the subtitle is black in dark mode and
        // white otherwise, and nothing changes if the theme info is null. With no theme, built-in
        // images and black text are used.
        if(ThemeHelper.isShowTheme()){
            val info = ThemeHelper.getLocalThemeInfo()
            if(info != null){
                ImageLoader.display(mBinding?.imgTopBg, info.page1Bg)
                ImageLoader.display(mBinding?.flSend, info.publishDynamicBg)
                if(info.isDarkModel){
                    mBinding?.tvSubTitle?.let {
                        it.setTextColor(Color.BLACK)
                    }
                }else{
                    mBinding?.tvSubTitle?.let {
                        it.setTextColor(Color.WHITE)
                    }
                }
            }
        }else{
            mBinding?.imgTopBg?.setImageResource(R.mipmap.bg_live_top)
            mBinding?.flSend?.setImageResource(R.mipmap.ic_camera)
            mBinding?.tvSubTitle?.let {
                it.setTextColor(Color.BLACK)
            }
        }
    }

}

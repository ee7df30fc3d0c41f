/*
 * Shows one dynamic with its images and a paged list of its comments, and lets the viewer like,
 * comment on, delete or report it. initView reads the intent extras and sets up the title action
 * and the refresh listener. It then asks DynamicViewModel for the detail and the first comment
 * page and observes each result LiveData; those observers update the views and the shared fields
 * dynamicDetail and mPage. The type extra changes the flow: 1 opens the comment input once after
 * the first load, and 2 blocks interactions and falls back to a locally built post. Likes on the
 * dynamic itself go through detailDynamicPosition, so one like observer serves both the dynamic
 * and its comments.
 */
package com.example.dynamic.activity

import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ColorUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getDp
import com.belvolix.core.utils.getHead100
import com.belvolix.net.bean.api.result.DynamicBean
import com.belvolix.net.bean.api.result.DynamicCommentBean
import com.belvolix.net.bean.api.result.ImageInfo
import com.example.common.base.BaseTitleActivity
import com.example.common.config.ARouterPath
import com.example.common.event.EventCode
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.example.common.utils.function.resString
import com.example.common.utils.helper.AccountHelper
import com.example.common.widget.xrecyclerview.manager.SCommonItemDecoration
import com.example.common.widget.xrecyclerview.manager.SCommonItemDecoration.ItemDecorationProps
import com.example.dynamic.R
import com.example.dynamic.adapter.DynamicCommentAdapter
import com.example.dynamic.adapter.DynamicImageAdapter
import com.example.dynamic.databinding.ActivityDynamicDetailBinding
import com.example.dynamic.viewmodel.DynamicViewModel
import com.example.dynamic.widget.popup.InputPopup
import com.example.framework.utils.function.color
import com.example.framework.utils.function.value.convert
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.view.clicks
import com.example.framework.utils.function.view.gone
import com.example.framework.utils.function.view.text
import com.example.glide.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList
import java.util.Date

/**
 * 动态详情
 */
class DynamicDetailActivity : BaseTitleActivity<ActivityDynamicDetailBinding>(),
    View.OnClickListener {
    /**
     * Comment adapter; the positions it reports are sent with like and delete requests, and the
     * observers use them again to find the item to update.
     */
    private lateinit var adapter: DynamicCommentAdapter
    /**
     * Last loaded or locally built dynamic, null until the first detail result; the like and
     * comment observers edit its counts in place so they match the text views.
     */
    var dynamicDetail: DynamicBean? = null
    /**
     * Built in initView before any detail can arrive, which the non-null assertions in initDynamic
     * rely on; only the multi-image grid gets it.
     */
    var itemDecoration: SCommonItemDecoration? = null
    /**
     * Comment input popup; its listeners are attached in initEvent.
     */
    private val input: InputPopup by lazy {
        InputPopup()
    }

    /**
     * Created through the base class create(); every call site uses a safe call because the type
     * is nullable.
     */
    private val mViewModel: DynamicViewModel? by lazy {
        create(DynamicViewModel())
    }

    /**
     * Both ids fall back to an empty string when the extra is missing; dynamicOwnId picks the
     * delete or report title action and is the avatar click target.
     */
    private var dynamicId: String = ""
    private var dynamicOwnId: String = ""

    /**
     * Read from the "Type" extra: 1 opens the input after the first load, 2 makes canOpeart refuse
     * every action and uses setupMyDynamic when the detail comes back null.
     */
    var type:Int =0
    /**
     * Only setupMyDynamic reads these two; the file info holds image paths separated by "|".
     */
    private var dynamicComment: String = ""
    private var dynamicFileInfo: String = ""
    /**
     * Comment page last requested; 1 means the next list result replaces the adapter content,
     * higher pages append.
     */
    var mPage: Int = 1

    /**
     * Keeps the type-1 auto-open of the input to the first detail result, because the detail
     * observer also runs on every pull-to-refresh.
     */
    var isFirst = true

    // position marker for likes on the dynamic itself rather than on a comment
    val detailDynamicPosition = -100

    override fun getBindInflater(): (LayoutInflater) -> ActivityDynamicDetailBinding =
        ActivityDynamicDetailBinding::inflate

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Spacing props are registered under key 0 with one dp on each axis.
        itemDecoration = SCommonItemDecoration(SparseArray<ItemDecorationProps>().apply {
            put(
                0,
                ItemDecorationProps(getDp(1), getDp(1), true, true)
            )
        })
        intent?.let {
            dynamicId = it.getStringExtra("dynamicId") ?: ""
            dynamicOwnId = it.getStringExtra("dynamicOwnId") ?: ""
            type = it.getIntExtra("Type", 0)
            dynamicComment = it.getStringExtra("dynamicComment") ?: ""
            dynamicFileInfo = it.getStringExtra("dynamicFileInfo") ?: ""
        }
        adapter = DynamicCommentAdapter()

        titleBuilder.setTitle(R.string.dynamicDetailTitle)

        // The owner gets a delete action for the whole dynamic; the delete observer below closes
        // the screen when the returned position is -1.
        if (AccountHelper.isMe(dynamicOwnId)) {
            titleBuilder.setRight(R.mipmap.ic_dynamic_del) {
                if(canOpeart())
                    mViewModel?.dynamicDel(dynamicId)
            }
        } else {
            titleBuilder.setRight(R.mipmap.ic_dynamic_report) {

                navigation(
                    "/common/ReportActivity",
                    "dynamicId" to dynamicId
                )
            }
        }

        mBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts paging; for type 2 the detail is not requested again.
                mPage = 1
                mViewModel?.dynamicCommentList(mPage, dynamicId)
                if (type != 2) {
                    mViewModel?.dynamicDetail(dynamicId, type, false)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before the request, so the list observer sees a
                // value above 1 and appends.
                mPage++
                mViewModel?.dynamicCommentList(mPage, dynamicId)
            }
        })

        // Shows a zero count until the detail or the first list result arrives.
        mBinding.tvCommentNumber.text =
            getString(R.string.dynamicDetailComment, CommonUtils.dynamicNumFormat("0"))

        mBinding.empty.setBackgroundColor(color(R.color.bgWhite))

        mBinding.xrvList.adapter = adapter

        mViewModel?.run {
            setExtraView(mBinding.refresh)
            dynamicDetail(dynamicId, type)
            dynamicCommentList(
                mPage,
                dynamicId
            )

            dynamicDetailResult.observe(this@DynamicDetailActivity) {

                // A non-null detail is stored and rendered; the input opens 500 ms later,
                // pre-filled from getInputText.
                if (null != it) {
                    dynamicDetail = it
                    initDynamic(it)
                    if(type == 1 && isFirst){
                        isFirst = false
                        mBinding.root.postDelayed({
                            input.showInput(supportFragmentManager,getInputText())
                        },500)
                    }
                }else{
                    // For type 2 a null detail is replaced by a post built from the extras;
                    // otherwise EVENT_SEE_DYNAMIC_DEL is posted with the id and the screen closes
                    // after 1000 ms.
                    if(type == 2){
                        setupMyDynamic()
                        // setupMyDynamic has just assigned dynamicDetail, so the assertion holds.
                        initDynamic(dynamicDetail!!)
                    }else{
                        mBinding.root.postDelayed({
                            EventCode.EVENT_SEE_DYNAMIC_DEL.post(dynamicId)
                            finish()
                        }, 1000)
                    }
                }
            }


            dynamicLikeResult.observe(this@DynamicDetailActivity) {
                // The pair holds the position and the new liked state; for example like_count "12"
                // with true becomes "13", and with false becomes "11".
                if (it.first == detailDynamicPosition) {
                    if (null != dynamicDetail) {
                        dynamicDetail?.like = if (it.second) "1" else "0"
                        dynamicDetail?.like_count =
                            (dynamicDetail?.like_count.str2Int() + (if (it.second) 1 else -1)).toString()

                        mBinding.tvStarNumber.text = CommonUtils.dynamicNumFormat(dynamicDetail?.like_count.orEmpty())
                        mBinding.ivStar.setImageResource(if (dynamicDetail?.like == "0") R.mipmap.ic_love else R.mipmap.ic_love_on)
                        mBinding.tvStarNumber.setTextColor(
                            if (dynamicDetail?.like == "0") Color.BLACK else Color.parseColor("#FF0076"))
                    }
                } else {
                    //动态评论 点赞
                    (adapter.list()[it.first] as DynamicCommentBean).run {
                        like = if (it.second) "1" else "0"
                        like_count =
                            (like_count.str2Int() + (if (it.second) 1 else -1)).toString()

                        // Redraws only that row, passing an empty payload list and the updated
                        // bean.
                        adapter.changed(
                            it.first,
                            ArrayList(),
                            this
                        )

                    }
                }
            }


            // After a comment is posted, the list is requested again from the first page.
            dynamicCommentResult.observe(this@DynamicDetailActivity) {
                // Resetting to page 1 makes the list observer replace the list, so the new comment
                // shows up.
                mPage = 1
                dynamicCommentList(
                    mPage,
                    dynamicId
                )
            }

            dynamicCommentListResult.observe(this@DynamicDetailActivity) {
                // The first page replaces the adapter content and later pages are appended.
                if (mPage == 1)
                    adapter.refresh(it.list)
                else
                    adapter.insert(it.list)

                // The server total overwrites the local count, so any earlier local increments or
                // decrements are corrected.
                dynamicDetail?.comment_count = it.total

                mBinding.tvCommentNumber.text =
                    getString(
                        R.string.dynamicDetailComment, CommonUtils.dynamicNumFormat(
                            dynamicDetail?.comment_count.orEmpty()
                        )
                    )
                // The empty view is hidden while any comment is present, otherwise shown with the
                // empty image and hint.
                if (adapter.list().isNotEmpty())
                    mBinding.empty.gone()
                else
                    mBinding.empty.empty(
                        R.mipmap.bg_list_empty,
                        R.string.accountDynamicEmpty,
                        getPt(60),
                        getPt(60)
                    )
            }

            dynamicDelResult.observe(this@DynamicDetailActivity) {
                // second marks success; first is -1 for the whole dynamic, or else the position of
                // the deleted comment.
                if (it.second) {
                    if(it.first == -1){
                        finish()
                    }else {
                        adapter.removed(it.first)
                        // Decrements the stored count locally, for example "5" becomes "4", until
                        // the next list result replaces it with the server total.
                        dynamicDetail?.comment_count =
                            (dynamicDetail?.comment_count.str2Int() - 1).toString()
                        mBinding.tvCommentNumber.text =
                            getString(
                                R.string.dynamicDetailComment, CommonUtils.dynamicNumFormat(
                                    dynamicDetail?.comment_count.orEmpty()
                                )
                            )
                    }
                }
            }

        }
    }

    /**
     * Builds a DynamicBean from the current account and the intent extras, with all counts at "0",
     * not liked, and the current time formatted as "yyyy.MM.dd HH:mm".
     */
    fun setupMyDynamic(){
        dynamicDetail = DynamicBean()
        dynamicDetail?.run {
            id = dynamicId
            nickname = AccountHelper.getUserInfo().nickname
            head_img = AccountHelper.getUserInfo().avatar
            sex = AccountHelper.getUserInfo().sex
            user_id = AccountHelper.getUserId()
            content = dynamicComment
            comment_count = "0"
            like_count = "0"
            like = "0"
            create_at = "yyyy.MM.dd HH:mm".convert(Date())

            val imgList= mutableListOf<ImageInfo>()
            // Each "|"-separated part becomes one ImageInfo path; "a.jpg|b.jpg" gives two images.
            if(!dynamicFileInfo.isNullOrEmpty()){
                for(img in dynamicFileInfo.split("|")){
                    imgList.add(ImageInfo("0", img, "0", "0"))
                }
            }
            file_path = imgList
        }
    }
    /**
     * Fills every header view from the bean; it runs on each detail result and for type 2, so
     * every visibility and color is set explicitly.
     */
    fun initDynamic(item: DynamicBean) {
        mBinding.tvNick.text = item.nickname
        mBinding.tvNick.setupColor(item.vip_nickname_color)
        mBinding.ivGender.setImageResource(if (item.sex == "1") R.mipmap.ic_man else R.mipmap.ic_woman)
        CommonUtils.setupTopic(item.content, mBinding.tvContent)
        mBinding.tvDate.text = item.create_at
        mBinding.tvCommentNumber.text =
            getString(R.string.dynamicDetailComment, CommonUtils.dynamicNumFormat(item.comment_count))
        mBinding.tvStarNumber.text = CommonUtils.dynamicNumFormat(item.like_count)
        mBinding.ivStar.setImageResource(
            if (item.like == "0") R.mipmap.ic_love else R.mipmap.ic_love_on
        )
        mBinding.tvStarNumber.setTextColor(
            if (item.like == "0") Color.BLACK else Color.parseColor("#FF0076"))

        // A fresh image adapter is attached each time the header is rendered.
        val adapter = DynamicImageAdapter("", "")
        // Removed first so repeated renders never stack the decoration; it is added back only for
        // the three-column grid.
        mBinding.rvList.removeItemDecoration(itemDecoration!!)
        if (item.file_path.isNotEmpty()) {
            mBinding.rvList.visibility = View.VISIBLE
            // A single image uses one column; two or more use three columns with spacing.
            if (item.file_path.size == 1) {
                mBinding.rvList.layoutManager = GridLayoutManager(this, 1)
            } else {
                mBinding.rvList.layoutManager = GridLayoutManager(this, 3)
                mBinding.rvList.addItemDecoration(itemDecoration!!)
            }
            adapter.refresh(getImagePaths(item.file_path))
            mBinding.rvList.adapter = adapter
        } else
            mBinding.rvList.visibility = View.GONE


        mBinding.imgTop.visibility = if(item.is_top == 1) View.VISIBLE else View.GONE

        // A mysterious author shows AppConfig.mystery_head, hides the badges and gender icon, and
        // uses a fixed nickname color; the other branch restores these because views are reused
        // across renders.
        if (item.is_mysterious == 1) {
            ImageLoader.displayFace(
                mBinding.ivAvatar,
                getHead100(AppConfig.mystery_head)
            )

            CommonUtils.playSvga(mBinding.svgaAvatar, item.headFrameImg)

            mBinding.imgCoin.visibility = View.GONE
            mBinding.ivNameplate.visibility = View.GONE
            mBinding.ivVip.visibility = View.GONE
            mBinding.imgBeautiId.hide()
            mBinding.ivGender.visibility = View.GONE

            mBinding.tvNick.cancelColorAnimal()
            mBinding.tvNick.setTextColor(Color.parseColor("#FF1D00C2"))

        }else{

            mBinding.tvNick.setTextColor(ColorUtils.getColor(R.color.textPrimary))
            mBinding.ivGender.visibility = View.VISIBLE

            ImageLoader.displayFace(
                mBinding.ivAvatar,
                getHead100(item.head_img)
            )

            CommonUtils.playSvga(mBinding.svgaAvatar, item.headFrameImg)

            CommonUtils.setupDisplayIcon(
                2,
                item.large_coin_seller_img,
                item.medal_icon,
                item.medal_common_icon,
                item.good_number_img_dong,
                item.good_number_color,
                item.good_number_id,
                mBinding.imgCoin,
                mBinding.ivNameplate,
                mBinding.ivVip,
                mBinding.imgBeautiId
            )
        }

    }

    /**
     * Full http or https paths are kept as they are; any other path gets AppConfig.hostOss in
     * front, so "img/a.jpg" becomes hostOss + "img/a.jpg".
     */
    fun getImagePaths(file_path: List<ImageInfo>): List<String> {
        val imgList = mutableListOf<String>()
        file_path.forEach {
            imgList.add(if (it.path.startsWith("http://") || it.path.startsWith("https://")) it.path else AppConfig.hostOss + it.path)
        }
        return imgList
    }

    override fun initEvent() {
        super.initEvent()
        // These views send their clicks to onClick.
        clicks(mBinding.tvInput, mBinding.tvSend, mBinding.llStar, mBinding.ivAvatar)


        // Non-empty submitted text is sent as a comment; its result reloads page 1 through
        // dynamicCommentResult.
        input.setOnInputListener {
            if(!it.isNullOrEmpty())
                mViewModel?.dynamicComment(dynamicId, content = it)
        }

        // Copies the typed text into tvInput, or the hint when empty; getInputText reads it back
        // to pre-fill the popup.
        input.addOnInputListener {
            mBinding.tvInput.text = if (it.isNullOrEmpty()) resString(R.string.dynamicCommentHint) else it
        }

        adapter.dynamicListener = object : DynamicCommentAdapter.OnDynamicClickListener {
            override fun onAvatarClick(position: Int, item: DynamicCommentBean) {
                if(canOpeart()) {
                    // Mysterious commenters do not open a profile.
                    if(item.is_mysterious == 1) return
                    ARouterPath.toUserInfo(item.user_id, 4)
                }
            }

            override fun onStarClick(position: Int, item: DynamicCommentBean) {
                if(canOpeart())
                // Sends the adapter position, whether the comment is liked now, and both ids; the
                // result returns to dynamicLikeResult with that position.
                mViewModel?.dynamicLike(
                    position,
                    item.like != "0",
                    dynamicId,
                    item.id
                )
            }

            override fun onDelClick(position: Int, item: DynamicCommentBean) {
                if(canOpeart())
                mViewModel?.dynamicDel(dynamicId, item.id, position)
            }
        }
    }

    /**
     * Every branch goes through canOpeart first, so type 2 only gets the toast.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_input, R.id.tv_send -> {
                if(canOpeart()) {
                    input.showInput(supportFragmentManager,getInputText())
                }
            }

            R.id.iv_avatar->{
                if(canOpeart()) {
                    // A mysterious author's profile is not opened; before the detail loads, the
                    // click still goes to dynamicOwnId.
                    if((dynamicDetail != null) && (dynamicDetail?.is_mysterious == 1)) return
                    ARouterPath.toUserInfo(dynamicOwnId,4)
                }
            }

            R.id.ll_star -> {
                if(canOpeart())
                // Uses the -100 marker instead of a comment position, so the like observer updates
                // the dynamic's own count and icon.
                mViewModel?.dynamicLike(
                    detailDynamicPosition,
                    dynamicDetail?.like != "0",
                    dynamicId
                )
            }
        }
    }

    /**
     * The hint is not real input, so it is turned into an empty string and the popup opens blank.
     */
    fun getInputText():String{
        val text = mBinding.tvInput.text()
        return if(text == resString(R.string.dynamicCommentHint)) "" else text
    }

    /**
     * Returns false and shows the tips_dynamic_has_reviewed toast when type is 2; returns true for
     * every other type.
     */
    fun canOpeart():Boolean{
        val aa:Boolean = (type == 2)
        if(aa)shortToast(R.string.tips_dynamic_has_reviewed)
        return !aa
    }
}

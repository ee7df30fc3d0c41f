/*
 * Shows a two-tab pager of activity banners passed in through the launch intent. startThis packs
 * the banner list and a half-screen flag as extras. initView reads them back, picks out the
 * banners whose status is 2, and hands the full and filtered lists to two ActiveMessageFragment
 * pages whose titles are attached through NavigatorUtils. The half flag chooses between a rounded
 * top with a visible padding view and a layout pushed below the status bar.
 */
package com.belvolix.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.belvolix.message.databinding.ActivityActiveMsgBinding
import com.belvolix.net.bean.api.result.BannerInfo
import com.example.common.adapter.MyFragmentPagerAdapter
import com.example.common.base.BaseActivity
import com.example.common.utils.CommonUtils
import com.example.common.utils.NavigatorUtils
import com.example.common.utils.function.getStatusBarHeight
import com.example.framework.utils.function.value.toArrayList
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.margin

class ActiveMessageActivity : BaseActivity<ActivityActiveMsgBinding>() {
    companion object {
        /**
         * 启动
         *
         * @param context
         */
        fun startThis(context: Activity, data: ArrayList<BannerInfo>, isHalf: Boolean = false) {
            // The extra keys "data" and "IsHalf" must match the ones initView reads; isHalf
            // defaults to false, which gives the status-bar-offset layout.
            context.startActivity(
                Intent(
                    context,
                    ActiveMessageActivity::class.java
                )
                    .apply {
                        putParcelableArrayListExtra("data", data)
                        putExtra("IsHalf", isHalf)
                    }
            )
        }
    }

    var userId = "" // 用户ID

    private lateinit var adapter: MyFragmentPagerAdapter
    /**
     * Set from the "IsHalf" extra in initView and stays false when the extra is absent.
     */
    var isHalf = false
    override fun getBindInflater(): (LayoutInflater) -> ActivityActiveMsgBinding {
        return ActivityActiveMsgBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val data = mutableListOf<BannerInfo>()
        // A missing list extra leaves data empty, so both tabs start with empty lists and show
        // their empty state.
        intent?.let {
            it.getParcelableArrayListExtra<BannerInfo>("data")
                ?.run { data.addAll(this) }
            isHalf = it.getBooleanExtra("IsHalf", false)
        }
        val openData = mutableListOf<BannerInfo>()
        // Status 2 marks the banners the second tab shows; for example statuses [1, 2, 2] give the
        // first tab three items and the second two.
        data.forEach { if (it.status == 2) openData.add(it) }
        val fragments = ArrayList<Fragment>()
        // The fragment and title lists must stay in the same order: index 0 is the all tab (type
        // 0) and index 1 the open tab (type 1), and ActiveMessageFragment uses that type to filter
        // reloaded data too.
        fragments.add(ActiveMessageFragment.newInstance(0, data.toArrayList()))
        fragments.add(ActiveMessageFragment.newInstance(1, openData.toArrayList()))
        val titles = java.util.ArrayList<String>()
        titles.add(getString(com.example.common.R.string.txt_active_all))
        titles.add(getString(com.example.common.R.string.txt_active_open))
        adapter = MyFragmentPagerAdapter(this@ActiveMessageActivity, fragments)

        mBinding.run {
            ivLeft.click { finish() }
            viewpager2.setAdapter(adapter)
            NavigatorUtils.getActiveNavigator(
                this@ActiveMessageActivity,
                tbIndicator,
                titles,
                viewpager2
            )
        }
        val statusBarHeight = getStatusBarHeight()
        if (isHalf) {
            CommonUtils.initTopRound(mBinding.rootLayout)
            mBinding.topPadding.visibility = View.VISIBLE
        } else {
            mBinding.topPadding.visibility = View.GONE
        }
        // Half mode uses no top margin; otherwise the margin equals the status bar height so the
        // content starts below it.
        mBinding.clRoot.margin(
            top = if (isHalf) 0 else statusBarHeight
        )
    }

}

/*
 * Binds one row that holds an auto-playing carousel of BannerInfo slides, where tapping a slide
 * opens a web page built from that slide's url. The carousel is tied to the given lifecycle owner,
 * so playback follows that owner's lifecycle.
 */
package com.belvolix.live.ui.adapter

import android.graphics.Color
import androidx.lifecycle.LifecycleOwner
import com.belvolix.core.utils.getH5Url
import com.belvolix.live.databinding.ItemLiveBannerBinding
import com.belvolix.net.bean.api.result.BannerInfo
import com.example.common.base.binding.adapter.BaseQuickAdapter
import com.example.common.base.binding.adapter.BaseViewDataBindingHolder
import com.example.common.config.ARouterPath
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

class LiveBannerAdapter(var lifecycleOwner: LifecycleOwner) :
    BaseQuickAdapter<List<BannerInfo>, ItemLiveBannerBinding>() {

    override fun onConvert(
        holder: BaseViewDataBindingHolder,
        item: List<BannerInfo>?,
        payloads: MutableList<Any>
    ) {
        super.onConvert(holder, item, payloads)
        mBinding?.run {
            this.advertising?.apply {
                // Passing true turns on infinite looping, so the last slide wraps back to the
                // first.
                setAdapter(MyBannerAdapter(item), true)
                // Slides advance every 4000 ms, which is 4 seconds.
                setLoopTime(4000L)
                addBannerLifecycleObserver(lifecycleOwner)
                setOnBannerListener(OnBannerListener<BannerInfo> { data, _ ->
                    ARouterPath.toWebActivity(getH5Url(data.url))
                })
                //小圆点不选中样式
                setIndicatorNormalColor(Color.parseColor("#66FFFFFF"))
                //小圆点选中样式
                setIndicatorSelectedColor(Color.parseColor("#FFFFFF"))
                //小圆点
                indicator = CircleIndicator(mContext)
                // Autoplay begins only after the adapter, indicator and colours are all set.
                start()
            }
        }
    }
}

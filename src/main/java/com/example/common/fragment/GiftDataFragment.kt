/*
 * Shows one page of gifts from one tab and manages the selected gift on that page. It builds the
 * page from GiftManager's data, with the tab and page numbers taken from its arguments. Every page
 * registers for the same GiftManager events. A tap updates GiftManager's selection and broadcasts
 * the previous and new (tab, page, position) triples. Each page then either rebinds the item and
 * pulses its image with one shared looping scale animator, or stops that animator. The animator
 * and selView are shared state: getAnimal starts the animator, and the animator scales whatever
 * view selView holds.
 */
package com.example.common.fragment

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import com.belvolix.core.Core
import com.belvolix.core.interfaces.INotification
import com.example.common.R
import com.example.common.adapter.GiftListAdapter
import com.example.common.base.BaseLazyFragment
import com.example.common.databinding.PagerGiftList2Binding
import com.example.common.utils.CommonUtils
import com.example.common.utils.GiftManager
import com.example.common.utils.builder.shortToast
import com.example.common.utils.helper.AccountHelper
import com.example.framework.utils.function.value.str2Int

class GiftDataFragment : BaseLazyFragment<PagerGiftList2Binding>(), INotification {

    /**
     * Built on first use, so initView and event handling share the same adapter instance.
     */
    private val adapter: GiftListAdapter by lazy {
        GiftListAdapter()
    }

    /**
     * Tab number and page number within that tab, read from arguments in initView; they are
     * compared against the first and second of every (tab, page, position) triple.
     */
    var index = 0
    var pageIndex = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        arguments?.apply {
            index = getInt("Index", 0)
            pageIndex = getInt("pageIndex", 0)
        }

        // Registered here and removed in onDestroy, so events are only received between those two
        // calls.
        Core.registerEvent("GiftManager", "onGiftChoose", this)
        Core.registerEvent("GiftManager", "onREFRESH_8_DATA", this)
        Core.registerEvent("GiftManager", "onGiftRefresh", this)

        // The level is passed before the first refresh so the first bind already uses it.
        adapter.setUserLevel(AccountHelper.getUserInfo().coin_level)

        mBinding?.viewPager2?.adapter = adapter

        val giftListData = GiftManager.getGiftPageData(index, pageIndex)

        adapter.refresh(giftListData)
        adapter.setOnItemClickListener { data, position ->
            data?.let { mData ->
                val lastPageInfo = GiftManager.lastPageInfo
                // Triple of tab, page and item position in the order every listener compares them.
                val newPageInfo = Triple(index, pageIndex, position)
                val info = GiftManager.chooseOne

                // 连击功能
                if (lastPageInfo.first == index &&
                    lastPageInfo.second == pageIndex &&
                    lastPageInfo.third == position &&
                    info != null && info.isSel && CommonUtils.isLuckyGift(mData.type)
                ) {
                    // Tapping an already selected lucky gift again cycles gift_num through the
                    // comma-separated quantity list, wrapping at the end: with "1,10,99" and
                    // gift_num 99, the found position is 2, (2+1)%3 = 0, so gift_num becomes 1. If
                    // gift_num is not in the list it stays unchanged. The local index here is the
                    // position in that list, not the tab index.
                    val temp = mData.quantity.split(",")
                    val index = temp.indexOf("${mData.gift_num}")
                    if (index != -1) {
                        mData.gift_num = temp[(index + 1) % temp.size].str2Int()
                    }
                    // Only the unchanged selection is broadcast, so its page rebinds to show the
                    // new count.
                    Core.notifyEvent("GiftManager", "onGiftChoose", mapOf("onGiftChoose" to lastPageInfo))
                    return@setOnItemClickListener
                }

                GiftManager.chooseOne(index, pageIndex, position)

                if (mData.describe.isNotEmpty()) {
                    shortToast(mData.describe)
                }

                // The old selection is announced first so its page stops the animator before the
                // new page restarts it; both events reach every registered page.
                Core.notifyEvent("GiftManager", "onGiftChoose", mapOf("onGiftChoose" to lastPageInfo))
                Core.notifyEvent("GiftManager", "onGiftChoose", mapOf("onGiftChoose" to newPageInfo))

                getAnimal()

                // The tapped item's image becomes the view the running animator scales.
                selView = mBinding?.viewPager2?.layoutManager?.findViewByPosition(position)?.findViewById(R.id.img_gift)
            }
        }

        // When this page already holds the selection, the pulse resumes on it. The view lookup is
        // delayed 500 ms so the item has time to be laid out; until then the lookup can return
        // null. Otherwise the animator is dropped.
        if (GiftManager.lastPageInfo.first == index && GiftManager.lastPageInfo.second == pageIndex) {
            getAnimal()

            mBinding?.root?.postDelayed({
                selView = mBinding?.viewPager2?.layoutManager?.findViewByPosition(GiftManager.lastPageInfo.third)?.findViewById(R.id.img_gift)
            }, 500)
        } else {
            scaleAnimal?.cancel()
            scaleAnimal = null
        }
    }

    var selView: View? = null

    override fun onDestroy() {
        super.onDestroy()
        Core.unRegisterEvent(this)
    }

    override fun onNotifyEvent(key: String?, subKey: String?, param: MutableMap<String, Any?>?) {
        if (key == "GiftManager" && subKey == "onGiftChoose") {
            param?.get("onGiftChoose")?.let { mParam ->
                with(mParam as Triple<Int, Int, Int>) {
                    if (first == index && second == pageIndex) {
                        adapter.notifyItemRangeChanged(third, 1, 1)

                        getAnimal()

                        mBinding?.root?.postDelayed({
                            selView = mBinding?.viewPager2?.layoutManager?.findViewByPosition(GiftManager.lastPageInfo.third)?.findViewById(R.id.img_gift)
                        }, 500)
                    } else {
                        scaleAnimal?.cancel()
                        scaleAnimal = null
                        selView = null
                    }
                }
            }
        } else if (key == "GiftManager" && subKey == "onREFRESH_8_DATA") {
            // Only the page holding the last selection re-reads the user level and rebinds all
            // items.
            GiftManager.lastPageInfo.let {
                if (it.first == index && it.second == pageIndex) {
                    adapter.setUserLevel(AccountHelper.getUserInfo().coin_level)
                    adapter.notifyDataSetChanged()
                }
            }
        } else if (key == "GiftManager" && subKey == "onGiftRefresh") {
            // Rebinds one item on the named page without touching the animation.
            param?.get("onGiftRefresh")?.let { mParam ->
                with(mParam as Triple<Int, Int, Int>) {
                    if (first == index && second == pageIndex) {
                        adapter.notifyItemRangeChanged(third, 1, 1)
                    }
                }
            }
        }
    }

    var scaleAnimal: ValueAnimator? = null

    /**
     * Creates the animator once and then only restarts it: scale goes 1.0 to 0.8 to 1.0 over 1600
     * ms, repeating forever and reversing each cycle. Each frame scales selView, or cancels once
     * mContext is null.
     */
    fun getAnimal() {
        if (scaleAnimal == null) {
            scaleAnimal = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f)
            );
            scaleAnimal?.duration = 1600;
            scaleAnimal?.repeatCount = -1;
            scaleAnimal?.repeatMode = ValueAnimator.REVERSE
            scaleAnimal?.interpolator = LinearInterpolator()

            scaleAnimal?.addUpdateListener {
                if (mContext == null) {
                    scaleAnimal?.cancel()
                } else {
                    selView?.apply {
                        scaleX = it.getAnimatedValue("scaleX") as Float
                        scaleY = it.getAnimatedValue("scaleY") as Float
                    }
                }
            }
        }

        scaleAnimal?.start()
    }

    /**
     * Cancelling here and in onDestroyView stops frames from reaching a view that is going away;
     * the animator object is kept.
     */
    override fun onDetach() {
        super.onDetach()
        scaleAnimal?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scaleAnimal?.cancel()
    }

    companion object {
        /**
         * Argument keys must match those read in initView: "Index" and "pageIndex".
         */
        fun newInstance(index: Int, pageIndex: Int): GiftDataFragment {
            val args = Bundle()
            args.putInt("Index", index)
            args.putInt("pageIndex", pageIndex)
            val fragment = GiftDataFragment()
            fragment.arguments = args
            return fragment
        }
    }

}

/*
 * Hosts a two-page ViewPager for a live room. Page 0 is a LiveCloseFragment, and page 1, shown
 * first, is a FunctionLayerFragment built with the room type from the arguments. The host queries
 * and drives the room through this fragment, which forwards each call to functionFragment once it
 * is initialized. Mic, party and PK views handed in by the host go into frame layouts and are
 * kept, so touch events from either page can be passed on to them. initUIState must create both
 * pages before onResume can wire their listeners.
 */
package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.belvolix.live.databinding.FragmentFunctionLayerBinding
import com.belvolix.net.bean.api.result.LiveInfo
import com.example.common.adapter.GiftFragmentPagerAdapter
import com.example.common.app.AppActivity
import com.example.common.app.AppFragment

class PagerLayerFragment : AppFragment<AppActivity<*>, FragmentFunctionLayerBinding>() {
    lateinit var functionFragment: FunctionLayerFragment

    // 0 表示空白，1表示播放流
    lateinit var emptyFragment: LiveCloseFragment

    var lineMicView: View? = null
    var partyView: View? = null
    var pkView: View? = null
    /**
     * Defaults to 1 and is replaced in initUIState by the "RoomType" argument, then passed to
     * FunctionLayerFragment.newInstance.
     */
    var type = 1

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFunctionLayerBinding =
        FragmentFunctionLayerBinding::inflate

    companion object {
        /**
         * Stores type under "RoomType", the key initUIState reads back with the same default of 1.
         */
        fun newInstance(type: Int = 1): PagerLayerFragment {
            val args = Bundle()
            args.putInt("RoomType", type)
            val fragment = PagerLayerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initUIState() {
        super.initUIState()
        // Any exception during setup is only logged, which can leave the lateinit pages unset;
        // that is why the forwarding methods check isInitialized.
        try {
            if (arguments != null) {
                type = requireArguments().getInt("RoomType", 1)
            }
            LogUtils.d("liveAudience测试", "initState======" + TAG)
            val fragments = mutableListOf<Fragment>()
            emptyFragment = LiveCloseFragment()
            functionFragment = FunctionLayerFragment.newInstance(type)

            // Order sets the pages: index 0 is the close page and index 1 is the function layer.
            fragments.add(emptyFragment!!)
            fragments.add(functionFragment!!)

            mBind.vpRoom.adapter =
                GiftFragmentPagerAdapter(childFragmentManager, fragments)
            // Opens on index 1, so the function layer shows first and a swipe back reveals the
            // close page.
            mBind.vpRoom.currentItem = 1

            mBind.vpRoom.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Hides the keyboard when the user leaves the function layer for the close
                    // page.
                    if (position == 0) {
                        hideKeyboard(mBind.root)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        } catch (e: java.lang.Exception) {
            LogUtils.d("liveAudience测试", "initState==e:$e===$TAG")
        }

    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
    }

    fun addPkLayout(view: View?) {
        pkView = view
        if (pkView != null) {
            mBind.flPk.addView(pkView)
        }
    }

    fun addLineMicLayout(view: View?) {
        lineMicView = view
        if (lineMicView != null) {
            mBind.flLineMic.addView(lineMicView)
        }
    }

    /**
     * The party view shares the flPk container with the PK view.
     */
    fun addMutiMicLayout(view: View?) {
        partyView = view
        if (partyView != null) {
            mBind.flPk.addView(partyView)
        }
    }

    /**
     * Returns false until initUIState has created the function layer.
     */
    fun isTouchOnMsg(): Boolean {
        if (::functionFragment.isInitialized) {
            return functionFragment!!.isTouchOnMsg()
        }
        return false
    }

    /**
     * 关闭推出直播间
     */
    fun closeLiveRoom() {
        if (::functionFragment.isInitialized) {
            functionFragment!!.closeLiveRoom()
        }
    }

    /**
     * 当前处于连麦状态，或底部弹出弹窗处于显示状态时返回 true
     */
    fun isCanCloseRoom(): Boolean {
        return isOnLineMic() || isBottomPanShow()
    }

    fun closeSocket() {
        if (::functionFragment.isInitialized) {
            functionFragment.closeSocket()
        }
    }

    fun isOnLineMic(): Boolean {
        if (::functionFragment.isInitialized) {
            return functionFragment.isOnLineMic()
        }
        return false
    }

    /**
     * Has no isInitialized check, so initUIState must have created functionFragment first.
     */
    fun switchRoom(info: LiveInfo) {
        functionFragment.switchRoom(info)
    }

    fun isBottomPanShow(): Boolean {
        if (::functionFragment.isInitialized) {
            return functionFragment.isBottomPanShow()
        }
        return false
    }

    /**
     * Listeners are set again on every resume, and only for pages that initUIState has already
     * created.
     */
    override fun onResume() {
        super.onResume()
        if (::emptyFragment.isInitialized) {
            emptyFragment!!.listener = object : LiveCloseFragment.CloseLiveListener {
                override fun closeLive() {
                    functionFragment.closeLiveRoom()
                }

                // Gestures on the close page go to each attached view in turn: line mic, then
                // party, then PK; null views are skipped.
                override fun onTouchEvent(event: MotionEvent) {
                    lineMicView?.dispatchTouchEvent(event)
                    partyView?.dispatchTouchEvent(event)
                    pkView?.dispatchTouchEvent(event)
                }

            }
        }
        if (::functionFragment.isInitialized) {
            functionFragment.setListener(object : FunctionLayerFragment.FunctionLayerListener {
                override fun onTouchEvent(event: MotionEvent) {
                    lineMicView?.dispatchTouchEvent(event)
                    partyView?.dispatchTouchEvent(event)
                    pkView?.dispatchTouchEvent(event)
                }

            })
        }
    }

}

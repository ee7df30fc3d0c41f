/*
 * Builds the live room's "more" grid from the viewer's role and the room type, and routes each
 * tapped cell to OnListener. newInstance stores the flags in the fragment arguments and initView
 * reads them back before the grid is built. items turns the flags into an ordered list of type
 * codes, and each cell takes its title from title and its badge from redNum. A tap passes the
 * item's index to onItem, which matches it against the type codes. changeTopRoomState rebuilds the
 * grid to refresh the VIP badge, while switchMicStatus only updates muteVoice for the next tap.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.belvolix.core.AppConfig
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogMoreBinding
import com.belvolix.live.ui.adapter.LiveMoreAdapter
import com.belvolix.net.bean.api.result.LiveMoreData
import com.example.common.base.BaseDialogFragment
import com.example.framework.utils.function.view.click

/**
 * 直播间“更多”面板：主播和观众各自的功能格子，点击交给 OnListener
 */
class LiveMoreDialog : BaseDialogFragment<DialogMoreBinding>() {

    /**
     * Null until setListener runs; onItem drops taps while it is null.
     */
    private var listener: OnListener? = null
    private val adapter = LiveMoreAdapter()
    /**
     * initView overwrites these whenever arguments exist, so values set directly on the properties
     * survive only without newInstance. Room type 1 is the one that shows the line-mic cell and
     * hides the mic switch.
     */
    var isHost = false
    var isLineMic = false
    var muteVoice = false
    var roomType = 1
    var hostId = 0

    /**
     * A type code is a cell's identity: items lists it, title maps it to a string and onItem maps
     * it to a listener call, so a new code needs all three.
     */
    companion object {
        const val ITEM_TYPE_LIVE_CONNECT = 1
        const val ITEM_TYPE_LINE_MIC = 2
        const val ITEM_TYPE_BEAUTY = 3
        const val ITEM_TYPE_MIC_SWITCH = 4
        const val ITEM_TYPE_TASK = 5
        const val ITEM_TYPE_ANCHOR_TASK = 6
        const val ITEM_TYPE_SHARE = 7
        const val ITEM_TYPE_QUALITY = 8
        const val ITEM_TYPE_RED_PACK = 9
        const val ITEM_TYPE_SPECIAL_EFFECT = 10
        const val ITEM_TYPE_MANAGER = 11
        const val ITEM_TYPE_FONT_SIZE = 12
        const val ITEM_TYPE_CAMERA_FLIP = 13
        const val ITEM_TYPE_LARGE_SALE = 14
        const val ITEM_TYPE_DRESS_SHOP = 15
        const val ITEM_TYPE_MY_DRESS = 16
        const val ITEM_TYPE_VIP = 17
    }

    /**
     * This is not a factory. It sets arguments on this instance and returns it, so call it on a
     * fresh dialog before it is shown, because Fragment.setArguments throws once the fragment's
     * state is saved.
     */
    fun newInstance(
        isHost: Boolean,
        isLineMic: Boolean,
        muteVoice: Boolean,
        roomType: Int,
        hostId: Int
    ): LiveMoreDialog {
        arguments = Bundle().apply {
            putBoolean("isHost", isHost)
            putBoolean("isLineMic", isLineMic)
            putBoolean("muteVoice", muteVoice)
            putInt("roomType", roomType)
            putInt("hostId", hostId)
        }
        return this
    }

    fun setListener(listener: OnListener) {
        this.listener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.apply {
            isHost = getBoolean("isHost")
            isLineMic = getBoolean("isLineMic")
            muteVoice = getBoolean("muteVoice")
            // A missing key falls back to 1, the video-room layout.
            roomType = getInt("roomType", 1)
            hostId = getInt("hostId")
        }
        setCancelable(true)
        mBinding?.apply {
            viewOut.click { dismiss() }
            // Four cells per row.
            rvMore.layoutManager = GridLayoutManager(requireContext(), 4)
            rvMore.adapter = adapter
        }
        adapter.setOnItemClickListener { data, _ ->
            data?.let { onItem(it.index) }
        }
        adapter.refresh(items())
    }

    /**
     * 主播：连麦（视频房）、美颜、麦克风（派对房）、翻转、画质、管理员、主播任务；观众：私信、任务、连麦（视频房）、商城类页面
     */
    private fun items(): ArrayList<LiveMoreData> {
        // Add order is display order. Example: a host in room type 1 gets line mic, beauty, camera
        // flip, quality, manager and anchor task, then share, red pack, effect and font size, ten
        // cells in all. In any other room type the mic switch takes line mic's place. An audience
        // member in room type 1 gets eleven cells.
        val types = arrayListOf<Int>()
        if (isHost) {
            if (roomType == 1) types.add(ITEM_TYPE_LINE_MIC)
            types.add(ITEM_TYPE_BEAUTY)
            if (roomType != 1) types.add(ITEM_TYPE_MIC_SWITCH)
            types.addAll(listOf(ITEM_TYPE_CAMERA_FLIP, ITEM_TYPE_QUALITY, ITEM_TYPE_MANAGER, ITEM_TYPE_ANCHOR_TASK))
        } else {
            types.addAll(listOf(ITEM_TYPE_LIVE_CONNECT, ITEM_TYPE_TASK))
            if (roomType == 1) types.add(ITEM_TYPE_LINE_MIC)
        }
        types.addAll(listOf(ITEM_TYPE_SHARE, ITEM_TYPE_RED_PACK, ITEM_TYPE_SPECIAL_EFFECT, ITEM_TYPE_FONT_SIZE))
        // The shop and VIP cells are audience-only and always come after the shared cells.
        if (!isHost) {
            types.addAll(listOf(ITEM_TYPE_LARGE_SALE, ITEM_TYPE_DRESS_SHOP, ITEM_TYPE_MY_DRESS, ITEM_TYPE_VIP))
        }
        return ArrayList(types.map { LiveMoreData(it, title(it), R.drawable.ic_room_more_item, redNum(it)) })
    }

    /**
     * Any code not listed falls to the VIP string, and that includes 17 itself.
     */
    private fun title(type: Int) = when (type) {
        ITEM_TYPE_LIVE_CONNECT -> R.string.txt_more_inbox
        ITEM_TYPE_LINE_MIC -> R.string.txt_more_line_mic
        ITEM_TYPE_BEAUTY -> R.string.txt_beauty
        ITEM_TYPE_MIC_SWITCH -> R.string.txt_more_mic_switch
        ITEM_TYPE_TASK -> R.string.txt_task
        ITEM_TYPE_ANCHOR_TASK -> R.string.txt_my_anchor_task
        ITEM_TYPE_SHARE -> R.string.txt_more_share
        ITEM_TYPE_QUALITY -> R.string.txt_more_quality
        ITEM_TYPE_RED_PACK -> R.string.txt_more_red_pack
        ITEM_TYPE_SPECIAL_EFFECT -> R.string.txt_more_effect
        ITEM_TYPE_MANAGER -> R.string.txt_manager
        ITEM_TYPE_FONT_SIZE -> R.string.txt_more_font_size
        ITEM_TYPE_CAMERA_FLIP -> R.string.txt_more_camera_flip
        ITEM_TYPE_LARGE_SALE -> R.string.txt_more_large_sale
        ITEM_TYPE_DRESS_SHOP -> R.string.txt_dress_mall
        ITEM_TYPE_MY_DRESS -> R.string.txt_my_dress
        else -> R.string.txt_vip
    }

    /**
     * VIP 格子的角标：还能置顶房间的次数
     */
    private fun redNum(type: Int) =
        if (type == ITEM_TYPE_VIP && !AppConfig.hasTopRoom) AppConfig.vipTopRoomCount else 0

    /**
     * Codes 14 to 17 have no case here and reach onItemClick with their code. micSwitch gets
     * muteVoice as it stands at tap time.
     */
    private fun onItem(type: Int) {
        val listener = listener ?: return
        when (type) {
            ITEM_TYPE_LIVE_CONNECT -> listener.liveConnect()
            ITEM_TYPE_LINE_MIC -> listener.lineMic()
            ITEM_TYPE_BEAUTY -> listener.beauty()
            ITEM_TYPE_MIC_SWITCH -> listener.micSwitch(muteVoice)
            ITEM_TYPE_TASK -> listener.taskClick(false)
            ITEM_TYPE_ANCHOR_TASK -> listener.taskClick(true)
            ITEM_TYPE_SHARE -> listener.shareRoom()
            ITEM_TYPE_QUALITY -> listener.resetQuality()
            ITEM_TYPE_RED_PACK -> listener.redPack()
            ITEM_TYPE_SPECIAL_EFFECT -> listener.specialEffectClick()
            ITEM_TYPE_MANAGER -> listener.showManager()
            ITEM_TYPE_FONT_SIZE -> listener.fontSizeChange()
            ITEM_TYPE_CAMERA_FLIP -> listener.cameraFlip()
            else -> listener.onItemClick(type)
        }
    }

    /**
     * 置顶房间状态变了（1038），刷新 VIP 角标
     */
    fun changeTopRoomState() {
        // Rebuilds the whole list so that redNum reads AppConfig again.
        adapter.refresh(items())
    }

    /**
     * 主播麦克风状态（11021 回执）
     */
    fun switchMicStatus(isOpen: Boolean) {
        // Only the stored flag changes and the grid is not rebuilt; the next mic-switch tap passes
        // the new value.
        muteVoice = !isOpen
    }

    /**
     * Each cell maps to one call, except that both task cells share taskClick with a flag and
     * cells without a case share onItemClick.
     */
    interface OnListener {
        fun liveConnect()
        fun lineMic()
        fun beauty()
        fun micSwitch(muteVoice: Boolean)
        fun task()
        fun shareRoom()
        fun resetQuality()
        fun redPack()
        fun specialEffectClick()
        fun showManager()
        fun fontSizeChange()
        fun taskClick(isAnchorTask: Boolean)
        fun cameraFlip()
        fun onItemClick(type: Int)
    }
}

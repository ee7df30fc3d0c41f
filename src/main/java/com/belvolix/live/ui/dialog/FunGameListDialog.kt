/*
 * Shows a bottom-anchored list of room games and opens the chosen game in another dialog.
 * newInstance stores the room id and host flag as arguments, and initView reads them before the
 * first request, so the host flag is set before getFunRoomGame runs. Results arrive through the
 * view model's gameResult, whose observer fills the adapter and toggles the empty layout. A click
 * may first fetch a game code through the view model; showGame then works out the game view
 * height, opens the matching game dialog and closes this one.
 */
package com.belvolix.live.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogFunGameListPanBinding
import com.belvolix.live.ui.adapter.RoomGameAdapter
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.belvolix.net.bean.api.result.RoomGameInfo
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.CommonUtils
import com.example.common.utils.builder.shortToast
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.view.click

class FunGameListDialog : BaseDialogFragment<DialogFunGameListPanBinding>() {

    private val adapter: RoomGameAdapter by lazy {
        RoomGameAdapter()
    }
    private val mViewModel: LiveViewModel by lazy {
        create(LiveViewModel())
    }
    /**
     * Stays null only if the dialog was created without arguments; showGame passes 0 in that case.
     */
    var roomId: Int? = null
    var isHost: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun onStart() {
        setWindow_dimAmount(0f)
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        LogUtils.d("TAG====", "initView: ==============")
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so roomId becomes 0 rather than null
            // whenever any arguments exist.
            roomId = it.getInt("RoomId")
            isHost = it.getInt("IsHost", 0)
        }
        mBinding?.run {
            refresh.setOnRefreshListener { getGameInfo(true) }
            recyclerGame.adapter = adapter
            // The fuyun platform uses getGameCode and joyplay uses getGameCode2. Other platforms
            // fetch a code with getGameCode only when common_json.is_code is 1, and otherwise open
            // at once with no code. A null code shows a toast and opens no game.
            adapter.setOnItemClickListener { info, _ ->
                info?.let {
                    // Some platforms need a game code fetched before the game can be opened
                    if (it.platform == RoomGameInfo.platform_fuyun) {
                        // Inside this callback `it` is the fetched code, not the clicked item,
                        // which is why showGame is given `info`.
                        mViewModel?.getGameCode(it.id.toString()) {
                            if (it == null) {
                                shortToast(R.string.txt_get_game_info_fail)
                            } else {
                                showGame(info, it)
                            }
                        }
                    } else if (it.platform == RoomGameInfo.platform_joyplay) {
                        mViewModel?.getGameCode2(it.id.toString()) {
                            if (it == null) {
                                shortToast(R.string.txt_get_game_info_fail)
                            } else {
                                showGame(info, it)
                            }
                        }
                    } else {
                        if (it.common_json?.is_code == 1) {
                            mViewModel?.getGameCode(info.id.toString()) {
                                if (it == null) {
                                    shortToast(R.string.txt_get_game_info_fail)
                                } else {
                                    showGame(info, it)
                                }
                            }
                        }else{
                            showGame(info)
                        }
                    }
                }


            }
            viewOut.click {
                dismiss()
            }
        }
        getGameInfo()
        CommonUtils.initTopRound(mBinding?.llBottom)
        // The empty state is shown up front, so the panel is not blank while the first request is
        // pending.
        mBinding?.emptyLayout?.empty(
            R.mipmap.bg_list_empty,
            R.string.accountDynamicEmpty,
            getPt(60),
            getPt(60)
        )
        mViewModel?.run {
            // Each emission stops the pull-to-refresh animation and replaces the whole adapter
            // list. A null or empty list shows the empty layout again.
            gameResult?.observe(this@FunGameListDialog) {
                mBinding?.refresh?.finishRefresh()
                adapter.refresh(it)
                if (!it.isNullOrEmpty()) {
                    mBinding?.emptyLayout?.visibility = View.GONE
                } else {
                    mBinding?.emptyLayout?.empty(
                        R.mipmap.bg_list_empty,
                        R.string.accountDynamicEmpty,
                        getPt(60),
                        getPt(60)
                    )
                }
            }
        }
    }

    /**
     * Refreshes the game list for the current host flag. The result is not returned here; it
     * arrives later through gameResult.
     */
    fun getGameInfo(isForce: Boolean = false) {
        mViewModel?.getFunRoomGame(isHost)
    }

    fun showGame(info: RoomGameInfo, code: String? = null) {

        val height = info.common_json?.safe_height ?: 0
        // Game view height: 0 when not half-screen, full screen width when no safe height, else scaled from a 750 design width
        val h = if (info.common_json?.banping == 0) {
            0
        } else if (info.common_json?.safe_height == 0) {
            ScreenUtils.getScreenWidth()
        } else {
            height * ScreenUtils.getScreenWidth() / 750f
        }.toInt()
        // The fuyun platform opens GameRoomDialog2 and every other platform opens GameRoomDialog,
        // both with the same arguments.
        if (info.platform == RoomGameInfo.platform_fuyun) {
            GameRoomDialog2.newInstance(roomId ?: 0, info, h, code)
                .show(requireActivity().supportFragmentManager)
        } else {
            GameRoomDialog.newInstance(roomId ?: 0, info, h, code).show(requireActivity().supportFragmentManager)
        }
        // Closes the list once the game dialog has been shown, so only one of them stays open.
        dismiss()
    }

    override fun show(manager: FragmentManager) {
        // Uses a fixed tag, so callers need only a FragmentManager.
        super.show(manager, "FunGameListDialog")
    }

    companion object {
        fun newInstance(roomId: Int, isHost: Int): FunGameListDialog {
            val args = Bundle()
            args.putInt("RoomId", roomId)
            args.putInt("IsHost", isHost)
            val fragment = FunGameListDialog()
            fragment.arguments = args
            return fragment
        }
    }
}

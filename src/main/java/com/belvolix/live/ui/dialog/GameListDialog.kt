/*
 * A bottom-anchored game picker for a live room: it reads the room and cache settings from its
 * arguments, loads the game list through GameManager, and shows it in a pull-to-refresh list.
 * Tapping a game first fetches a launch code for platforms that need one, then opens
 * GameRoomDialog2 for fuyun games or GameRoomDialog for the rest, passing a height derived from
 * the game's settings. The picker then closes itself.
 */
package com.belvolix.live.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogGameListPanBinding
import com.belvolix.live.ui.adapter.RoomGameAdapter
import com.belvolix.live.ui.viewmodel.LiveViewModel
import com.belvolix.net.bean.api.result.RoomGameInfo
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.CommonUtils
import com.example.common.utils.GameManager
import com.example.common.utils.builder.shortToast
import com.example.framework.utils.function.view.click

class GameListDialog : BaseDialogFragment<DialogGameListPanBinding>() {

    companion object {
        /**
         * Packs all four values into the arguments Bundle; initView reads them back under the same
         * keys, so both sides must change together.
         */
        fun newInstance(roomId: Int,isHost:Int,play_list_app_update_time:Int,play_list_app_cache_expire:Int): GameListDialog {
            val args = Bundle()
            args.putInt("RoomId", roomId)
            args.putInt("IsHost", isHost)
            args.putInt("play_list_app_update_time", play_list_app_update_time)
            args.putInt("play_list_app_cache_expire", play_list_app_cache_expire)

            val dialog = GameListDialog()
            dialog.setArguments(args)
            return dialog
        }
    }

    /**
     * This stays null only if the dialog has no arguments. Bundle.getInt returns 0 for a missing
     * key.
     */
    var roomId: Int? = null
    var isHost: Int = 0
    var play_list_app_update_time: Int = 0
    var play_list_app_cache_expire: Int = 0

    private val adapter: RoomGameAdapter by lazy {
        RoomGameAdapter()
    }

    private val mViewModel: LiveViewModel by lazy {
        create(LiveViewModel())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        // The dim is set to zero before super.onStart runs, and the window is then pinned to the
        // bottom edge.
        setWindow_dimAmount(0f)
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        LogUtils.d("TAG====", "initView: ==============")
        arguments?.let {
            roomId = it.getInt("RoomId")
            isHost = it.getInt("IsHost",0)
            play_list_app_update_time = it.getInt("play_list_app_update_time",0)
            play_list_app_cache_expire = it.getInt("play_list_app_cache_expire",0)
        }

        mBinding?.apply {
            refresh.setOnRefreshListener {
                getGameInfo(true)
            }

            recyclerGame.adapter = adapter
            // Null items are ignored. If fetching a code fails, the user sees a toast and the
            // picker stays open.
            adapter.setOnItemClickListener { info, _ ->
                info?.let {
                    if (it.platform == RoomGameInfo.platform_fuyun) {
                        mViewModel.getGameCode(gameId = it.id.toString()) { code ->
                            if (code == null) {
                                shortToast(R.string.txt_get_game_info_fail)
                            } else {
                                showGame(it, code)
                            }
                        }
                    } else if (it.platform == RoomGameInfo.platform_joyplay) {
                        mViewModel.getGameCode2(gameId = it.id.toString()) { code ->
                            if (code == null) {
                                shortToast(R.string.txt_get_game_info_fail)
                            } else {
                                showGame(it, code)
                            }
                        }
                    } else {
                        // For other platforms, a code is requested only when common_json.is_code
                        // is 1. Otherwise the game opens with a null code.
                        if (it.common_json?.is_code == 1){
                            mViewModel.getGameCode(gameId = it.id.toString()) { code ->
                                if (code == null) {
                                    shortToast(R.string.txt_get_game_info_fail)
                                } else {
                                    showGame(it, code)
                                }
                            }
                        } else {
                            showGame(it)
                        }
                    }
                }
            }

            viewOut.click {
                dismiss()
            }
        }
        // The first load is not forced, so GameManager may serve cached data under the update and
        // expiry values. Pull-to-refresh forces a reload.
        getGameInfo()
        CommonUtils.initTopRound(mBinding?.llBottom)
    }

    fun getGameInfo(isForce:Boolean = false){
        GameManager.getGameDataSync(isHost,play_list_app_update_time,
            play_list_app_cache_expire,isForce = isForce){
            // Every load stops the refresh spinner, as failed or not; only a successful one updates
            // the list. Adapter and views are touched on the UI thread whatever thread the callback
            // runs on.
            ThreadUtils.runOnUiThread(Runnable {
                mBinding?.refresh?.finishRefresh(it)
                if (it) adapter.refresh(GameManager.getGameData())
            })
        }
    }

    fun showGame(it: RoomGameInfo, code: String? = null) {
        // The height is 0 when banping is 0. It is the full screen width when safe_height is 0.
        // Otherwise it is screen width scaled by safe_height/750: a width of 1080 and safe_height
        // 375 give 540. A null common_json or null safe_height reaches the scaled branch with
        // safeHeight 0, so the height is 0.
        val safeHeight = it.common_json?.safe_height?:0
        val height: Int = if (it.common_json?.banping == 0) {
            0
        } else {
            if (it.common_json?.safe_height == 0){
                ScreenUtils.getScreenWidth()
            } else {
                (ScreenUtils.getScreenWidth() * safeHeight / 750f).toInt()
            }
        }

        if(it.platform == RoomGameInfo.platform_fuyun) {
            // A missing roomId is sent as 0.
            GameRoomDialog2.newInstance(roomId?:0,it, height, code).show(requireActivity().supportFragmentManager)
        } else {
            GameRoomDialog.newInstance(roomId?:0,it, height, code).show(requireActivity().supportFragmentManager)
        }
        // The picker dismisses itself only after the game dialog has been shown.
        dismiss()
    }

    /**
     * Every show uses the fixed tag "GamelistDialog".
     */
    override fun show(manager: FragmentManager) {
        super.show(manager, "GamelistDialog")
    }
}

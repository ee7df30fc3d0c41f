/*
 * Runs the setup screen shown before an audio room goes live. It shares an activity-scoped
 * RoomViewModel: clicks send RoomEvents to it, and results come back through uploadCoverResult and
 * the uiState flow. The user picks and uploads a cover, chooses a tag and an audio setting, and
 * then applies to go live. coverPath is the shared state: the photo picker or the host info sets
 * it, a failed upload clears it, and applying is refused while it is empty. When stream info
 * arrives with stateId 0, a three-step countdown runs and then sends NavToPlayEvent.
 */
package com.belvolix.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ThreadUtils
import com.belvolix.core.AppConfig
import com.belvolix.core.utils.getCover300
import com.belvolix.live.R
import com.belvolix.live.databinding.FragmentAudioPlayBinding
import com.belvolix.live.ui.activity.MicPlayActivity
import com.belvolix.live.ui.activity.PlayActivity
import com.belvolix.live.ui.dialog.ChangeBackgroundDialog
import com.belvolix.live.ui.viewmodel.RoomEvent
import com.belvolix.live.ui.viewmodel.RoomViewModel
import com.belvolix.picselector.AlbumHelper
import com.example.common.app.AppFragment
import com.example.common.utils.builder.shortToast
import com.example.common.utils.permission.PermissionHelper
import com.example.common.utils.permission.XXPermissionsGroup
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader
import kotlinx.coroutines.launch

class MicStartPlayFragment : AppFragment<MicPlayActivity, FragmentAudioPlayBinding>() {

    companion object {
        fun newInstance(): MicStartPlayFragment {
            val args = Bundle()
            val fragment = MicStartPlayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the activity and its other fragments see the same state and
     * events.
     */
    internal val vm: RoomViewModel by activityViewModels()

    /**
     * Selected tag (1–4) and audio setting (1–2), starting at 1 to match the isSelected flags set
     * in initUIState.
     */
    private var curTag: Int = 1
    private var curSetting: Int = 1

    /**
     * Holds either a local path from the picker or the remote room_cover; empty means no cover.
     */
    var coverPath: String = ""
    private var roomType: Int = 110

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAudioPlayBinding {
        return FragmentAudioPlayBinding::inflate
    }

    override fun isFixStatusBar(): Boolean {
        return true
    }

    override fun initUIState() {
        super.initUIState()
        // The reply arrives through uiState as hostInfo and fills coverPath from the saved room
        // cover.
        vm.sendEvent(RoomEvent.GetHostDetailEvent(AppConfig.selfId))

        //开播
        mBind.llStart.click {
            // Going live is refused until a cover exists.
            if (coverPath.isEmpty()) {
                shortToast(R.string.toast_need_upload_cover)
                return@click
            }
            vm.sendEvent(RoomEvent.ApplyLiveEvent(roomType))
        }
        mBind.ivClose.click {
            finish()
        }
        mBind.ivCover.click {
            // Media and camera permissions are requested together, and the picker opens only if
            // all of them are granted.
            PermissionHelper.requestPermissions(
                requireActivity(),
                arrayOf(
                    XXPermissionsGroup.MEDIA + XXPermissionsGroup.CAMERA,
                ),
                { all ->
                    if (all) {
                        // Picks one cropped photo. coverPath is set to the local compressed file
                        // before the upload finishes, so the upload result observer must reset it
                        // if the upload fails.
                        AlbumHelper.selectPhotoCut(requireActivity(), 1) {
                            if (it != null) {
                                coverPath = it.compressPath
                                vm.sendEvent(RoomEvent.UploadCoverEvent(coverPath))
                            }
                        }
                    }
                }
            )
        }

        mBind.tvTag1.isSelected = true
        mBind.tvAudiuSetting1.isSelected = true

        // Each tag handler selects its own view and clears the other three, so exactly one tag
        // shows as selected.
        mBind.tvTag1.click {
            curTag = 1
            mBind.tvTag1.isSelected = true
            mBind.tvTag2.isSelected = false
            mBind.tvTag3.isSelected = false
            mBind.tvTag4.isSelected = false
        }
        mBind.tvTag2.click {
            curTag = 2
            mBind.tvTag1.isSelected = false
            mBind.tvTag2.isSelected = true
            mBind.tvTag3.isSelected = false
            mBind.tvTag4.isSelected = false
        }
        mBind.tvTag3.click {
            curTag = 3
            mBind.tvTag1.isSelected = false
            mBind.tvTag2.isSelected = false
            mBind.tvTag3.isSelected = true
            mBind.tvTag4.isSelected = false
        }
        mBind.tvTag4.click {
            curTag = 4
            mBind.tvTag1.isSelected = false
            mBind.tvTag2.isSelected = false
            mBind.tvTag3.isSelected = false
            mBind.tvTag4.isSelected = true
        }

        mBind.tvAudiuSetting1.click {
            curSetting = 1
            mBind.tvAudiuSetting1.isSelected = true
            mBind.tvAudiuSetting2.isSelected = false
        }
        mBind.tvAudiuSetting2.click {
            curSetting = 2
            mBind.tvAudiuSetting1.isSelected = false
            mBind.tvAudiuSetting2.isSelected = true

        }

        mBind.tvChangeBg.click {
            ChangeBackgroundDialog.newInstance().show(childFragmentManager)
        }
    }

    override fun initObserver() {
        // data.first is the upload outcome. On failure, clearing coverPath makes the start button
        // block again.
        vm.uploadCoverResult.observe(this) { data ->
            hideDialog()
            if (!data.first) {
                coverPath = ""
            }
        }
        lifecycleScope.launch {
            // Collection stays active from CREATED until the fragment is destroyed, and it
            // restarts if the lifecycle drops below CREATED and returns.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                vm.uiState.collect {
                    if (it.coverPath.isNotEmpty()) {
                        loadCover()
                    }
                    val hostInfo = it.hostInfo
                    // Any emission that carries hostInfo overwrites coverPath with room_cover,
                    // except when stateId is 12289.
                    if (hostInfo != null && it.stateId != 12289) {
                        coverPath = hostInfo.room_cover
                        loadCover()
                    }
                    // Stream info together with stateId 0 starts the countdown, posted to the UI
                    // thread.
                    if (it.streamInfo != null && it.stateId == 0) {
                        ThreadUtils.runOnUiThread {
                            startStream()
                        }
                    }
                }
            }
        }

    }

    fun loadCover() {
        // With no cover, only the placeholder icon is shown and ivCover is left unchanged.
        if (coverPath.isEmpty()) {
            mBind.ivCoverIcon.visibility = View.VISIBLE
        } else {
            // A path containing "/storage/emulated" is a local file and is loaded as is; other
            // paths go through getCover300 first.
            ImageLoader.display(mBind.ivCover, if (coverPath.contains("/storage/emulated")) coverPath else coverPath.getCover300())
            mBind.ivCoverIcon.visibility = View.GONE
        }
    }

    fun startStream() {
        // Starts the countdown at 3, which runs 3 → 2 → 1 and then navigates.
        this.getLiveDownAnimal(3)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the host only when it is a PlayActivity, otherwise null.
     */
    private fun getAnchorActivity(): PlayActivity? {
        if (activity is PlayActivity) {
            return activity as PlayActivity
        }
        return null
    }

    /**
     * Shows frame num and plays the animation. When the animation ends, it calls itself with num -
     * 1, and at 1 it sends NavToPlayEvent. A fresh Animation is loaded at each step. For num
     * outside 1–3, no new image is set and the earlier image stays.
     */
    fun getLiveDownAnimal(num: Int) {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_live_start_time_down)
        mBind.imgTimeDown.visibility = View.VISIBLE
        when (num) {
            1 -> mBind.imgTimeDown.setImageResource(R.mipmap.live_start_down_1)
            2 -> mBind.imgTimeDown.setImageResource(R.mipmap.live_start_down_2)
            3 -> mBind.imgTimeDown.setImageResource(R.mipmap.live_start_down_3)
        }
        mBind.imgTimeDown.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (num == 1) {
                    vm.sendEvent(RoomEvent.NavToPlayEvent)
                } else {
                    getLiveDownAnimal(num - 1)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }
}

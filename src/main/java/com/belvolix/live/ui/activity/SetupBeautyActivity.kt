/*
 * Opens a beauty-settings panel over a live camera preview and forwards each slider change or tap
 * to SensetimeUtils, so the effect shows on that preview. initView first stops any running
 * preview, creates the streaming engine in live mode at the high level with the application
 * context, and starts the preview in tvPlay. Only after that does it show the beauty panel and
 * attach the listeners. onDestroy stops the preview again when the screen closes.
 */
package com.belvolix.live.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.belvolix.live.databinding.ActivitySetUpBeautyBinding
import com.belvolix.streaming.ZEGOEngine
import com.example.common.base.BaseActivity
import com.example.framework.utils.function.view.click
import im.zego.sensetime.SensetimeUtils
import im.zego.sensetime.bean.BeautyItem
import im.zego.sensetime.bean.BeautyOptionsItem
import im.zego.sensetime.bean.LinkageEntity
import im.zego.sensetime.view.widget.BasicEffectView
import im.zego.sensetime.view.widget.EffectType
import im.zego.sensetime.view.widget.FilterView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView

/**
 * description：美颜
 */
class SetupBeautyActivity : BaseActivity<ActivitySetUpBeautyBinding>() {


    companion object {
        fun startThis(context: Activity) {
            val intent = Intent(context, SetupBeautyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getBindInflater(): (LayoutInflater) -> ActivitySetUpBeautyBinding {
        return ActivitySetUpBeautyBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The earlier preview is stopped before createEngine runs, so it does not keep running
        // while the engine is set up again for this screen.
        ZEGOEngine.stopPreview()
        ZEGOEngine.createEngine(Utils.getApp(), ZEGOEngine.getPush_type_live(), ZEGOEngine.getPush_level_high())
        ZEGOEngine.startPreview(mBinding.tvPlay) //预览视频

        mBinding.includeFair.root.visibility = View.VISIBLE
        mBinding.includeFair.ivCloseBeauty.click { finish() }

        /**
         * 美颜
         */
        mBinding.includeFair.bottomMenuView.beautyView.setListener(object : BasicEffectView.Listener {
            override fun onClickResetBasicEffect(currentTitleData: BeautyOptionsItem) {
                // Default strengths are looked up by the selected title's type, and the same map
                // is both highlighted in the view and saved, so the panel and the stored settings
                // agree.
                EffectType.getStrengthMap(currentTitleData.type).also {
                    mBinding.includeFair.bottomMenuView.beautyView.setHighLight(null, null, it) //还原
                    SensetimeUtils.saveBeautyInfo(it)
                }
            }

            override fun onProgressChangedBasicEffect(contentEntity: BeautyItem, progress: Float, fromUser: Boolean) {
                SensetimeUtils.setBasicBeauty(contentEntity, progress) //配置美颜
            }
        })
        /**
         * 滤镜
         */
        mBinding.includeFair.bottomMenuView.filterView.listener = object : FilterView.Listener {
            override fun onClickClearFilter() {
                SensetimeUtils.clearFilter()
            }

            // Dragging the bar changes only the current filter's intensity, whereas tapping a
            // filter item passes both the chosen entry and its strength.
            override fun onProgressChangedFilter(titleEntity: BeautyOptionsItem, seekBar: SeekBar?, progress: Float, fromUser: Boolean) {
                SensetimeUtils.setFilter(progress)
            }

            override fun onItemClickFilter(position: Int, titleEntity: BeautyOptionsItem?, contentEntity: LinkageEntity, selected: Boolean, strength: Float, adapter: RecyclerView.Adapter<*>) {
                SensetimeUtils.setFilter(contentEntity, strength)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the preview started in initView, so the camera stream does not outlive this
        // screen.
        ZEGOEngine.stopPreview()
        LogUtils.d("TAG======", "onDestroy: ============beauty=")
    }


}

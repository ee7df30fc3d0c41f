/*
 * Hosts a slide-to-fit puzzle check. Dragging the sbDy SeekBar moves the piece in the
 * ImageAuthenticationView dyV, and releasing the bar asks the view to test the position. The view
 * answers through onPuzzleListener: success shows a toast, and failure shows a toast and returns
 * the bar to zero. The btn button resets both the bar and the view.
 */
package com.example.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.Toast
import com.example.common.adapter.TestConnListAdapter
import com.example.common.base.BaseActivity
import com.example.common.databinding.ActivityTest3Binding
import com.example.common.widget.ImageAuthenticationView

class TestActivity3 : BaseActivity<ActivityTest3Binding>() {
    companion object {
        fun startThis(context: Activity) {
            context.startActivity(
                Intent(
                    context,
                    TestActivity3::class.java
                )
            )
        }
    }
    override fun getBindInflater(): (inflater: LayoutInflater) -> ActivityTest3Binding {
        return ActivityTest3Binding::inflate
    }
    var adapter: TestConnListAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListener()
    }
    private fun initListener() {
        mBinding.run {
            sbDy.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                //进度条发生改变
                //seekBar 拖动的进度条 progress改变后的 进度值  fromUser表示进度是否由用户改变（是人为还是代码）
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Turns the bar position into travel distance: the view's value for
                    // seekBar.max steps times progress, e.g. if that value is 3 and progress is
                    // 40, the piece moves 120; fromUser is ignored, so code-driven changes move
                    // the piece too.
                    val distance = dyV.getAverageDistance(seekBar.max) * progress
                    dyV.setUnitMoveDistance(distance)
                }
                //开始拖动
                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }
                //停止拖动
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    // The puzzle is checked only when the drag ends, so positions passed during
                    // the drag never produce a result.
                    dyV.testPuzzle()
                }
            })
            dyV.setPuzzleListener(object : ImageAuthenticationView.onPuzzleListener {
                override fun onSuccess() {
                    Toast.makeText(this@TestActivity3, "验证成功", Toast.LENGTH_SHORT).show()
                }
                override fun onFail() {
                    //重置SeekBar位置
                    Toast.makeText(this@TestActivity3, "验证失败", Toast.LENGTH_SHORT).show()
                    // Setting progress to 0 from a nonzero value fires onProgressChanged, which
                    // moves the piece back to distance 0.
                    sbDy.progress = 0
                }
            })
            btn.setOnClickListener {
                sbDy.progress = 0
                // The bar is zeroed first, then the view itself is reset.
                dyV.reSet()
            }
        }
    }
}

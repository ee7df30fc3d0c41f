/*
 * Shows a fullscreen, swipeable viewer over a dark translucent background for a list of strings
 * passed in the intent extras under "bundleList", opening at the page given by the "id" extra.
 * Each string is paired with a new PhotoView, and the pairs go to ScaleAdapter on the vpPage
 * pager. The activity fades in when created and fades out when it finishes, and its title bar
 * shows a close icon on the left.
 */
package com.example.home.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.example.common.base.BaseActivity
import com.example.common.utils.builder.TitleBuilder
import com.example.framework.utils.enterAnimation
import com.example.framework.utils.function.intentInt
import com.example.framework.utils.function.intentSerializable
import com.example.framework.utils.function.value.getOrZero
import com.example.framework.utils.function.value.toNewList
import com.example.home.R
import com.example.home.databinding.ActivityScaleBinding
import com.example.home.widget.scale.ScaleAdapter
import com.luck.picture.lib.photoview.PhotoView

open class ScaleActivity2 : BaseActivity<ActivityScaleBinding>() {

    private val index: Int by lazy { intentInt("id") }

    /**
     * Stays null when the extra is absent, and then initData gives the adapter a null list.
     */
    private val list: ArrayList<String>? by lazy { intentSerializable("bundleList") }

    private val titleBuilder: TitleBuilder by lazy { TitleBuilder(this,mBinding.titleRoot) }

    override fun getBindInflater(): (LayoutInflater) -> ActivityScaleBinding = ActivityScaleBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.set_alpha_in, R.anim.set_alpha_none)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that this exit transition replaces the default one.
        overridePendingTransition(R.anim.set_alpha_none, android.R.anim.fade_out)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Android 8.0 does not allow a fixed orientation here, so leave it unspecified there
        requestedOrientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.initView(savedInstanceState)
        initImmersionBar(false)
        titleBuilder.setLeft(R.drawable.ic_close2)
        // ARGB colour: black at about 80% opacity, so the screen beneath shows through dimly.
        mBinding.rootLayout.setBackgroundColor(Color.parseColor("#CC000000"))
    }

    override fun initData() {
        super.initData()
        // Builds one PhotoView for each string before the adapter is set.
        val mList = list?.toNewList { PhotoView(this)  to it }
        mBinding.vpPage?.apply {
            adapter = ScaleAdapter(mList)
            setCurrentItem(index.getOrZero())
            setAnimation(enterAnimation())
        }
    }

}

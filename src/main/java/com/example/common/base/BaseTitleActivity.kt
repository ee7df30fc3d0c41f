/*
 * Puts every subclass layout inside a shared frame with a title bar: setContentView adds the given
 * view full-size to flBaseRoot, installs the frame's root as the real content, then sets the back
 * icon on the left of the title bar.
 */
package com.example.common.base

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.example.common.R
import com.example.common.databinding.ActivityBaseBinding
import com.example.common.utils.builder.TitleBuilder

/**
 * 带标题栏的页面：子类的布局放在标题栏下方，标题栏左侧默认为返回
 */
abstract class BaseTitleActivity<B : ViewBinding> : BaseActivity<B>() {

    private val baseBinding: ActivityBaseBinding by lazy { ActivityBaseBinding.inflate(layoutInflater) }

    val titleBuilder: TitleBuilder by lazy { TitleBuilder(this, baseBinding.titleRoot) }

    override fun setContentView(view: View?) {
        baseBinding.flBaseRoot.addView(
            view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        super.setContentView(baseBinding.root)
        titleBuilder.setLeft(R.mipmap.ic_btn_back)
    }
}

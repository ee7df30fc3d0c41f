/*
 * Holds the style resource ids used as dialog window animations: an iOS-like scale, a slide from
 * the top and a slide from the bottom.
 */
package com.example.common.interfaces

import com.example.common.R

/**
 * 弹窗的动画样式
 */
interface IAnim {

    companion object {
        /** iOS 风格的缩放 */
        val ANIM_IOS: Int = R.style.IOSAnimStyle

        /** 从顶部弹出 */
        val ANIM_TOP: Int = R.style.TopAnimStyle

        /** 从底部弹出 */
        val ANIM_BOTTOM: Int = R.style.BottomAnimStyle
    }
}

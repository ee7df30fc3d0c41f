/*
 * Adds view lookup by id to the shared click listener; the generic return type lets callers get
 * the View subtype without a cast.
 */
package com.example.common.interfaces

import android.view.View
import androidx.annotation.IdRes

/**
 * 点击事件，可在布局中查找控件
 */
interface IClick : IClick2 {

    fun <V : View?> findViewById(@IdRes id: Int): V
}

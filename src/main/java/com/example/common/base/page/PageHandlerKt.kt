/*
 * Page helpers built on ARouter and EmptyLayout. They show an error state in a container's empty
 * layout, creating that layout when needed, and they open routes with typed extras. The
 * XRecyclerView setState stops refreshing and, only for an empty result, calls the ViewGroup
 * version, which relies on getEmptyView. navigation packs each pair into a Postcard, pulls out the
 * request code, and then either launches an Intent through a result launcher or lets ARouter
 * navigate. getPostcardClass resolves a path to its destination class for that Intent.
 */
package com.example.common.base.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.example.common.R
import com.example.common.widget.EmptyLayout
import com.example.common.widget.xrecyclerview.XRecyclerView
import com.example.framework.utils.function.value.getOrFalse
import com.example.framework.utils.function.value.getOrZero
import java.io.Serializable
import kotlin.Pair

/**
 * 设置空布局 1.获取空布局    有则返回 没有创建之后返回
 * 2.根据结果传值给空布局或者请求失败布局 显示异常信息
 */
fun ViewGroup?.setState(@DrawableRes imgRes: Int? = null, @StringRes textRes: Int = R.string.dataError, index: Int = 1) {
    (this ?: return).let { parent ->
        (if (parent is EmptyLayout) parent else parent.getEmptyView(index))?.let { emptyLayout ->
            emptyLayout.error(imgRes, textRes)
        }
    }
}

/**
 * 设置空布局 1.获取空布局    有则返回 没有创建之后返回
 * 2.根据结果传值给空布局或者请求失败布局 显示异常信息
 */
fun XRecyclerView?.setState(length: Int = 0, @DrawableRes imgRes: Int? = null, @StringRes textRes: Int = R.string.dataError) {
    (this ?: return).run {
        // Refreshing ends whatever the count, so a non-empty result only stops the indicator.
        finishRefreshing()
        // Zero or below counts as no data; for example, length 0 shows imgRes and textRes in the
        // empty view.
        if (length <= 0) {
            // The empty view is used directly if it is an EmptyLayout; otherwise its child at the
            // default index is looked up.
            empty?.let { any ->
                (any as ViewGroup).setState(imgRes, textRes)
            }
        }
    }
}

/**
 * 获取空布局
 */
fun ViewGroup?.getEmptyView(index: Int = 1): EmptyLayout? {
    (this ?: return null).run {
        // With at most one child, a new EmptyLayout is made, set to loading and appended, and
        // index is ignored. With more children, the child at index is returned only if it is an
        // EmptyLayout, else null. For example, a container holding only its list gets the layout
        // at position 1, which the default index finds later.
        return if (childCount <= 1) EmptyLayout(context).apply {
            onInflate()
            loading()
            this@run.addView(this)
        } else {
            (getChildAt(index) as? EmptyLayout)
        }
    }
}

/**
 * 页面跳转
 */
fun Activity.navigation(path: String, params: Array<out Pair<String, Any?>>, activityResultValue: ActivityResultLauncher<Intent>? = null) {
    // This stays null unless a pair uses the REQUEST_CODE key with an Int value, and it decides
    // between the launcher and plain navigation.
    var requestCode: Int? = null
    ARouter.getInstance().build(path).apply {
        // Empty params skip straight to the navigation step.
        params.takeIf { array -> array.isNotEmpty() }?.let { array ->
            for (pair: Pair<String?, *>? in array) {
                val key: String? = pair?.first
                val any: Any? = pair?.second
                val clazz: Class<*>? = any?.javaClass
                // Branches are tried in order. A null value has no class, matches none and reaches
                // the RuntimeException, which stops the whole navigation.
                when {
                    // The request code is checked first and is never put into the extras.
                    key == Extra.REQUEST_CODE -> {
                        requestCode = any as? Int
                    }
                    // Parcelable is tested before Serializable, so a value that is both is stored
                    // as Parcelable.
                    any is Parcelable -> withParcelable(key, any)
                    any is Serializable -> withSerializable(key, any)
                    clazz == String::class.java -> withString(key, any as? String)
                    clazz == Int::class.javaPrimitiveType -> withInt(key, (any as? Int).getOrZero())
                    clazz == Long::class.javaPrimitiveType -> withLong(key, (any as? Long).getOrZero())
                    clazz == Boolean::class.javaPrimitiveType -> withBoolean(key, (any as? Boolean).getOrFalse())
                    clazz == Float::class.javaPrimitiveType -> withFloat(key, (any as? Float).getOrZero())
                    clazz == Double::class.javaPrimitiveType -> withDouble(key, (any as? Double).getOrZero())
                    clazz == CharArray::class.java -> withCharArray(key, any as? CharArray)
                    clazz == Bundle::class.java -> withBundle(key, any as? Bundle)
                    else -> throw RuntimeException("不支持参数类型: ${clazz?.run { simpleName }}")
                }
            }
        }

        // With a request code, the launcher starts an Intent for the resolved class, carrying
        // the postcard extras. It returns silently if there is no launcher or the path does not
        // resolve. Without a request code, ARouter navigates with the extras.
        requestCode?.let {
            // The request code number is not put into the Intent; it only chooses this branch.
            activityResultValue?.run {
                // The class is resolved from this same Postcard, so its route is completed before
                // the Intent is built.
                launch(Intent(this@navigation, getPostcardClass(this@navigation) ?: return).putExtras(extras))
            } ?: return
        } ?: navigation()
    }
}

/**
 * 能否获取到目标类
 */
fun Postcard.getPostcardClass(mContext: Context): Class<*>? {
    // The caller's context is stored on the Postcard before the route is completed.
    context = mContext
    return try {
        // Completion looks up the route and fills destination; an unknown path throws
        // NoRouteFoundException, which becomes null.
        LogisticsCenter.completion(this)
        destination
    } catch (noRouteFoundException: NoRouteFoundException) {
        null
    }
}

/**
 * 能否获取到目标类
 */
fun Context.getPostcardClass(path: String): Class<*>? = ARouter.getInstance().build(path).getPostcardClass(this)

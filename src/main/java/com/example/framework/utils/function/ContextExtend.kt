package com.example.framework.utils.function

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import java.io.Serializable

/**
 * 加载布局，不挂到父布局上（由调用方自行 addView）
 */
fun inflate(context: Context, @LayoutRes res: Int): View = LayoutInflater.from(context).inflate(res, null)

/**
 * 取颜色值
 */
fun Context.color(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)

/**
 * 取页面传入的序列化对象，不存在或类型不符时为 null
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T : Serializable> Activity.intentSerializable(key: String): T? = intent?.getSerializableExtra(key) as? T

/**
 * 取页面传入的 Int，不存在时为 0
 */
fun Activity.intentInt(key: String): Int = intent?.getIntExtra(key, 0) ?: 0

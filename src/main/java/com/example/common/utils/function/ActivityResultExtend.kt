/*
 * Registers a StartActivityForResult contract and returns the launcher, which starts an Intent and
 * passes the returned ActivityResult to callback.
 */
package com.example.common.utils.function

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 注册页面返回值的回调，须在界面创建（onCreate）之前调用；
 * 传入 activity 时使用它的 ActivityResultRegistry
 */
fun ActivityResultCaller.registerResult(
    activity: ComponentActivity?,
    callback: (ActivityResult) -> Unit
): ActivityResultLauncher<Intent> {
    val contract = ActivityResultContracts.StartActivityForResult()
    // When activity is given, the registration goes into that activity's registry; when it is
    // null, the caller registers in its own.
    return activity?.let { registerForActivityResult(contract, it.activityResultRegistry, callback) }
        ?: registerForActivityResult(contract, callback)
}

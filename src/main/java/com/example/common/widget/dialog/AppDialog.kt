package com.example.common.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.example.common.R

/**
 * 界面可直接弹出的通用对话框（无标题、透明背景）
 */
open class AppDialog(context: Context) : AppCompatDialog(context, R.style.CommonDialogTheme)

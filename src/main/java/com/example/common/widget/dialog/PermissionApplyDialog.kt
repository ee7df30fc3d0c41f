/*
 * Cancel only dismisses the dialog. Confirm dismisses it and then runs the callback set by
 * setDialogListener. setParams clears the list first, so calling it again replaces the rows
 * instead of adding to them.
 */
package com.example.common.widget.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.example.common.base.BaseDialog
import com.example.common.bean.PermissionInfo
import com.example.common.databinding.PermissionDialogBinding
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.view.click

/**
 * 权限被拒绝后的说明弹窗：列出缺少的权限，确认后由监听跳到设置页
 */
class PermissionApplyDialog(context: Context) : BaseDialog<PermissionDialogBinding>(context) {

    private var onConfirm: (() -> Unit)? = null

    /**
     * The click handlers read onConfirm at tap time, so setDialogListener may be called after
     * construction.
     */
    init {
        mBinding?.run {
            tvCancel.click { dismiss() }
            tvSure.click {
                dismiss()
                // The dialog is already dismissed when the callback runs.
                onConfirm?.invoke()
            }
        }
    }

    /**
     * 每个权限一行：图标和名称
     */
    fun setParams(list: List<PermissionInfo>): PermissionApplyDialog {
        mBinding?.llPermission?.run {
            removeAllViews()
            list.forEach { info ->
                addView(TextView(context).apply {
                    text = info.permissionName
                    gravity = Gravity.CENTER_VERTICAL
                    // The icon sits on the start side, so it flips in right-to-left layouts; a
                    // drawableId of 0 shows no icon.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(info.drawableId, 0, 0, 0)
                    // The icon gap and row padding are in design pt, converted to pixels by getPt.
                    compoundDrawablePadding = getPt(8)
                    setPadding(0, getPt(6), 0, getPt(6))
                })
            }
        }
        return this
    }

    fun setDialogListener(onConfirm: () -> Unit): PermissionApplyDialog {
        this.onConfirm = onConfirm
        return this
    }
}

/*
 * Requests runtime permissions through XXPermissions and reports the outcome to a boolean
 * listener. The short form asks for the MEDIA group, and the longer form takes any groups. On
 * denial the listener receives false first. When force is set, onDenied then turns the denied
 * permissions into icon-and-label entries and shows a PermissionApplyDialog whose action opens the
 * system permission page for them.
 */
package com.example.common.utils.permission

import android.Manifest
import android.content.Context
import com.belvolix.core.ThemeManager
import com.example.common.DKCommonService
import com.example.common.R
import com.example.common.bean.PermissionInfo
import com.example.common.utils.function.resString
import com.example.common.widget.dialog.PermissionApplyDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionHelper {

    /**
     * This is the default group set used by the single-argument requestPermissions.
     */
    private val permsGroup = arrayOf(XXPermissionsGroup.MEDIA)
    private val permissionDialog by lazy {
        PermissionApplyDialog(DKCommonService.getAppContext())
    }

    fun requestPermissions(context: Context, listener: (Boolean) -> Unit = {}) {
        requestPermissions(context, permsGroup, listener = listener)
    }

    fun requestPermissions(
        context: Context,
        groups: Array<Array<String>>,
        listener: (Boolean) -> Unit = {},
        force: Boolean = true
    ) {

        XXPermissions.with(context)
            .permission(*groups)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is false when only part of the set was granted, so the listener can
                    // receive false from this path too.
                    listener(all)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    listener(false)
                    // With force false, the caller is told of the denial but no explanation dialog
                    // appears.
                    if (force) {
                        PermissionHelper.onDenied(context, permissions)
                    }
                }
            })
    }

    private fun onDenied(mContext: Context, permissions: MutableList<String>?) {
        // A null or empty list shows no dialog.
        if (!permissions.isNullOrEmpty()) {

            val list = ArrayList<PermissionInfo>()
            // Matching uses contains on each permission string. The list.contains guard depends on
            // PermissionInfo equality, so image and video denials may collapse into one storage
            // entry.
            for (it in permissions) {

                if (it.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                    PermissionInfo(
                        R.mipmap.ic_permission_storage,
                        resString(R.string.permission_storage)
                    ).run {
                        if (!list.contains(this))
                            list.add(this)
                    }

                }
                if (it.contains(Manifest.permission.READ_MEDIA_VIDEO)) {
                    PermissionInfo(
                        R.mipmap.ic_permission_storage,
                        resString(R.string.permission_storage)
                    ).run {
                        if (!list.contains(this))
                            list.add(this)
                    }
                }

                if (it.contains(Manifest.permission.CAMERA)) {
                    PermissionInfo(
                        R.mipmap.ic_permission_camera,
                        resString(R.string.permission_camera)
                    ).run {
                        if (!list.contains(this))
                            list.add(this)
                    }
                }
                if (it.contains(Manifest.permission.RECORD_AUDIO)) {
                    PermissionInfo(
                        R.mipmap.ic_permission_storage,
                        resString(R.string.permission_record_audio)
                    ).run {
                        if (!list.contains(this))
                            list.add(this)
                    }
                }
            }
            // A fresh dialog is built on the caller's context for each denial.
            val permissionDialog = PermissionApplyDialog(mContext)
            permissionDialog.apply {
                setParams(list)
                setDialogListener {
                    // The full denied list is passed, so the settings page covers every refused
                    // permission.
                    XXPermissions.startPermissionActivity(mContext, permissions)
                }
            }.show()
        }
    }

    /**
     * Indexes 0 and 1 both return the permissionStorage string, and any other index returns null.
     */
    private fun onReason(index: Int): String? {
        when {
            index == 0 -> {
                return ThemeManager.getLocalString(R.string.permissionStorage)
            }
            index == 1 -> {
                return ThemeManager.getLocalString(R.string.permissionStorage)
            }
            else -> return null

        }
    }
}

/*
 * A bottom-anchored share sheet for a host, built from a name, a user id and a picture URL. In
 * onCreate it builds the share text, a download link and a watermark label, and initView wires the
 * four buttons to them. Copy puts the text and link on the clipboard. X, WhatsApp and Instagram
 * pass the picture and watermark to ShareUtils, then dismiss and log in its callback. Each of the
 * four buttons reports its type code through the lazily created view model.
 */
package com.example.common.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.belvolix.core.ThemeManager
import com.example.common.R
import com.example.common.base.BaseDialogFragment
import com.example.common.databinding.DialogShareBinding
import com.example.common.utils.ShareUtils
import com.example.common.utils.builder.shortToast
import com.example.common.viewmodel.GlobalViewModel
import com.example.framework.utils.function.view.click

class ShareDialog : BaseDialogFragment<DialogShareBinding>() {

    companion object {
        /**
         * The keys written here must match the ones onCreate reads; a dialog built without this
         * factory keeps every field empty.
         */
        fun newInstance(name: String, userId: String, roomPic: String): ShareDialog {
            val bundle = Bundle()
            val dialog = ShareDialog()
            bundle.apply {
                putString("name", name)
                putString("roomPic", roomPic)
                putString("userId", userId)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    private val mViewModel by lazy {
        create(GlobalViewModel())
    }

    var anchorName = ""  // 主播昵称
    var anchorId = ""  //  主播ID
    var shareTxt = ""
    var downloadUrl = ""
    var roomPicUrl = ""

    var waterMarkText = ""

    var type_instagram = 1  //  Instagram
    var type_whats_app = 2  //  Whats App
    var type_X = 3  //  X
    var type_copy = 4  //  复制链接


    /**
     * The click handlers in initView read these fields later, so all share strings are derived
     * once here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            anchorName = it.getString("name") ?: ""
            anchorId = it.getString("userId") ?: ""
            roomPicUrl = it.getString("roomPic") ?: ""
            // For id 42 this is the app name, a newline, then "ID:42".
            waterMarkText = AppUtils.getAppName() + "\nID:${anchorId}"

            shareTxt = ThemeManager.getLocalString(R.string.txt_share, anchorName)
            downloadUrl = "https://h5.share-host.example/download?user_id=$anchorId"
        }
    }

    override fun onStart() {
        // A dim amount of 0 leaves the screen behind the bottom sheet undimmed.
        setWindow_dimAmount(0f)
        super.onStart()
        dialog?.also { dia ->
            dia.window?.setGravity(Gravity.BOTTOM)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding?.viewOut?.click {
            dismiss()
        }

        // Copy logs but leaves the dialog open, unlike the three social buttons.
        mBinding?.llCopy?.click {
            ClipboardUtils.copyText(shareTxt + downloadUrl)
            shortToast(R.string.txt_copy_success)

            toShareLog(type_copy)

        }
        // X gets the text and link separately, WhatsApp gets them joined, and Instagram gets no
        // text. Dismissing and logging wait for ShareUtils to invoke the callback.
        mBinding?.llX?.click {
            ShareUtils.shareToX(
                requireActivity(), roomPicUrl, waterMarkText, anchorId, shareTxt, downloadUrl
            ) {
                dismiss()
                toShareLog(type_X)
            }
        }
        mBinding?.llWa?.click {
            ShareUtils.shareToWhatsApp(
                requireActivity(), roomPicUrl, waterMarkText, anchorId,shareTxt  + downloadUrl
            ) {
                dismiss()
                toShareLog(type_whats_app)
            }
        }
        mBinding?.llInstagram?.click {
            ShareUtils.shareToInstagram(
                requireActivity(),
                roomPicUrl,
                anchorId,waterMarkText
            ) {
                dismiss()
                toShareLog(type_instagram)
            }
        }

    }

    /**
     * The type is one of the type_ fields: 1 Instagram, 2 WhatsApp, 3 X, 4 copy.
     */
    fun toShareLog(type: Int) {
        mViewModel?.logShare(type)
    }

    override fun show(manager: FragmentManager) {
        super.show(manager, "ShareDialog")
    }
}

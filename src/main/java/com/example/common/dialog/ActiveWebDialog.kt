/*
 * Shows a bottom-aligned dialog fragment with no dimming and a single image loaded from a URL
 * argument. Tapping the image opens a web page through ARouterPath when a target URL was given,
 * then closes the dialog; tapping the outer view only closes it. Create it with newInstance so
 * both URLs travel in the arguments bundle.
 */
package com.example.common.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager

import com.example.common.base.BaseDialogFragment
import com.example.common.config.ARouterPath
import com.example.common.databinding.DialogActiveWeb2Binding
import com.example.framework.utils.function.view.click
import com.example.glide.ImageLoader

class ActiveWebDialog : BaseDialogFragment<DialogActiveWeb2Binding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        setWindow_dimAmount(0f)
        super.onStart()
        // The window is read after super.onStart(), once the dialog exists; if dialog or window is
        // null, the gravity change is skipped.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    var webUrl: String? = ""
    var imgUrl: String? = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // The "url" argument is the image address and "webUrl" is the page to open; a missing
            // key becomes an empty string.
            imgUrl = bundle.getString("url") ?: ""
            webUrl = bundle.getString("webUrl") ?: ""
        }
        mBinding?.apply {
            viewOut.click {
                dismiss()
            }
            img.click {
                val url = webUrl
                if (!url.isNullOrEmpty()) {
                    ARouterPath.toWebActivity(url)
                }
                dismiss()
            }
            ImageLoader.display(img, imgUrl,com.example.common.R.drawable.img_loading_round)
        }
    }
    override fun show(manager: FragmentManager) {
        super.show(manager, "ActiveWebDialog")
    }

    companion object {


        fun newInstance(url: String, webUrl: String): ActiveWebDialog {
            val args = Bundle()
            args.putString("url", url)
            args.putString("webUrl", webUrl)
            val fragment = ActiveWebDialog()
            fragment.arguments = args
            return fragment
        }
    }

}

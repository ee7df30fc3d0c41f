/*
 * Shows a cancelable dialog that holds a contact list in fragment_container and stacks a chat
 * fragment over it when a conversation is picked. When the dialog is recreated, it reuses the
 * ContactListFragment that the child fragment manager already holds rather than adding a new one.
 * It also gives any restored ChatFragment its removal callback again. Tapping viewOut dismisses
 * the dialog.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.FragmentUtils
import com.belvolix.core.utils.getImgUrl
import com.belvolix.core.utils.getSafeStr
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogConnectListBinding
import com.belvolix.message.ChatFragment
import com.belvolix.message.ContactListFragment
import com.example.common.base.BaseDialogFragment
import com.example.common.bean.ConverstationInfoResult
import com.example.common.utils.CommonUtils
import com.example.framework.utils.function.view.click

class LiveConnectDialog : BaseDialogFragment<DialogConnectListBinding>(), View.OnClickListener {

    /**
     * Created with every dialog instance, but only added to the container when no restored list is
     * found.
     */
    private val connectFragment = ContactListFragment.getInstance(true)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setCancelable(true)

        val listFragment = childFragmentManager.fragments.filterIsInstance<ContactListFragment>().firstOrNull() ?: connectFragment
        // Restored chat fragments get the same removal callback that newly opened ones receive
        // below.
        childFragmentManager.fragments.filterIsInstance<ChatFragment>().forEach { chat ->
            chat.setCallAdapter { FragmentUtils.remove(chat) }
        }
        listFragment.setCallAdapter { it: ConverstationInfoResult ->
            val chatFragment = ChatFragment.newInstance(it.user_id, it.nickname ?: "", getImgUrl(it.head_img.getSafeStr()), true)

            chatFragment.setCallAdapter {
                FragmentUtils.remove(chatFragment)
            }

            // Each pick adds a new chat fragment on top in the same container, and the list stays
            // underneath it.
            FragmentUtils.add(childFragmentManager, chatFragment, R.id.fragment_container)
        }

        // The identity check is true only when no restored list was found, so the list is added
        // once and never twice.
        if (listFragment === connectFragment) FragmentUtils.add(childFragmentManager, connectFragment, R.id.fragment_container)

        CommonUtils.initTopRound(mBinding?.fragmentContainer)
        mBinding?.viewOut.click {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onClick(v: View?) {

    }

}

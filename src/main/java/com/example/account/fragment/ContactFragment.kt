/*
 * Shows a paged contact list for one type, loaded through AccountViewModel into ContactListAdapter
 * inside a pull-to-refresh layout. initData reads the type argument and sets up paging on refresh
 * and load-more with contactList. It observes followListResult to replace or append rows and to
 * toggle the empty view. The adapter's cancel callback confirms with a dialog, then calls addBlack
 * with 0, and that result reloads from page 1. Tapping a row opens a user page.
 */
package com.example.account.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import com.belvolix.net.bean.api.result.ContactInfo
import com.example.account.R
import com.example.account.adapter.ContactListAdapter
import com.example.account.databinding.FragmentContactBinding
import com.example.account.viewmodel.AccountViewModel
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.base.BaseLazyFragment
import com.example.common.bean.interf.FragmentOwner
import com.example.common.config.ARouterPath
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.view.appear
import com.example.framework.utils.function.view.gone
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@FragmentOwner
class ContactFragment : BaseLazyFragment<FragmentContactBinding>() {

    companion object {

        /**
         * The type is stored under "Type" and read back in initData, with 0 as the default when it
         * is absent.
         */
        fun newInstance(type: Int = 0) = ContactFragment().apply {
            arguments = bundleOf("Type" to type)
        }

    }

    var type = 0

    val mViewModel by lazy { create(AccountViewModel()) }

    private val adapter by lazy { ContactListAdapter(type) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    /**
     * Page of the latest request. The result observer reads it to choose between replacing and
     * appending.
     */
    var mPage = 1

    /**
     * Last page whose result has arrived, so a failed load-more asks for the same page again.
     */
    private var loadedPage = 1

    override fun initData() {
        super.initData()
        arguments?.also { type = it.getInt("Type", 0) }

        mBinding?.refresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mViewModel?.contactList(type, mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Derived from loadedPage, not mPage: after page 2 arrives and a request for 3
                // fails, each retry still sends 3.
                mPage = loadedPage + 1
                mViewModel?.contactList(type, mPage)
            }
        })

        mBinding?.rvList?.adapter = adapter
        mBinding?.empty?.empty(com.example.dynamic.R.mipmap.bg_list_empty, com.example.dynamic.R.string.accountDynamicEmpty, getPt(60), getPt(60))

        adapter.listener = object : ContactListAdapter.onCancelListener {
            override fun onCancel(position: Int, item: ContactInfo) {
                MessageDialog.Builder(mActivity).setTitle(R.string.txt_reminder)
                    .setAutoDismiss(false).setConfirm(R.string.confirm).setMessage(R.string.tips_cancel_user_locking)
                    .setCancel(R.string.cancel).setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: CommonDialog?) {
                            mViewModel?.addBlack(item.black_uid, 0)
                            dialog?.cancel()
                        }

                        override fun onCancel(dialog: CommonDialog?) {
                            dialog?.cancel()
                        }

                    }).show()
            }

        }

        mViewModel?.run {

            setExtraView(mBinding?.refresh)
            contactList(type, mPage)
            followListResult.observe(this@ContactFragment) {
                // Page 1 replaces the adapter's rows and any other page appends to them.
                loadedPage = mPage
                if (mPage == 1)
                    adapter.refresh(it.data)
                else
                    adapter.insert(it.data)

                // Checks the whole list after the update, so an empty later page leaves earlier
                // rows and hides the empty view.
                if (adapter.list().isEmpty())
                    mBinding?.empty?.appear(300)
                else
                    mBinding?.empty?.gone()
            }

            addBlackResult.observe(this@ContactFragment) {
                // Resets to page 1 so the reload replaces the list rather than appending to it.
                mPage = 1
                contactList(type, mPage)
            }

        }

        adapter.setOnItemClickListener { info, _ ->
            info?.run {
                // Type 4 opens the black_uid user and every other type opens user_id.
                ARouterPath.toUserInfo(
                    if (this@ContactFragment.type == 4) black_uid else user_id,
                    3
                )
            }
        }

    }

}

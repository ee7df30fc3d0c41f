/*
 * Shows a paged list of the people who received one red pack, inside a common dialog. setData
 * stores the red pack id and fetches page 1. Pull-to-refresh and load-more then request more pages
 * through getNetData, which calls the live API on a background coroutine and switches to the main
 * thread to update the header count, the adapter and the refresh control. The latest request's Job
 * is kept so that dismissing the dialog cancels it.
 */
package com.belvolix.live.ui.redpack.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.belvolix.live.databinding.DialogRedPackPersonListBinding
import com.belvolix.live.ui.bean.PageInfo
import com.example.common.app.CommonDialog as BaseDialog
import com.belvolix.live.ui.redpack.adapter.WinPersonAdapter
import com.example.common.interfaces.IAnim
import com.example.common.utils.builder.shortToast
import com.blankj.utilcode.util.LogUtils
import com.belvolix.net.RetrofitHelper
import com.example.common.utils.helper.AccountHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedPackPersonListDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        companion object {
            private const val TAG = "LucyMoneyGetDetail"
        }

        private val mBind = DialogRedPackPersonListBinding.inflate(LayoutInflater.from(context))

        private val listAdapter = WinPersonAdapter()
        private var page: PageInfo = PageInfo()
        private var job: Job? = null

        /**
         * -1 means no red pack has been chosen yet, and getNetData does nothing until setData
         * replaces it.
         */
        var luckyMoneyId = -1

        init {
            setContentView(mBind.root)
            setOnClickListener(mBind.ivClose)
            setAnimStyle(IAnim.ANIM_TOP)

            initView()
        }

        private fun initView() {
            mBind.rvGetDetail.adapter = listAdapter

            // Refresh restarts paging from the number that page.reset() returns, and load-more
            // asks page.nextPage() for the following one.
            mBind.refresh.setOnRefreshListener { getNetData(page.reset()) }
            mBind.refresh.setOnLoadMoreListener { getNetData(page.nextPage()) }
        }

        /**
         * Inside this method, page is the Int parameter, which shadows the PageInfo field.
         */
        private fun getNetData(page: Int) {
            if (luckyMoneyId == -1) {
                return
            }

            job = GlobalScope.launch {

                val result = kotlin.runCatching {
                    val map = mutableMapOf("page" to page.toString())
                    map["redpacket_id"] = luckyMoneyId.toString()
                    map["user_id"] = AccountHelper.getUserId()
                    RetrofitHelper.liveApi.getRedPackData(map)
                }

                result.onSuccess { realResult ->
                    withContext(Dispatchers.Main) {
                        if (realResult.code == 0) {
                            realResult.data?.apply {
                                mBind.tvGetCount.text = "${grap_number}/${number}"
                                // Page 1 replaces the list so a refresh drops the old rows, and
                                // any other page appends to it.
                                if(page == 1) listAdapter.submitList(this.list)
                                else listAdapter.addAll(this.list)
                                // Load-more stays enabled only while the server total is larger
                                // than the number of rows shown: a total of 25 with 20 items keeps
                                // it on, and 25 of 25 turns it off.
                                mBind.refresh.setEnableLoadMore(this.total.toInt() > listAdapter.items.size)
                            }
                        } else {
                            realResult.message?.let { shortToast(it) }
                        }
                        // Both calls are needed because either a refresh or a load-more may have
                        // started this request.
                        mBind.refresh.finishRefresh()
                        mBind.refresh.finishLoadMore()
                    }
                }

                result.onFailure { realResult ->
                    withContext(Dispatchers.Main) {
                        LogUtils.d("http_error", realResult.message.toString())
                        mBind.refresh.finishRefresh()
                        mBind.refresh.finishLoadMore()
                    }
                }
            }
        }

        override fun dismiss() {
            super.dismiss()
            job?.cancel()
        }

        fun setData(id : Int) : Builder{
            luckyMoneyId = id
            getNetData(1)
            return this
        }

        /**
         * ivClose is the only view registered for clicks, so any click that reaches here closes
         * the dialog.
         */
        override fun onClick(view: View) {
            super.onClick(view)
            dismiss()
        }

    }
}

/*
 * Shows a list of red packets in a dialog and turns a tap on an item into a ProtoRedPackRequest
 * posted on the default EventBus, carrying that item's redPackId and official flag. setData stores
 * the list and submits it to the adapter.
 */
package com.belvolix.live.ui.redpack.dialog

import android.content.Context
import android.view.LayoutInflater
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.belvolix.live.databinding.DialogRedPackListBinding
import com.example.common.app.CommonDialog as BaseDialog
import com.belvolix.live.ui.redpack.adapter.RedPackListAdapter
import com.belvolix.net.bean.socket.ProtoRedInfoRequest
import com.belvolix.net.bean.socket.ProtoRedPackRequest
import org.greenrobot.eventbus.EventBus

class RedPackListDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val mBind = DialogRedPackListBinding.inflate(LayoutInflater.from(context))
        private val listAdapter = RedPackListAdapter()
        private var list: List<ProtoRedInfoRequest.Arr> = emptyList()

        init {
            setContentView(mBind.root)
            initView()
            // The index i is looked up in listAdapter.items, so a tap always resolves against the
            // list last submitted to the adapter.
            listAdapter.setOnDebouncedItemClick { _, _, i ->
                EventBus.getDefault().post(ProtoRedPackRequest(listAdapter.items[i].redPackId, listAdapter.items[i].official))
            }
        }

        private fun initView() {
            mBind.rvLuckyMoney.adapter = listAdapter
        }

        fun setData(data: List<ProtoRedInfoRequest.Arr>): Builder {
            this.list = data
            listAdapter.submitList(data)
            return this
        }
    }
}

/*
 * Shows the result of drawing a red pack: who sent it, how much gold was received, and a success
 * or failure image. Either setData overload copies a name, a red pack id and a gold amount from a
 * socket message and then renders them through initData, so setData must be called before show.
 * The detail button passes the stored id to RedPackPersonListDialog and closes this dialog.
 */
package com.belvolix.live.ui.redpack.dialog

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.view.LayoutInflater
import android.view.View

import com.belvolix.core.ThemeManager
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogRedPackResultBinding
import com.example.common.app.CommonDialog as BaseDialog
import com.belvolix.live.ui.utils.RxTextTool
import com.belvolix.net.bean.socket.ProtoRedPDrawResult
import com.belvolix.net.bean.socket.ProtoRedPackQueryRequest
import com.example.common.interfaces.IAnim

class RedPackResultDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val mBind = DialogRedPackResultBinding.inflate(LayoutInflater.from(context))

        private var luckyMoneyId = 0
        private var getGold = 0
        private var name = ""

        init {
            setContentView(mBind.root)
            setOnClickListener(mBind.ivClose, mBind.tvDetail)
            setAnimStyle(IAnim.ANIM_IOS)
        }

        fun setData(data: ProtoRedPDrawResult) : Builder{
             // An official flag of 1 shows the localized official name instead of the giver's
             // nickname.
             name = if(data.official == 1){
                ThemeManager.getLocalString(R.string.txt_duku_official_red_name)
            }else{
                data.giveNickname
            }

            luckyMoneyId = data.redPackId
            getGold = data.gold
            initData()
            return this
        }

        fun setData(data: ProtoRedPackQueryRequest) : Builder{
            name = data.userName
            luckyMoneyId = data.redPackId
            getGold = data.drawGold
            initData()
            return this
        }

        private fun initData() {

            // Builds one centered line: the sender name in a highlight color, followed by the red
            // envelope text in white.
            RxTextTool.getBuilder("")
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .append(name)
                .setForegroundColor(Color.parseColor("#FDFF00"))
                .append(getString(R.string.x_s_red_envelope)!!)
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .into(mBind.tvContent)

          mBind.tvGetGold.text = getGold.toString()

            // Zero gold is treated as a failed draw and picks the empty-result image.
            if(getGold != 0) {
                //领取成功
                mBind.ivResult.setImageResource(R.drawable.ic_get_lucky_money)
            }else{
                //领取失败
                mBind.ivResult.setImageResource(R.drawable.ic_dont_get_lucky_money)
            }
        }

        override fun onClick(view: View) {
            super.onClick(view)
            when(view){
                mBind.ivClose -> dismiss()
                mBind.tvDetail -> {
                    // The id stays 0 if setData was never called, and the list dialog only skips
                    // requests when the id is -1.
                    RedPackPersonListDialog.Builder(getContext()).setData(luckyMoneyId).show()
                    dismiss()
                }
            }
        }
    }
}

/*
 * Shows friends' PK invitations in a list and passes each row action (invite, refuse, accept,
 * avatar tap) to the host's OnListener. The adapter is built once in onCreate. Each time initView
 * runs, it takes invite data from the arguments (unless newer data is already held), switches to
 * the friend-invite section and fills it through showFriendPk. The host can push new data at any
 * time with setFriendInviteInfo, which refreshes the list and the empty view.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import android.view.View
import com.belvolix.core.bean.UserInfoBean
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogPkBinding
import com.belvolix.live.ui.adapter.PkInviteAdapter
import com.belvolix.net.bean.socket.PKInviteListRes
import com.example.common.base.BaseDialogFragment
import com.example.common.utils.CommonUtils
import com.example.common.utils.function.getPt
import com.example.framework.utils.function.view.click
import com.example.framework.utils.function.view.gone
import com.example.framework.utils.function.view.visible

class PKListDialog:BaseDialogFragment<DialogPkBinding>() {
    var curStatus=0
    var inviteInfo: PKInviteListRes? = null
    // Once set, the arguments are no longer read in initView
    var secondStart=false
    var listener: OnListener? =null
    private var adapter: PkInviteAdapter? = null
    private var userInfo: UserInfoBean? = null

    /**
     * This is a member method, so it is called on an existing instance; it returns a new dialog
     * that carries only inviteInfo in its arguments.
     */
    fun newInstance(inviteInfo: PKInviteListRes?):PKListDialog{
        val bundle=Bundle()
        val dialog=PKListDialog()
        bundle.putParcelable("inviteInfo",inviteInfo)
        dialog.arguments=bundle
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built only if absent. Its callbacks map onRefuse to ignoredPK, onAccept
        // to agreePK and onHead to showUserInfo.
        if (adapter==null){
            adapter= PkInviteAdapter(1).apply {
                listener = object:PkInviteAdapter.onPkClickListener{
                    override fun onInvite(userId: String) {
                        this@PKListDialog.listener?.inviteUSer(userId)
                    }

                    override fun onRefuse(userId: String) {
                        this@PKListDialog.listener?.ignoredPK(userId)
                    }

                    override fun onAccept(userId: String) {
                        this@PKListDialog.listener?.agreePK(userId)
                    }

                    override fun onHead(userId: String) {
                        this@PKListDialog.listener?.showUserInfo(userId)
                    }
                }
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // When secondStart is true, data given through setFriendInviteInfo is kept instead of
        // being replaced by the older argument value.
        if (!secondStart){
            val arguments=arguments
            if (arguments!=null){
                inviteInfo=arguments.getParcelable("inviteInfo")
            }
        }
        mBinding?.viewOut.click {
            dismiss()
        }
            // The friend-invite mode and title are applied on every initView, whatever the
            // arguments hold.
            curStatus=4
            mBinding?.tvTitle?.setText(R.string.txt_pk_friend_invite2)
            showFriendPk()
        // Rounds the top corners of the bottom panel.
        CommonUtils.initTopRound(mBinding?.flBottom)
    }

    fun showFriendPk(){
        // Without a view there is nothing to fill; initView calls this again once the view exists.
        if (mBinding==null){
            return
        }
        mBinding?.llStatus1?.root?.visibility=View.GONE
        mBinding?.llStatus3?.root?.visibility=View.VISIBLE
        mBinding?.imgTriangle?.visibility=View.GONE
        mBinding?.llStatus3?.empty?.empty(
            R.mipmap.bg_list_empty,
            R.string.accountDynamicEmpty,
            getPt(60),
            getPt(60),
        )
        mBinding?.llStatus3?.empty?.setBackgroundColor(0)
        // This first pass goes by the adapter's current rows. It is corrected below when new arrs
        // are present.
        if (adapter?.list().isNullOrEmpty()){
            mBinding?.llStatus3?.empty?.visible()
        }else{
            mBinding?.llStatus3?.empty?.gone()
        }
        mBinding?.llStatus3?.recyclerView?.adapter=adapter
        // If inviteInfo or its arrs is null, the adapter keeps whatever list it already had.
        if (inviteInfo!=null){
            if (inviteInfo?.arrs!=null){
                adapter?.refresh(inviteInfo?.arrs)
                mBinding?.llStatus3?.empty?.setVisibility(if (inviteInfo?.arrs.isNullOrEmpty()) View.VISIBLE else View.GONE)
            }
        }
    }
    fun setFriendInviteInfo(inviteInfo: PKInviteListRes?) {
        this.inviteInfo = inviteInfo
        adapter?.refresh(inviteInfo?.arrs)
        // If the view does not exist yet, mBinding is null and this step does nothing.
        mBinding?.llStatus3?.empty?.setVisibility(if (inviteInfo?.arrs.isNullOrEmpty()) View.VISIBLE else View.GONE)
        // If this is called before the view exists, secondStart stays false and initView later
        // replaces inviteInfo with the argument value.
        secondStart=mBinding!=null
    }

    interface OnListener{
        //获取好友列表
        fun getFriendList()
        //开始匹配
        fun startMatch()
        //停止匹配
        fun stopMatch()
        //停止pk
        fun stopPK()
        //邀请用户
        fun inviteUSer(userId:String)
        //忽略邀请
        fun ignoredPK(userId:String)
        //同意pk
        fun agreePK(userId:String)
        //显示用户信息
        fun showUserInfo(userId:String)
    }
}

/*
 * Shows moderation actions for one user in a room: kick, grant or revoke manager, and ban or lift
 * a ban. newInstance packs the user and role data into the arguments, and initView copies them
 * into fields and sets which rows show and what they say. Each action opens a MessageDialog to
 * confirm it, then reports to the host through OnListener. The manager label flips as soon as the
 * user confirms, but the ban label flips only when the host calls handlerBanUserResult with
 * success.
 */
package com.belvolix.live.ui.dialog

import android.os.Bundle
import android.view.View
import com.belvolix.live.R
import com.belvolix.live.databinding.DialogOpeartUser2Binding
import com.example.common.app.CommonDialog
import com.example.common.app.MessageDialog
import com.example.common.base.BaseDialogFragment
import com.example.framework.utils.function.view.clicks

class OpeartUserDialog2:BaseDialogFragment<DialogOpeartUser2Binding>(),View.OnClickListener {
    /**
     * Set by the host; while it is null, a confirmed action only updates local labels.
     */
    var listener: OnListener?=null
    var index=0
    var userId:String=""
    var myRole=0
    /**
     * The code treats userRole 1 as "already a manager" and myRole 2 as allowed to change
     * managers.
     */
    var userRole=0
    var isBan=false
    companion object{
        /**
         * The values go into the fragment arguments, so initView can read them back after the
         * fragment is recreated.
         */
        fun newInstance(userId:String,myRole:Int,userRole:Int,isBan:Boolean): OpeartUserDialog2{
            val bundle= Bundle()
            bundle.putString("UserId",userId)
            bundle.putInt("myRole",myRole)
            bundle.putInt("userRole",userRole)
            bundle.putBoolean("isBan",isBan)
            val dialog= OpeartUserDialog2()
            dialog.arguments=bundle
            return dialog
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val arguments=arguments
        if (arguments!=null){
            // Missing keys fall back to an empty id, role 0, or the current isBan value (false on
            // a fresh instance).
            userId=arguments.getString("UserId","")
            myRole=arguments.getInt("myRole",0)
            userRole=arguments.getInt("userRole",0)
            isBan=arguments.getBoolean("isBan",isBan)
        }
        isCancelable=true
        clicks(mBinding?.tvCancel,mBinding?.viewOut,mBinding?.tvKickRoom,mBinding?.tvAddManager,mBinding?.tvBan)
        // If myRole is not 2, the manager row and its divider keep their layout visibility.
        if (myRole==2){
            mBinding?.tvAddManager?.visibility=View.VISIBLE
            mBinding?.lineManager?.visibility=View.VISIBLE
            if (userRole==1){
                mBinding?.tvAddManager?.setText(R.string.txt_cancel_manager)
            }else{
                mBinding?.tvAddManager?.setText(R.string.txt_add_manager)
            }
        }
        // When isBan is true the row offers to lift the ban; otherwise it offers to ban.
        mBinding?.tvBan?.setText(if (isBan)com.example.common.R.string.txt_cancel_ban_user else com.example.common.R.string.txt_ban_user)
    }
    override fun onClick(v: View) {
        when(v){
           // The clicked view is compared against each binding view; a null binding matches none
           // except a null view.
           mBinding?.tvAddManager->{
                MessageDialog.Builder(requireActivity())
                    .setMessage(if (userRole==1)com.example.common.R.string.tips_setting_manager2 else com.example.common.R.string.tips_setting_manager)
                    .setHasBackgroundDimAmount(0.5f)
                    .setConfirm(com.belvolix.live.R.string.confirm)
                    .setListener(object :MessageDialog.OnListener{
                        override fun onConfirm(dialog: CommonDialog?) {
                            // Type 2 revokes and type 1 grants. userRole and the label change
                            // right away without waiting for a server result; for example, with
                            // userRole 0, confirming sets it to 1 and shows the cancel-manager
                            // text.
                            if (userRole==1){
                                userRole=0
                               listener?.addManager(userId,2)
                            }else{
                                userRole=1
                                listener?.addManager(userId,1)
                            }
                            mBinding?.tvAddManager?.setText(if (userRole==1)R.string.txt_cancel_manager else R.string.txt_add_manager)
                        }
                    }).show()
            }
            mBinding?.tvKickRoom->{
                MessageDialog.Builder(requireActivity())
                    .setMessage(com.example.common.R.string.txt_sure_kick_user_leave_room)
                    .setHasBackgroundDimAmount(0.5f)
                    .setConfirm(com.belvolix.live.R.string.confirm)
                    .setListener(object :MessageDialog.OnListener{
                        override fun onConfirm(dialog: CommonDialog?) {
                            listener?.kickUser(userId)
                        }
                    }).show()
            }
            mBinding?.tvBan->{
                MessageDialog.Builder(requireActivity())
                    .setMessage(if (isBan)com.example.common.R.string.txt_sure_ban_user2 else com.example.common.R.string.txt_sure_ban_user)
                    .setHasBackgroundDimAmount(0.5f)
                    .setConfirm(com.belvolix.live.R.string.confirm)
                    .setListener(object :MessageDialog.OnListener{
                        override fun onConfirm(dialog: CommonDialog?) {
                            // Type 2 lifts the ban and 1 bans. isBan stays as it is here until
                            // handlerBanUserResult reports the outcome.
                            listener?.banUser(userId,if (isBan)2 else 1)
                        }
                    }).show()
            }
            // Tapping the outer area or cancel closes the dialog without a callback.
            mBinding?.viewOut,mBinding?.tvCancel->{
                dismiss()
            }
        }
    }
    interface OnListener {
        fun kickUser(userId:String)
        fun addManager(userId:String,type:Int)
        fun banUser(userId:String,type:Int)
    }
    /**
     * The host calls this after the ban request finishes. The default false changes nothing; on
     * success, isBan false becomes true and the row shows the cancel-ban text.
     */
    fun handlerBanUserResult(isSuccess: Boolean=false){
        if (isSuccess){
            isBan=!isBan
            mBinding?.tvBan?.setText(if (isBan)com.example.common.R.string.txt_cancel_ban_user else com.example.common.R.string.txt_ban_user)
        }
    }
}

/*
 * Hosts one ChatFragment, built from the intent's userId, nickName, imgHead and isHalf extras,
 * inside fl_message. The screen is laid out either as a half-height sheet, with a rounded top and
 * a tappable top strip that closes it, or full screen. Keyboard hiding and back presses are passed
 * to that fragment, so both fall back to defaults while chatFragment is null.
 */
package com.belvolix.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.belvolix.message.databinding.ActivityMessageBinding
import com.example.common.base.BaseActivity
import com.example.common.utils.CommonUtils
import com.example.framework.utils.function.view.click

class ChatActivity : BaseActivity<ActivityMessageBinding>() {
    var chatFragment:ChatFragment?=null
    var isHalf = false
    override fun getBindInflater(): (layoutInflater: LayoutInflater) -> ActivityMessageBinding {
        return ActivityMessageBinding::inflate
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        intent?.apply {
            // Missing extras become empty strings, so the fragment never receives null ids or
            // names.
            val userId = getStringExtra("userId")?:""
            val nickName = getStringExtra("nickName")?:""
            val imgHead = getStringExtra("imgHead")?:""
            isHalf = getBooleanExtra("isHalf",false)
            chatFragment = ChatFragment.newInstance(userId,nickName,imgHead,isHalf = isHalf)
            supportFragmentManager.beginTransaction().replace(R.id.fl_message, chatFragment!!).commitAllowingStateLoss()
        }

        mBinding?.apply {
            if (isHalf) {
                CommonUtils.initTopRound(mBinding.flMessage)
                topPadding.visibility = View.VISIBLE
            }else{
                topPadding.visibility = View.GONE
                root.fitsSystemWindows = false
            }
            topPadding.click {
                finish()
            }
        }

    }

    override fun getIsHideKeyBoard(ev: MotionEvent?): Boolean {
        // With no fragment yet this reports false, so the keyboard is left alone.
        return chatFragment?.let {
            it.needHideKeyboard(ev)
        }?:false
    }

    override fun onBackPressed() {
        // A back press first closes the fragment's open bottom panel, and only a later press
        // leaves the screen.
        if (chatFragment?.isBottomShow() == true){
            chatFragment?.hideBottom()
        }else{
            super.onBackPressed()
        }
    }

}

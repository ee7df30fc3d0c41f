/*
 * A test screen that drives many socket connections at once from a list of accounts the user can
 * select. setupData loads one 200-entry page of TestCase data plus one extra bean, and tapping a
 * row toggles its select flag. The connect button creates a SocketHelper for each selected row and
 * stores it on that row's bean. The enter-room, chat, gift and disconnect buttons skip rows
 * without a helper, so connect has to run first. Login goes through GlobalViewModel for each
 * selected row.
 */
package com.example.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.belvolix.net.bean.socket.SendChat
import com.belvolix.net.bean.socket.SendEnterRoom
import com.belvolix.net.bean.socket.SendGift
import com.belvolix.net.scoket.SocketHelper
import com.belvolix.net.utils.MD5Util
import com.example.common.adapter.TestConnListAdapter
import com.example.common.base.BaseActivity
import com.example.common.bean.TestConnBean
import com.example.common.databinding.ActivityTest1Binding
import com.example.common.viewmodel.GlobalViewModel
import com.example.framework.utils.function.value.str2Int
import com.example.framework.utils.function.view.click
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TestActivity : BaseActivity<ActivityTest1Binding>() {
    companion object {
        fun startThis(context: Activity) {
            context.startActivity(Intent(context, TestActivity::class.java))
        }
    }

    /**
     * Assigned once in initView, and every button handler reads the row list from it.
     */
    var adapter: TestConnListAdapter? = null

    private val mViewModel by lazy { create(GlobalViewModel()) }
    override fun getBindInflater(): (LayoutInflater) -> ActivityTest1Binding = ActivityTest1Binding::inflate

    /**
     * Milliseconds to pause between selected rows in the connect, enter-room and chat loops. The
     * login loop uses a fixed 100 instead.
     */
    private var delay_time = 50L
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.apply {
            btnAll.click {
                // Selects every row, then redraws the whole list.
                adapter?.list()!!.forEach {
                    it.select = true
                }
                adapter?.notifyDataSetChanged()
            }

            btnConn.click {
                // Runs in lifecycleScope so the pause between connections suspends instead of
                // blocking the UI thread. Each new helper is tagged with the row's userId and kept
                // on the bean for the later buttons.
                lifecycleScope.launch {
                    adapter?.list()!!.forEach {
                        if (it.select) {
                            conn().apply {
                                tag = it.userId
                                it.socketHelper = this
                            }
                            delay(delay_time)
                        }
                    }
                }

            }
            btnClose.click {

                lifecycleScope.launch {
                    adapter?.list()!!.forEach {
                        if (it.select && it.socketHelper != null) {
                            // Joins room 542 with the row's token, converting the string userId
                            // through str2Int.
                            enterRoom(
                                it.userId.str2Int(),
                                542, it.token,
                                it.socketHelper!!
                            )
                            delay(delay_time)
                        }
                    }
                }

            }
            btnMsg.click {
                lifecycleScope.launch {
                    adapter?.list()!!.forEach {
                        if (it.select && it.socketHelper != null) {
                            sendChatMsg("hello  world！ ", it.socketHelper!!)
                            delay(delay_time)
                        }
                    }
                }

            }

            btnGift.click {
                // Has no delay, so the gifts for all selected rows go out back to back within one
                // click.
                adapter?.list()!!.forEach {
                    if (it.select && it.socketHelper != null) {
                        sendGift(it.userId.str2Int(), it.socketHelper!!)
                    }
                }

            }

            btnDisConn.click {
                adapter?.list()!!.forEach {
                    if (it.select && it.socketHelper != null) {
                        // Calls testCloseConn but leaves the helper on the bean, so later buttons
                        // still treat the row as connected.
                        it.socketHelper!!.testCloseConn()
                    }
                }
            }

            btnLogin.click {
                lifecycleScope.launch {
                    adapter?.list()!!.forEach {
                        if (it.select) {
                            mViewModel?.toLogin(it.userId, "PASSWORD_PLACEHOLDER")
                            delay(100)
                        }
                    }
                }
            }

            adapter = TestConnListAdapter().apply {
                refresh(setupData(4))
            }
            recyclerView.adapter = adapter
            // Flips only the tapped bean's flag and redraws just that one position.
            adapter?.setOnItemClickListener { bean, position ->
                bean?.apply {
                    select = !select
                    adapter?.notifyItemRangeChanged(position, 1)
                }
            }
        }

    }


    /**
     * Post-incremented for each gift bean built, so gifts from this activity instance carry 0, 1,
     * 2 and so on.
     */
    var carryId = 0
    //送礼物
    fun sendGift(userId: Int, socketHelper: SocketHelper) {
        // The single gift target. setupGiftSendBean uses the first target's user_id as the bean's
        // main user.
        val gift = SendGift.MicoUser(0, userId)
        val bean = setupGiftSendBean(mutableListOf(gift), 407, 1, 0)
        socketHelper.testSendMsg(9009, bean)
    }

    //设置socket连接
    fun conn(): SocketHelper {
        // The helper is bound to this activity's lifecycleScope and started before it is returned.
        val socket = SocketHelper(lifecycleScope)
        socket.start()
        return socket
    }

    //进入房间
    fun enterRoom(userId: Int, roomId: Int, token: String, socketHelper: SocketHelper) {
        SendEnterRoom(roomId, userId).apply {
            DukuToken = token
            // The hash covers the bean's own DukuTimeMill, so it can only be built after the bean
            // is constructed.
            DukuMd5Str =
                MD5Util.md5Hex("ROOM_SIGN_SALT${DukuTimeMill}${token}")
            dukuCalTimeVer = 1
            socketHelper.testSendMsg(9001, this)
        }
    }

    fun sendChatMsg(content: String, socketHelper: SocketHelper) {
        socketHelper.testSendMsg(9002, SendChat(content))
    }

    fun setupGiftSendBean(
        userIds: MutableList<SendGift.MicoUser>,
        giftId: Int,
        giftNum: Int,
        isPackGift: Int,
    ): SendGift {

        // isPartyRoom returns true, so send_type is 1 and mico_user gets the whole target list.
        // The else branch would set only send_type 0. Each bean carries the current wall-clock
        // time in milliseconds.
        return SendGift(
            userIds[0].user_id, giftId, giftNum, carryId++,
            isPackGift, System.currentTimeMillis()
        ).apply {
            if (isPartyRoom()) {
                send_type = 1
                mico_user = userIds
            } else {
                send_type = 0
            }
        }

    }

    fun isPartyRoom(): Boolean {
        return true
    }

    /**
     * 分页
     */
    fun setupData(index: Int): MutableList<TestConnBean> {
        // Page index selects entries from index*200 up to (index+1)*200, exclusive. For index 4
        // that is entries 800 through 999, so TestCase must supply at least 1000 entries or
        // subList throws. The extra bean is then appended after the page, giving 201 rows.
        val list = TestCase.setupData().subList(index * 200, (index + 1) * 200)
        list.add(TestConnBean("3532338", "TOKEN_PLACEHOLDER"))
        return list
    }
}

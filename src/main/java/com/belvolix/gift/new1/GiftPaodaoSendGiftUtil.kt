/*
 * Shows incoming gift messages in three runway slots, each an empty or one-view LinearLayout
 * holding a GiftPaoDaoView. addGiftMessage first refreshes a slot whose view has the same room
 * gift id. Failing that, it fills the first empty slot, trying roomGiftView2, then 1, then 3. If
 * all slots are full, it empties a slot already showing the same sender, or roomGiftView1 for the
 * current user's own gift, and calls itself again. Each view's first listener callback empties its
 * own slot, which makes that slot free for later messages.
 */
package com.belvolix.gift.new1

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.belvolix.gift.new1.utils.GiftAnimalUtils
import com.belvolix.gift.new1.widget.GiftPaoDaoView
import com.belvolix.net.bean.socket.SendGiftResult
import com.belvolix.net.utils.TestLogUtils
import com.example.common.utils.helper.AccountHelper

/**
 * mContext is force-unwrapped whenever an empty slot is filled, so it must be non-null by then.
 */
class GiftPaodaoSendGiftUtil(private val mContext: Context?,
                             private val roomGiftView1: LinearLayout,
                             private val roomGiftView2: LinearLayout,
                             private val roomGiftView3: LinearLayout
) {
    private var mMessageList: MutableList<SendGiftResult>? = null

    /**
     * Slot availability is decided only by childCount, so all three slots must start empty.
     */
    init {
        roomGiftView1.removeAllViews()
        roomGiftView2.removeAllViews()
        roomGiftView3.removeAllViews()
        mMessageList = ArrayList()
    }

    fun clearData() {
        LogUtils.d("TAG======", "clearData: ======")
        mMessageList?.clear()
        roomGiftView1.removeAllViews()
        roomGiftView2.removeAllViews()
        roomGiftView3.removeAllViews()
    }

    fun addGiftMessage(message: SendGiftResult) {
        // Only the current user's own gifts are logged under their carry id, after which that log
        // entry is cleared.
        if (AccountHelper.isMe(message.dukuSUserId.toString())) {
            TestLogUtils.log(
                message.dukuCarryId,
                message.dukuSUserId.toString(),
                "礼物展示出来:+++"
            )
            TestLogUtils.clear(message.dukuCarryId)
        }
        // giftNum is overwritten with the current count before any slot sees the message, so both
        // refreshData and setData get that count.
        message.giftNum = message.dukuCurrGiftCount
        /*如果已经有就刷新*/
        if (judgeCurrentHaveItem(message)) {
            return
        }

        if (getAvailableGiftView(message)) {
            return
        }

        // Reaching this point means all three slots are full.
        val someSendGiftView = getSomeSendGiftView(message)
        if (someSendGiftView != null) {
            // The emptied slot is then the only empty one, so the recursive call places the
            // message there and ends. With a null result the message is not shown.
            someSendGiftView.removeAllViews()
            addGiftMessage(message)
        }

    }

    /**
     * Returns true only when the message was placed in a previously empty slot.
     */
    private fun getAvailableGiftView(message: SendGiftResult): Boolean {
        /*查找可用的view*/
        if (roomGiftView2.childCount == 0) {
            roomGiftView2.addView(GiftPaoDaoView(mContext!!).apply {
                setData(message)
                setListener(
                    {
                        // The first callback frees the slot. The second callback does nothing.
                        roomGiftView2.removeAllViews()
                    },
                    {

                    }
                )
            })

            roomGiftView2.invalidate()
            return true
        }

        if (roomGiftView1.childCount == 0) {
            roomGiftView1.addView(GiftPaoDaoView(mContext!!).apply {
                setData(message)
                setListener(
                    {
                        roomGiftView1.removeAllViews()
                    },
                    {

                    }
                )
            })

            roomGiftView1.invalidate()
            return true
        }

        if (roomGiftView3.childCount == 0) {
            roomGiftView3.addView(GiftPaoDaoView(mContext!!).apply {
                setData(message)
                setListener(
                    {
                        roomGiftView3.removeAllViews()
                    },
                    {

                    }
                )
            })

            roomGiftView3.invalidate()
            return true
        }

        return false
    }

    /**
     * Among full slots whose sender id matches, the one with the smallest refresh time wins. For
     * example, if slots 1 and 3 match with refresh times 500 and 300, slot 3 is returned. The
     * strict > keeps the earlier-checked slot when times tie.
     */
    private fun getSomeSendGiftView(message: SendGiftResult): LinearLayout? {
        /*找同一发送者的view，取刷新时间最早的；没有且是自己发送的则用第一个*/
        var currView: LinearLayout? = null
        if (roomGiftView1.childCount > 0) {
            val currUserId = (roomGiftView1.getChildAt(0) as GiftPaoDaoView).getSendUserId()
            if (currUserId == message.dukuSUserId) {
                currView = roomGiftView1
            }
        }
        if (roomGiftView2.childCount > 0) {
            val currUserId = (roomGiftView2.getChildAt(0) as GiftPaoDaoView).getSendUserId()
            if (currUserId == message.dukuSUserId) {
                if (currView != null) {
                    val view1 = currView.getChildAt(0) as GiftPaoDaoView
                    val view2 = roomGiftView2.getChildAt(0) as GiftPaoDaoView
                    if (view1.getRefreshTime() > view2.getRefreshTime()) {
                        currView = roomGiftView2
                    }
                } else {
                    currView = roomGiftView2
                }
            }
        }
        if (roomGiftView3.childCount > 0) {
            val currUserId = (roomGiftView3.getChildAt(0) as GiftPaoDaoView).getSendUserId()
            if (currUserId == message.dukuSUserId) {
                if (currView != null) {
                    val view1 = currView.getChildAt(0) as GiftPaoDaoView
                    val view2 = roomGiftView3.getChildAt(0) as GiftPaoDaoView
                    if (view1.getRefreshTime() > view2.getRefreshTime()) {
                        currView = roomGiftView3
                    }
                } else {
                    currView = roomGiftView3
                }
            }
        }

        // A message from anyone else with no matching slot gets null.
        if (currView == null && AccountHelper.isMe(message.dukuSUserId.toString())) {
            return roomGiftView1
        }

        return currView
    }

    /**
     * Checks slots 1, 2, 3 in that order and refreshes only the first view whose item id equals
     * the message's room gift id. TextUtils.equals also counts two nulls as equal.
     */
    private fun judgeCurrentHaveItem(message: SendGiftResult): Boolean {
        val roomGiftId = GiftAnimalUtils.getRoomGiftId(message)
        if (roomGiftView1.childCount > 0) {
            val view = roomGiftView1.getChildAt(0) as GiftPaoDaoView
            if (TextUtils.equals(roomGiftId, view.getGiftItemId())) {
                view.refreshData(message)
                return true
            }
        }
        if (roomGiftView2.childCount > 0) {
            val view = roomGiftView2.getChildAt(0) as GiftPaoDaoView
            if (TextUtils.equals(roomGiftId, view.getGiftItemId())) {
                view.refreshData(message)
                return true
            }
        }
        if (roomGiftView3.childCount > 0) {
            val view = roomGiftView3.getChildAt(0) as GiftPaoDaoView
            if (TextUtils.equals(roomGiftId, view.getGiftItemId())) {
                view.refreshData(message)
                return true
            }
        }
        return false
    }
}

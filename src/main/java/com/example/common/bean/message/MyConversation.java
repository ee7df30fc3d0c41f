/*
 * Abstract base for a conversation-list entry. Subclasses supply the last message's summary and
 * time, the unread count, name, avatar, navigation and read handling. compareTo orders entries by
 * getLastMessageTime with the newest first.
 */
package com.example.common.bean.message;

import android.content.Context;

abstract public class MyConversation implements Comparable {
    /**
     * Filled in by subclasses; identify is exposed through getIdentify.
     */
    protected String identify;
    protected String name;

    public String getIdentify() {
        return identify;
    }

    /**
     * 最后一条消息的内容
     */
    abstract public String getLastMessageSummary();


    /**
     * 未读消息计数
     */
    abstract public long getUnreadNum();

    /**
     * 最后一条消息的时间
     */
    abstract public long getLastMessageTime();

    /**
     * 获取对方的名称
     */
    abstract public String getName();

    /**
     * 获取对方的头像
     */
    abstract public int getAvatar();

    /**
     * 进入聊天详情页面
     *
     * @param context
     */
    abstract public void navToDetail(Context context, String nickName, String faceUrl, int userId);


    /**
     * 将单聊C2C草稿或群聊新增的@消息标记
     */
    abstract public void readAllMessage();

    @Override
    public int compareTo(Object o) {
        if (o instanceof MyConversation) {
            MyConversation c = (MyConversation) o;
            // Other minus this: with this at 500 and the other at 300, diff is -200 and the result
            // is -1, so this newer entry sorts first; returning a sign rather than an int cast
            // keeps large gaps from overflowing.
            long diff = c.getLastMessageTime() - getLastMessageTime();
            if (diff > 0) {
                return 1;
            } else if (diff < 0) {
                return -1;
            }
            return 0;
        } else {
            // Comparing against any other type fails here instead of producing an ordering.
            throw new ClassCastException();
        }
    }
}

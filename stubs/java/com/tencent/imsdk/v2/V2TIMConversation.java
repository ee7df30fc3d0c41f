// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): one C2C conversation: the other user, its history (oldest first) and unread count.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    /** The other user of the conversation. */
    final String userID;

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}

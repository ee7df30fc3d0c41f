// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): one C2C conversation as the server gives it: the other user, the unread count and the last message.
package com.tencent.imsdk.v2;

import com.google.gson.JsonObject;

public class V2TIMConversation {
    private final String userID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(JsonObject json) {
        userID = json.get("userID").getAsString();
        unreadCount = json.get("unreadCount").getAsInt();
        lastMessage = json.has("lastMessage") ? V2TIMMessage.fromServer(json.getAsJsonObject("lastMessage")) : null;
    }

    public String getUserID() {
        return userID;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}

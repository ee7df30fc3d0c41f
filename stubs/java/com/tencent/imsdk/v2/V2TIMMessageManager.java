// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): creates messages and keeps each user's C2C history in memory.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class V2TIMMessageManager {
    final Set<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArraySet<>();
    final Map<String, V2TIMConversation> conversations = new HashMap<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMTextElem elem = new V2TIMTextElem();
        elem.setText(text);
        return create(elem);
    }

    public V2TIMMessage createFaceMessage(int index, byte[] data) {
        V2TIMFaceElem elem = new V2TIMFaceElem();
        elem.setIndex(index);
        elem.setData(data);
        return create(elem);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return create(new V2TIMImageElem(imagePath));
    }

    private V2TIMMessage create(V2TIMElem elem) {
        return new V2TIMMessage(elem, V2TIMManager.getInstance().loginUser, true);
    }

    /** Adds a message to the history with userID; one not sent by self counts as unread. */
    void store(String userID, V2TIMMessage message) {
        V2TIMConversation conversation = conversations.get(userID);
        boolean isNew = conversation == null;
        if (isNew) conversations.put(userID, conversation = new V2TIMConversation(userID));
        message.userID = userID;
        conversation.messages.add(message);
        if (!message.isSelf()) conversation.unreadCount++;
        V2TIMManager.getConversationManager().notifyChanged(conversation, isNew);
    }

    /** Up to count messages older than lastMsg (or the newest when it is null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page = new ArrayList<>();
        V2TIMConversation conversation = conversations.get(userID);
        if (conversation != null) {
            List<V2TIMMessage> messages = conversation.messages;
            int i = lastMsg == null ? messages.size() - 1 : messages.indexOf(lastMsg) - 1;
            for (; i >= 0 && page.size() < count; i--) page.add(messages.get(i));
        }
        callback.onSuccess(page);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        V2TIMConversation conversation = conversations.get(userID);
        if (conversation != null) conversation.messages.clear();
        callback.onSuccess();
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMConversation conversation = conversations.get(userID);
        if (conversation != null) conversation.unreadCount = 0;
        if (callback != null) callback.onSuccess();
    }
}

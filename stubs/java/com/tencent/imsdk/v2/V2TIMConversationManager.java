// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): the conversation list (from the stored C2C histories) and its listeners.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class V2TIMConversationManager {
    final Set<V2TIMConversationListener> listeners = new CopyOnWriteArraySet<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    /** Up to count conversations with messages from position nextSeq on, the latest message first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = new ArrayList<>();
        for (V2TIMConversation conversation : V2TIMManager.getMessageManager().conversations.values()) {
            if (conversation.getLastMessage() != null) all.add(conversation);
        }
        Collections.sort(all, (a, b) -> Long.compare(b.getLastMessage().getTimestamp(), a.getLastMessage().getTimestamp()));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }

    /** Tells the listeners of a new or changed conversation and of the total unread count. */
    void notifyChanged(V2TIMConversation conversation, boolean isNew) {
        long unread = 0;
        for (V2TIMConversation c : V2TIMManager.getMessageManager().conversations.values()) unread += c.unreadCount;
        for (V2TIMConversationListener listener : listeners) {
            if (isNew) listener.onNewConversation(Collections.singletonList(conversation));
            else listener.onConversationChanged(Collections.singletonList(conversation));
            listener.onTotalUnreadMessageCountChanged(unread);
        }
    }
}

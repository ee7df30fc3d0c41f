// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): the conversation list (from the IM server) and its listeners.
package com.tencent.imsdk.v2;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class V2TIMConversationManager {
    final Set<V2TIMConversationListener> listeners = new CopyOnWriteArraySet<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }

    /** Up to count conversations from position nextSeq on, the latest message first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.getInstance().call("im/conversations", Map.of(), new V2TIMValueCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                List<V2TIMConversation> all = new ArrayList<>();
                for (JsonElement conversation : data.getAsJsonArray()) all.add(new V2TIMConversation(conversation.getAsJsonObject()));
                int from = (int) Math.min(nextSeq, all.size());
                int to = Math.min(from + count, all.size());
                callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to))));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }
}

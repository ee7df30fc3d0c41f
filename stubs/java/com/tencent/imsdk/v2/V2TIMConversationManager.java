// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): keeps the conversation listeners.
package com.tencent.imsdk.v2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class V2TIMConversationManager {
    final Set<V2TIMConversationListener> listeners = new CopyOnWriteArraySet<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        listeners.add(listener);
    }
}

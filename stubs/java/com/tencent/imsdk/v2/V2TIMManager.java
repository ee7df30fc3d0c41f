// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): the single in-process IM service: account, listeners and the managers.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    final Set<V2TIMSDKListener> listeners = new CopyOnWriteArraySet<>();
    /** The logged-in user, null when logged out. */
    String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        listeners.add(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(-1, "userID and userSig must not be empty");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    /** Only the logged-in user is connected to this in-process service: 1 (online), else 2 (offline). */
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        List<V2TIMUserStatus> statuses = new ArrayList<>();
        for (String id : userIDList) statuses.add(new V2TIMUserStatus(id != null && id.equals(loginUser) ? 1 : 2));
        callback.onSuccess(statuses);
    }
}

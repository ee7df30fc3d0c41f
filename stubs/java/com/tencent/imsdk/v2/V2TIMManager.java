// Stand-in for the unavailable Tencent IM SDK (com.tencent.imsdk.v2): the IM client. Its server is the backend
// stand-in (stubs/backend, MessageApi's im/ calls) at the app's API host: login, a poll for the user's events
// (new messages, changed conversations, being signed in elsewhere) and the managers' calls go there.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belvolix.core.AppConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    /** The SDK's codes: not logged in, and no answer from the server. */
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NETWORK = 6002;

    final Set<V2TIMSDKListener> listeners = new CopyOnWriteArraySet<>();
    /** The logged-in user with its signature and this client's id; null when logged out. */
    volatile String loginUser;
    private volatile String userSig;
    private volatile String client;
    /** The calls go one after another, as the SDK sends them. */
    private final ExecutorService calls = Executors.newSingleThreadExecutor();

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

    /**
     * All arguments are ignored and true is always returned, so nothing is set up until login; the
     * SDK's initSDK uses the app id and config and can return false.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        listeners.add(listener);
    }

    /** Signs in at the server as a new client (an earlier one of the user goes offline) and starts its poll. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(-1, "userID and userSig must not be empty");
            return;
        }
        String id = UUID.randomUUID().toString();
        call("im/login", userID, userSig, Map.of("client", id), new V2TIMValueCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                loginUser = userID;
                V2TIMManager.this.userSig = userSig;
                client = id;
                // Events arrive through this thread's repeated im/poll requests, not through the
                // SDK's own long connection; the thread stops once client no longer equals id.
                new Thread(() -> poll(userID, userSig, id), "im-poll").start();
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        // Success is reported at once, before the server answers, and a failed im/logout is never
        // reported, whereas the SDK reports the server's result.
        if (loginUser != null) call("im/logout", loginUser, userSig, Map.of("client", client), null);
        loginUser = null;
        client = null;
        if (callback != null) callback.onSuccess();
    }

    /** 1 (online: a client of the user is signed in), else 2 (offline). */
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        call("im/status", Map.of("users", TextUtils.join(",", userIDList)), new V2TIMValueCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                List<V2TIMUserStatus> statuses = new ArrayList<>();
                for (JsonElement status : data.getAsJsonArray()) statuses.add(new V2TIMUserStatus(status.getAsInt()));
                callback.onSuccess(statuses);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /** Waits for the client's events until it logs out, is signed in elsewhere or loses the server. */
    private void poll(String user, String sig, String id) {
        while (id.equals(client)) {
            JsonObject answer;
            try {
                answer = post("im/poll", user, sig, Map.of("client", id));
            } catch (IOException e) {
                // A single network failure ends the poll for good after onConnectFailed; the SDK
                // instead reconnects by itself.
                main(() -> {
                    for (V2TIMSDKListener listener : listeners) listener.onConnectFailed(ERR_NETWORK, String.valueOf(e));
                });
                return;
            }
            JsonObject data = answer.getAsJsonObject("data");
            if (data == null || !id.equals(client)) continue;
            if (data.has("kicked")) {
                main(() -> {
                    if (!id.equals(client)) return;
                    loginUser = null;
                    client = null;
                    for (V2TIMSDKListener listener : listeners) listener.onKickedOffline();
                });
                return;
            }
            for (JsonElement event : data.getAsJsonArray("events")) main(() -> dispatch(event.getAsJsonObject()));
        }
    }

    private void dispatch(JsonObject event) {
        if ("message".equals(event.get("type").getAsString())) {
            V2TIMMessage message = V2TIMMessage.fromServer(event.getAsJsonObject("message"));
            for (V2TIMAdvancedMsgListener listener : MESSAGE_MANAGER.listeners) listener.onRecvNewMessage(message);
        } else {
            List<V2TIMConversation> changed = Collections.singletonList(new V2TIMConversation(event.getAsJsonObject("conversation")));
            for (V2TIMConversationListener listener : CONVERSATION_MANAGER.listeners) {
                if (event.get("isNew").getAsBoolean()) listener.onNewConversation(changed);
                else listener.onConversationChanged(changed);
                listener.onTotalUnreadMessageCountChanged(event.get("totalUnread").getAsLong());
            }
        }
    }

    /** A call of the logged-in user; its data (or error) reaches the callback on the main thread. */
    void call(String path, Map<String, String> params, V2TIMValueCallback<JsonElement> callback) {
        if (loginUser == null) main(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
        else call(path, loginUser, userSig, params, callback);
    }

    private void call(String path, String user, String sig, Map<String, String> params, V2TIMValueCallback<JsonElement> callback) {
        calls.execute(() -> {
            int code;
            String desc;
            JsonElement data = null;
            try {
                JsonObject answer = post(path, user, sig, params);
                code = answer.get("code").getAsInt();
                desc = answer.has("message") ? answer.get("message").getAsString() : "";
                data = answer.get("data");
            } catch (IOException | RuntimeException e) {
                code = ERR_NETWORK;
                desc = String.valueOf(e);
            }
            if (callback == null) return;
            int result = code;
            String error = desc;
            JsonElement answer = data;
            main(() -> {
                if (result == 0) callback.onSuccess(answer);
                else callback.onError(result, error);
            });
        });
    }

    private static JsonObject post(String path, String user, String sig, Map<String, String> params) throws IOException {
        Map<String, String> form = new HashMap<>(params);
        form.put("user_id", user);
        form.put("user_sig", sig);
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.getHostUrl() + path).openConnection();
        connection.setDoOutput(true);
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static void main(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

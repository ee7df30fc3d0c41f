// Stand-in for the app's backend: the 1:1 messages. The im/ calls are the IM service that the app's Tencent IM
// stand-in (stubs/java/com/tencent/imsdk/v2) talks to; the others are the app's own message endpoints.
package com.galsara.backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class MessageApi {
    /** How long a poll waits for an event of its user (milliseconds). */
    private static final long POLL_WAIT = 1000;

    private MessageApi() {
    }

    static void register(Backend b) {
        Store store = b.store;
        b.route("im/login", call -> {
            store.imSignIn(imUser(call), call.param("client"));
            return Map.of();
        });
        b.route("im/logout", call -> {
            store.imClients.remove(imUser(call), call.param("client"));
            store.notifyAll();
            return Map.of();
        });
        b.route("im/poll", call -> {
            String user = imUser(call);
            long end = System.currentTimeMillis() + POLL_WAIT;
            while (true) {
                if (!call.param("client").equals(store.imClients.get(user))) return Map.of("kicked", true);
                List<Map<String, Object>> events = store.imEvents.remove(user);
                long left = end - System.currentTimeMillis();
                if (events != null || left <= 0) return Map.of("events", events == null ? List.of() : events);
                try {
                    store.wait(left);
                } catch (InterruptedException e) {
                    return Map.of("events", List.of());
                }
            }
        });
        b.route("im/send", call -> {
            String content = call.param("content");
            if (call.param("type").equals("image")) {
                content = call.base + "cdn/" + store.putFile(imUser(call), Base64.getDecoder().decode(call.param("image")), "");
            }
            return store.imSend(imUser(call), call.param("to"), call.param("type"), content);
        });
        b.route("im/history", call -> {
            // count messages before the message seq "before" (0: the newest), newest first
            List<Store.ImMessage> history = store.imHistory(imUser(call), call.param("peer"));
            long before = call.param("before").isEmpty() ? 0 : Long.parseLong(call.param("before"));
            List<Object> page = new ArrayList<>();
            for (int i = history.size() - 1; i >= 0 && page.size() < Integer.parseInt(call.param("count")); i--) {
                if (before == 0 || history.get(i).seq < before) page.add(history.get(i));
            }
            return page;
        });
        b.route("im/conversations", call -> {
            String user = imUser(call);
            List<Object> conversations = new ArrayList<>();
            for (String peer : store.imPeers(user)) conversations.add(store.imConversation(user, peer));
            return conversations;
        });
        b.route("im/read", call -> {
            store.imRead(imUser(call), call.param("peer"));
            return Map.of();
        });
        b.route("im/clear", call -> {
            store.imClear(imUser(call), call.param("peer"));
            return Map.of();
        });
        b.route("im/status", call -> {
            imUser(call);
            // 1: a client of the user is signed in, 2: offline
            List<Object> statuses = new ArrayList<>();
            for (String id : call.param("users").split(",")) statuses.add(store.imOnline(id) ? 1 : 2);
            return statuses;
        });
        b.route("duku_api/app/sensitive_check", call -> {
            call.me();
            String content = call.param("content").toLowerCase();
            for (String word : store.sensitiveWords) {
                if (content.contains(word)) throw new Backend.ApiError(1, "The message holds a word that is not allowed");
            }
            return Map.of();
        });
        b.route("user/getCoinMerchantData", call -> {
            Store.Account me = call.me();
            Store.Account target = store.account(call.param("target_user_id"));
            if (target == null) throw new Backend.ApiError(1, "No such user");
            return Map.of("target", Map.of("is_large", target.coinMerchant ? 1 : 0, "price_img_url", target.priceTable),
                    "auth_is_large", me.coinMerchant ? 1 : 0, "gold_balance", String.valueOf(target.coin), "recent_order_count", 0);
        });
    }

    /** The IM user of a call: its user_id with the signature that index/imSign gave it. */
    private static String imUser(Backend.Call call) {
        String user = call.param("user_id");
        // Accepts a signature that is only the MD5 of the user id and SIGN_KEY, with no expiry,
        // unlike Tencent IM's real UserSig, which is an HMAC-SHA256 ticket that carries its own
        // expiry time.
        if (user.isEmpty() || !Backend.md5(user + Backend.SIGN_KEY).equals(call.param("user_sig"))) {
            throw new Backend.ApiError(70001, "UserSig is invalid");
        }
        return user;
    }
}

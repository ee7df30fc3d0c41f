// Stand-in for the app's backend: the endpoints, each answer computed from the request and the Store.
package com.galsara.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {
    /** The app's Google web client id (its R.string.google_web_client_id2): the audience of its ID tokens. */
    static final String GOOGLE_CLIENT_ID = "100000000001-galsara.apps.googleusercontent.com";

    private Api() {
    }

    @SuppressWarnings("unchecked")
    static void register(Backend b) {
        Store store = b.store;
        ProfileApi.register(b);
        CoinsApi.register(b);
        GiftApi.register(b);
        RedPacketApi.register(b);
        AgoraApi.register(b);
        PkApi.register(b);
        MicApi.register(b);
        b.route("config/getConfigInfo", call -> config(b, call));
        b.route("config/checkNewHost", call -> {
            String time = Backend.time();
            return Map.of("time", time, "sign", Backend.md5(Backend.HOST_SIGN_KEY + time));
        });
        b.route("config/activedRecord", call -> Map.of("current_system_time", System.currentTimeMillis() / 1000));
        b.route("login/loginByPwd", call -> {
            Store.Account account = store.account(call.param("account_id"));
            String password = Backend.decrypt(call.param("pwd"), Backend.PWS_KEY);
            if (account == null || account.password == null || !account.password.equals(password)) {
                throw new Backend.ApiError(1, "Wrong account or password");
            }
            return signIn(store, account);
        });
        b.route("login/googleLogin", call -> {
            JsonObject claims = googleClaims(call.param("token_id"));
            String name = claims.has("name") ? claims.get("name").getAsString() : "";
            return signIn(store, store.googleAccount(claims.get("sub").getAsString(), name));
        });
        b.route("login/autoLogin", call -> {
            Store.Account account = store.account(call.param("user_id"));
            if (account == null || account.token.isEmpty() || !account.token.equals(call.param("token"))) {
                throw new Backend.ApiError(401, "Please log in again");
            }
            return user(account);
        });
        b.route("user/getUserInfo", call -> {
            Store.Account me = call.me();
            Store.Account account = store.account(call.param("target_user_id"));
            if (account == null) throw new Backend.ApiError(1, "No such user");
            Map<String, Object> card = profile(store, me, account);
            GoLiveApi.roomRoles(store, me, account, call.param("room_id"), card);
            return card;
        });
        b.route("user/editInfo", call -> {
            Store.Account me = call.me();
            if (!call.param("nick_name").isEmpty()) me.nickname = call.param("nick_name");
            if (!call.param("sex").isEmpty()) {
                me.sex = call.param("sex");
                me.sexChosen = true;
            }
            return Map.of();
        });
        b.route("user/deactivate", call -> {
            Store.Account me = call.me();
            // type 1 deactivates the account, type 2 restores it
            me.deactivated = "1".equals(call.param("type"));
            return Map.of();
        });
        b.route("index/imSign", call -> Map.of("imSign", Backend.md5(call.me().id + Backend.SIGN_KEY)));
        b.route("normal/feedback", call -> {
            store.feedback.add(call.me().id + ": " + call.param("descr"));
            return Map.of();
        });
        b.route("live/giftList", call -> {
            call.me();
            Map<Integer, Map<String, Object>> categories = new LinkedHashMap<>();
            for (Store.Gift gift : store.gifts()) {
                Map<String, Object> category = categories.computeIfAbsent(gift.categoryId, id -> new LinkedHashMap<>(
                        Map.of("category_id", id, "category_name", gift.category, "list", new ArrayList<>())));
                ((List<Object>) category.get("list")).add(Map.of("id", gift.id, "title", gift.title, "price", gift.price,
                        "category_id", gift.categoryId, "category_name", gift.category, "type", gift.type, "resource_paths", Map.of("webp", gift.effect)));
            }
            return new Backend.Versioned(new ArrayList<>(categories.values()), store.giftVersion());
        });
        b.route("index/userConf", call -> {
            Store.Account me = call.me();
            // the Live tab shows its game list when a game is listed outside the rooms
            boolean gamesOutside = store.games.stream().anyMatch(game -> game.outOfRoom);
            return Map.of("hideRank", me.hideRank ? 1 : 0, "uploadLog", me.uploadLog, "out_room_game_list_switch", gamesOutside ? 1 : 0);
        });
        b.route("duku_api/app/anchor_task/anchor_task_sys_msg", call -> {
            String message = call.me().taskMessages.poll();
            if (message == null) throw new Backend.ApiError(1, "No message");
            return Map.of("txt", message);
        });
        b.route("wealth/getBalance", call -> {
            Store.Account me = call.me();
            return Map.of("coin", String.valueOf(me.coin), "income", String.valueOf(me.income), "status", 1);
        });
        b.route("user/SetVipRank", call -> {
            Store.Account me = call.me();
            // is_set -1 reads the setting; 0 and 1 turn the mysterious mode off and on, which only a VIP has
            String set = call.param("is_set");
            if (!set.equals("-1")) {
                if (me.vipLevel == 0) throw new Backend.ApiError(1, "Only VIPs can hide");
                me.mysterious = set.equals("1");
            }
            return Map.of("is_set", me.mysterious ? 1 : 0, "is_show_mysterious", me.vipLevel > 0 ? 1 : 0);
        });
        b.route("user/getVipReceiveGold", call -> {
            Store.Account me = call.me();
            return Map.of("vip_level", me.vipLevel, "vip_receive_gold", me.vipGold);
        });
        b.route("user/getUsers", call -> {
            call.me();
            List<Object> users = new ArrayList<>();
            for (String id : call.param("userIdStr").split(",")) {
                Store.Account account = store.account(id);
                if (account != null) users.add(Map.of("user_id", account.id, "name", account.nickname, "avatar", account.avatar,
                        "gender", "1".equals(account.sex) ? 1 : 0, "level", String.valueOf(account.coinLevel),
                        "incomeLevel", String.valueOf(account.incomeLevel)));
            }
            return users;
        });
        b.route("index/liveList", call -> {
            Store.Account me = call.me();
            // type 7: the live rooms of the anchors the user follows; 8: those of them who are not live;
            // any other (1 hot, 9 recommended): all live rooms
            String type = call.param("type");
            List<Object> rooms = new ArrayList<>();
            if ("8".equals(type)) {
                for (String id : me.following) {
                    Store.Account anchor = store.account(id);
                    if (anchor != null && store.roomOf(anchor) == null) {
                        rooms.add(Map.of("room_id", "", "user_id", anchor.id, "room_title", "", "nickname", anchor.nickname,
                                "sex", anchor.sex, "room_status", "0", "follow_status", 1));
                    }
                }
                return page(rooms, call.param("page"), "data");
            }
            for (Store.Room room : store.rooms.values()) {
                if ("7".equals(type) && !me.following.contains(room.anchor.id)) continue;
                rooms.add(liveInfo(me, room));
            }
            return page(rooms, call.param("page"), "data");
        });
        b.route("index/slideshow", call -> {
            List<Object> banners = new ArrayList<>();
            for (Store.Banner banner : store.banners) {
                if (banner.type.equals(call.param("type"))) {
                    banners.add(Map.of("id", banner.id, "title", banner.title, "url", banner.url, "new_url", banner.url,
                            "status", banner.status, "content", banner.content));
                }
            }
            return banners;
        });
        b.route("trends/list", call -> {
            Store.Account me = call.me();
            // type 24: the user's own posts; 14: all posts; newest first
            List<Object> posts = new ArrayList<>();
            for (int i = store.posts.size() - 1; i >= 0; i--) {
                Store.Post post = store.posts.get(i);
                if ("24".equals(call.param("type")) && !post.author.id.equals(call.param("user_id"))) continue;
                posts.add(PostApi.bean(post, me));
            }
            return page(posts, call.param("page"), "list");
        });
        PostApi.register(b);
        DiscoverApi.register(b);
        GoLiveApi.register(b);
        MessageApi.register(b);
        b.route("log/andriod", call -> {
            store.logs.add(call.param("user_id") + " " + call.param("type") + ": " + call.param("msg"));
            return Map.of();
        });
    }

    /** LiveInfo: a live room as the lists show it to the user. */
    static Map<String, Object> liveInfo(Store.Account me, Store.Room room) {
        return Map.of("room_id", room.id, "user_id", room.anchor.id, "room_title", room.title,
                "nickname", room.anchor.nickname, "sex", room.anchor.sex, "room_status", "1",
                "follow_status", me.following.contains(room.anchor.id) ? 1 : 0);
    }

    private static final int PAGE_SIZE = 20;

    /** One page (numbered from 1) of a list, under the key its page type names it (BasePage: list, BasePage2: data). */
    static Map<String, Object> page(List<Object> items, String page, String key) {
        int number = page.isEmpty() ? 1 : Math.max(1, Integer.parseInt(page));
        int from = Math.min(items.size(), (number - 1) * PAGE_SIZE);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("total", String.valueOf(items.size()));
        answer.put("pagesize", PAGE_SIZE);
        answer.put("last_page", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        answer.put(key, items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
        return answer;
    }

    private static Map<String, Object> signIn(Store store, Store.Account account) {
        store.signIn(account);
        return user(account);
    }

    /** UserBean; type 3 marks a deactivated account, which the app offers to restore. */
    private static Map<String, Object> user(Store.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("user_id", account.id);
        bean.put("token", account.token);
        bean.put("authorization_token", account.authToken);
        bean.put("havePassword", account.password != null);
        bean.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        bean.put("type", account.deactivated ? 3 : 0);
        return bean;
    }

    /** UserInfoBean of an account as the signed-in user sees it (whether they follow or block it). */
    private static Map<String, Object> profile(Store store, Store.Account me, Store.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", account.id);
        bean.put("nickname", account.nickname);
        bean.put("avatar", account.avatar);
        bean.put("sex", account.sex);
        bean.put("coin", String.valueOf(account.coin));
        bean.put("income", String.valueOf(account.income));
        bean.put("user_ext", Map.of("is_sex_modify", account.sexChosen ? 1 : 0));
        bean.put("coin_level", account.coinLevel);
        bean.put("income_level", account.incomeLevel);
        bean.put("anchor", Map.of("live_status", account.anchor, "guild_status", account.guildMember));
        bean.put("vip_level", account.vipLevel);
        bean.put("follow_status", me.following.contains(account.id) ? 1 : 0);
        bean.put("black_status", me.blocked.contains(account.id) ? 1 : 0);
        bean.put("fan_num", store.fans(account).size());
        bean.put("follow_num", account.following.size());
        return bean;
    }

    /**
     * The claims of a Google ID token (a JWT). The stand-in cannot check Google's signature, so it checks what
     * it can: three parts, this app as the audience, a subject and an expiry in the future.
     */
    private static JsonObject googleClaims(String token) {
        String[] parts = token.split("\\.");
        JsonObject claims;
        try {
            claims = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            throw new Backend.ApiError(1, "Invalid Google token");
        }
        if (parts.length != 3 || claims == null || !claims.has("sub") || !claims.has("exp")
                || !GOOGLE_CLIENT_ID.equals(claims.has("aud") ? claims.get("aud").getAsString() : null)
                || claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
            throw new Backend.ApiError(1, "Invalid Google token");
        }
        return claims;
    }

    /** ConfigResult: its hosts are the address the app reached this server at. */
    private static Object config(Backend b, Backend.Call call) {
        Store store = b.store;
        String base = call.base;
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("about_us", base + "h5/about");
        config.put("android_exam", false);
        config.put("is_allow_upload_img", 1);
        config.put("is_exam_ios_android", 0);
        config.put("is_open_local_push", 0);
        config.put("is_push_flow", 0);
        config.put("login_type", List.of("google", "account"));
        config.put("oss_exam_url", base + "oss/");
        config.put("oss_production_url", base + "oss/");
        config.put("oss_return_url", base + "oss/");
        config.put("privacy_agree", base + "h5/privacy");
        config.put("register_agree", base + "h5/register");
        config.put("version_info", Map.of("desc", "", "is_force", 0, "url", store.appUrl, "version_num", store.appVersion,
                "download_url_arr", store.appUrl));
        config.put("index_pop_switch", store.popImage.isEmpty() ? 0 : 1);
        config.put("index_pop_img", store.popImage);
        config.put("index_pop_url", store.popUrl);
        config.put("theme_ui_switch", store.themeUi.isEmpty() ? 0 : 1);
        config.put("theme_ui", store.themeUi);
        config.put("service_email", "service@localhost");
        config.put("platform_notice", "");
        config.put("income2coinRatio", String.valueOf(store.income2coinRatio));
        config.put("withdraw_min_level", store.withdrawMinLevel);
        config.put("duku_whatsapp", store.whatsapp);
        config.put("thirdparty_service_url", store.serviceUrl);
        config.put("gift_list_version", store.giftVersion());
        config.put("host_conf", Map.of(
                "host_url_arr", List.of(Map.of("host_url", base + "api/", "host_cdn", base + "cdn/", "host_h5", base + "h5", "oss_url", base + "oss/")),
                "host_websocket_arr", List.of(b.roomSocket.url())));
        return config;
    }
}

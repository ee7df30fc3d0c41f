// Stand-in for the app's backend: the profile, relation and settings endpoints of the Me tab, each answer computed
// from the request and the Store.
package com.galsara.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Consumer;

final class ProfileApi {
    private ProfileApi() {
    }

    static void register(Backend b) {
        Store store = b.store;
        b.route("user/modifyPwd", call -> {
            Store.Account me = call.me();
            String password = Backend.decrypt(call.param("pwd"), Backend.PWS_KEY);
            if (!me.id.equals(call.param("account_id"))) throw new Backend.ApiError(1, "Not your account");
            if (!password.equals(Backend.decrypt(call.param("confirm_pwd"), Backend.PWS_KEY))) {
                throw new Backend.ApiError(1, "The passwords differ");
            }
            if (!password.matches("^(?=.*[0-9])(?=.*[a-zA-Z]).{6,10}$")) {
                throw new Backend.ApiError(1, "6 to 10 characters with a letter and a digit");
            }
            if (password.equals(me.password)) throw new Backend.ApiError(1, "That is the old password");
            me.password = password;
            return Map.of();
        });
        // type 1: the user's avatar
        b.route("user/upload", call -> upload(store, call, path -> call.me().avatar = path));
        b.route("user/languageSet", call -> {
            // the app sends its language with every request, in the language header
            String language = call.headers.getFirst("language");
            call.me().language = language == null ? "" : language;
            return Map.of();
        });
        b.route("relation/follow", call -> {
            Store.Account me = call.me();
            Store.Account target = store.account(call.param("follow_user_id"));
            if (target == null || target == me) throw new Backend.ApiError(1, "No such user");
            // the same call follows and unfollows
            if (!me.following.remove(target.id)) me.following.add(target.id);
            return Map.of();
        });
        b.route("relation/getFollowList", call -> {
            Store.Account me = call.me();
            // type 1: whom the user follows; 2: friends (who follow each other); 3: fans
            List<Store.Account> list = new ArrayList<>();
            for (Store.Account fan : store.fans(me)) {
                if (!"1".equals(call.param("type")) && ("3".equals(call.param("type")) || me.following.contains(fan.id))) list.add(fan);
            }
            if ("1".equals(call.param("type"))) {
                for (String id : me.following) list.add(store.account(id));
                list.sort((x, y) -> x.id.compareTo(y.id));
            }
            List<Object> rows = new ArrayList<>();
            for (Store.Account account : list) rows.add(contact(store, account, "user_id"));
            return Api.page(rows, call.param("page"), "data");
        });
        b.route("relation/addBlack", call -> {
            Store.Account me = call.me();
            Store.Account target = store.account(call.param("target_user_id"));
            if (target == null || target == me) throw new Backend.ApiError(1, "No such user");
            if ("1".equals(call.param("is_black"))) me.blocked.add(target.id);
            else me.blocked.remove(target.id);
            return Map.of();
        });
        b.route("relation/getBlackList", call -> {
            Store.Account me = call.me();
            List<Object> rows = new ArrayList<>();
            for (String id : new TreeSet<>(me.blocked)) rows.add(contact(store, store.account(id), "black_uid"));
            return Api.page(rows, call.param("page"), "data");
        });
        b.route("relation/report", call -> {
            Store.Account me = call.me();
            if (store.account(call.param("report_uid")) == null) throw new Backend.ApiError(1, "No such user");
            if (call.param("type_name").isEmpty()) throw new Backend.ApiError(1, "Choose a reason");
            store.reports.add(me.id + " -> " + call.param("report_uid") + ": " + call.param("type_name") + ": " + call.param("descr"));
            return Map.of();
        });
        b.route("live/anchor", call -> {
            Store.Account me = call.me();
            Store.Account anchor = store.account(call.param("anchor_user_id"));
            if (anchor == null) throw new Backend.ApiError(1, "No such user");
            Store.Room room = store.roomOf(anchor);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("user_id", anchor.id);
            info.put("nickname", anchor.nickname);
            info.put("avatar", anchor.avatar);
            info.put("sex", anchor.sex);
            info.put("room_id", Integer.parseInt(anchor.roomId));
            info.put("room_name", room == null ? "" : room.title);
            info.put("room_cover", anchor.roomCover);
            info.put("is_open", room == null ? 0 : 1);
            info.put("multi_mike_num", anchor.roomType);
            // the stream the room plays: its key and the address the viewers pull it from, on the room's engine
            String streamKey = room == null ? "" : room.streamKey.isEmpty() ? "live_" + room.id : room.streamKey;
            info.put("live_third_type", room == null ? 3 : room.liveThirdType);
            info.put("stream_key", streamKey);
            info.put("watch_url", room == null ? "" : call.base + "cdn/live/" + streamKey);
            info.put("is_follow", me.following.contains(anchor.id) ? 1 : 0);
            info.put("is_black", me.blocked.contains(anchor.id) ? 1 : 0);
            info.put("danzhu_game_switch_new", 1);
            // the room's game list and its free games: the games the Store lists
            info.put("duku_game_list_switch_new", store.games.isEmpty() ? 0 : 1);
            info.put("free_game_list_switch", store.games.isEmpty() ? 0 : 1);
            info.put("danzhu_game_urls", List.of(b.gameSocket.url()));
            return info;
        });
        b.route("duku_api/app/anchor_task/receive_status", call -> {
            Store.Account me = call.me();
            // a reward of the anchor task waits to be received (status 1) until its time is up
            long left = (me.taskRewardUntil - System.currentTimeMillis()) / 1000;
            boolean waiting = (me.anchor || me.guildMember) && me.taskReward > 0 && left > 0;
            return Map.of("status", waiting ? 1 : 0, "is_gold", me.taskRewardGold, "reward_gold", waiting ? me.taskReward : 0,
                    "formatted_time", waiting ? left : 0, "role_type", me.guildMember ? 2 : 1, "task_type", 1);
        });
    }

    /** Keeps the uploaded file on the CDN; one of type 1 is also handed to [typeOne]. Answers its path. */
    static Object upload(Store store, Backend.Call call, Consumer<String> typeOne) {
        Store.Account me = call.me();
        if (call.file == null || call.file.length == 0) throw new Backend.ApiError(1, "No file");
        int dot = call.fileName.lastIndexOf('.');
        String path = store.putFile(me.id, call.file, dot < 0 ? "" : call.fileName.substring(dot));
        if ("1".equals(call.param("type"))) typeOne.accept(path);
        return Map.of("file_path", path, "path", call.base + "cdn/" + path);
    }

    /** ContactInfo: a row of the follow and black lists, the user's id under the key its list reads. */
    private static Map<String, Object> contact(Store store, Store.Account account, String idKey) {
        boolean live = false;
        for (Store.Room room : store.rooms.values()) live |= room.anchor == account;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(idKey, account.id);
        row.put("nickname", account.nickname);
        row.put("avatar", account.avatar);
        row.put("sex", "1".equals(account.sex) ? 1 : 0);
        row.put("level", account.coinLevel);
        row.put("is_open", live ? 1 : 0);
        return row;
    }
}

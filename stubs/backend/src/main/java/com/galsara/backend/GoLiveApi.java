// Stand-in for the app's backend: going live (the anchor's gates, the room, its stream and Zego token, the start
// and the end with the round's stats) and the host's ops on the room socket (begin, manage users, the managers).
package com.galsara.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class GoLiveApi {
    private GoLiveApi() {
    }

    static void register(Backend b) {
        Store store = b.store;
        b.route("live/anchorRoomStatus", call -> {
            Store.Account me = call.me();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("nickname", me.nickname);
            info.put("avatar", me.avatar);
            info.put("room_status", store.roomOf(me) == null ? 0 : 1);
            // an anchor belongs to the agency that signed it
            info.put("unions_id", me.anchor ? 1 : 0);
            boolean frozen = me.frozenUntil > System.currentTimeMillis();
            info.put("is_freeze", frozen ? 1 : 0);
            info.put("freeze_time", frozen ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(me.frozenUntil)) : "");
            info.put("room_cover", me.roomCover);
            info.put("room_name", "");
            info.put("multi_mike_num", me.roomType);
            info.put("mike_9_Live_show", me.mike9Live ? 1 : 0);
            info.put("isNewLiveTime", 1);
            info.put("to_check_face", me.faceCheck ? 1 : 0);
            info.put("live_screenshot_interval", me.screenshotSeconds);
            // the live SDK the anchor's rooms run on
            info.put("live_third_type", me.liveThirdType);
            return info;
        });
        b.route("live/addLiveScreenshot", call -> {
            Store.Room room = store.roomOf(call.me());
            if (room == null) throw new Backend.ApiError(1, "Not live");
            room.screenshots.add(call.param("screenshot_url"));
            return Map.of();
        });
        b.route("duku_api/app/face_detection", call -> {
            Store.Account me = call.me();
            // the liveness check's token passes the account's face check
            if (call.param("token").isEmpty()) throw new Backend.ApiError(1, "Face check failed");
            me.faceCheck = false;
            return Map.of("status", 1);
        });
        // type 1: the room's cover
        b.route("tool/upload", call -> ProfileApi.upload(store, call, path -> call.me().roomCover = path));
        b.route("live/lastLive", call -> {
            Store.Account me = call.me();
            return Map.of("room_name", "", "tag", 0, "room_cover", me.roomCover);
        });
        b.route("live/applyRoom", call -> {
            Store.Account me = call.me();
            Store.Room room = store.roomOf(me);
            if (room == null) {
                room = store.openRoom(me, call.param("room_name"));
                room.fansAtOpen = store.fans(me).size();
                synchronized (store) {
                    room.round = store.rounds.size() + 1;
                    store.rounds.put(room.round, room);
                }
                room.streamKey = "live_" + room.id + "_" + room.round;
            }
            me.roomType = Integer.parseInt(call.param("multi_mike_num").isEmpty() ? "1" : call.param("multi_mike_num"));
            if (!call.param("cover_img").isEmpty()) me.roomCover = call.param("cover_img");
            Map<String, Object> stream = new LinkedHashMap<>();
            stream.put("head_img", me.avatar);
            stream.put("room_id", room.id);
            stream.put("room_img", me.roomCover);
            stream.put("room_status", 1);
            stream.put("stream_key", room.streamKey);
            stream.put("url", call.base + "cdn/live/" + room.streamKey);
            stream.put("live_round_id", room.round);
            stream.put("push_method", 0);
            return stream;
        });
        b.route("live/getZegoToken", call -> {
            Store.Account me = call.me();
            return Map.of("token", Backend.md5(Backend.SIGN_KEY + me.id + call.param("room_id")));
        });
        b.route("live/openCloseVideo", call -> {
            Store.Account me = call.me();
            // a room's notice goes by its room: with content the anchor sets it, without it anyone reads it
            if (call.param("round_id").isEmpty() && !call.param("roomId").isEmpty()) return notice(store, me, call);
            Store.Room room = round(store, me, call.param("round_id"));
            // type 1: the stream is up, the live starts now; type 2: the anchor ends it
            if ("1".equals(call.param("type"))) {
                room.openedAt = System.currentTimeMillis();
                return stats(store, room);
            }
            return close(b, room);
        });
        b.route("live/closeRoom", call -> close(b, round(store, call.me(), call.param("live_round_id"))));

        b.roomSocket.on(1003, (me, body) -> {
            if (me.room.anchor != me.account) return;
            Map<String, Object> begin = new LinkedHashMap<>();
            begin.put("Code", 0);
            begin.put("Title", body.get("Title").getAsString());
            begin.put("ActorId", Integer.parseInt(me.account.id));
            begin.put("NickName", me.account.nickname);
            begin.put("Rtmp_pull", "rtmp://127.0.0.1/live/" + me.room.streamKey);
            begin.put("Hls_url", "");
            begin.put("Rtmp_push", "");
            begin.put("mode", body.get("mode").getAsInt());
            begin.put("stream_key", me.room.streamKey);
            begin.put("actor_mic_status", 1);
            begin.put("actor_camera_status", 1);
            begin.put("background", body.has("background") ? body.get("background").getAsString() : "");
            begin.put("circle_icon", "");
            begin.put("plat_form", body.get("plat_form").getAsInt());
            b.roomSocket.send(me.room, 1003, begin);
        });
        b.roomSocket.on(11021, (me, body) -> {
            // the anchor turns its microphone or camera on (1) or off: the room hears of it, the anchor's app then applies it
            if (me.room.anchor != me.account) return;
            b.roomSocket.send(me.room, 11021, Map.of("mic_status", body.get("mic_status").getAsInt(),
                    "camera_status", body.get("camera_status").getAsInt()));
        });
        b.roomSocket.on(1039, (me, body) -> {
            // the anchor's app went to the background (Type 1) or came back (2): the room hears of it
            if (me.room.anchor != me.account) return;
            b.roomSocket.send(me.room, 1039, Map.of("Type", body.get("Type").getAsInt(),
                    "ActorId", Integer.parseInt(me.account.id), "StrDesc", ""));
        });
        b.roomSocket.on(1007, (me, body) -> {
            // Type 1 ban (Flag 1) or unban, 2 kick, 3 make (Flag 1) or remove a manager: the anchor's and the
            // managers' right; the kicked user leaves the room
            Store.Account target = store.account(body.get("UserId").getAsString());
            int type = body.get("Type").getAsInt();
            int flag = body.get("Flag").getAsInt();
            Set<String> roomManagers = me.room.managers;
            boolean may = me.room.anchor == me.account || (type != 3 && roomManagers.contains(me.account.id));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("Code", may && target != null ? 0 : 1);
            result.put("ErrStr", may ? (target == null ? "No such user" : "") : "No permission");
            result.put("Type", type);
            result.put("UserId", body.get("UserId").getAsInt());
            result.put("Time", body.get("Time").getAsLong());
            result.put("Flag", flag);
            result.put("UserNickname", target == null ? "" : target.nickname);
            result.put("UserLevel", target == null ? 0 : target.coinLevel);
            result.put("VipLevel", target == null ? 0 : target.vipLevel);
            result.put("IsActorBan", me.room.anchor == me.account ? 1 : 0);
            if (!may || target == null) {
                b.roomSocket.send(me.conn, 1007, result);
                return;
            }
            if (type == 1) mark(me.room.banned, target.id, flag == 1);
            if (type == 3) mark(roomManagers, target.id, flag == 1);
            b.roomSocket.send(me.room, 1007, result);
            if (type == 2) {
                for (RoomSocket.Member member : b.roomSocket.in(me.room)) {
                    if (member.account == target) member.conn.close();
                }
            }
        });
        b.roomSocket.on(1012, (me, body) -> {
            // Type 3: the room's managers; else its banned users
            int type = body.get("Type").getAsInt();
            List<Object> list = new ArrayList<>();
            for (String id : type == 3 ? me.room.managers : me.room.banned) {
                Store.Account account = store.account(id);
                list.add(Map.of("UserId", Integer.parseInt(id), "Headimg", account.avatar, "NickName", account.nickname,
                        "Sex", "1".equals(account.sex) ? 1 : 0, "Level", account.coinLevel));
            }
            b.roomSocket.send(me.conn, 1012, Map.of("Type", type, "ArrList", list, "TotalNum", list.size(),
                    "Page", body.get("Page").getAsInt()));
        });
    }

    private static Map<String, Object> notice(Store store, Store.Account me, Backend.Call call) {
        Store.Room room;
        synchronized (store) {
            room = store.rooms.get(call.param("roomId"));
        }
        if (room == null) throw new Backend.ApiError(1, "No such room");
        if (call.params.containsKey("content")) {
            if (room.anchor != me) throw new Backend.ApiError(1, "No permission");
            room.notice = call.param("content");
        }
        return Map.of("room_id", room.id, "notice", room.notice);
    }

    /** A user's card in a room: whether its chat is banned and whether it, or the caller, manages the room. */
    static void roomRoles(Store store, Store.Account me, Store.Account account, String roomId, Map<String, Object> card) {
        Store.Room room;
        synchronized (store) {
            room = store.rooms.get(roomId);
        }
        if (room == null) return;
        card.put("ban_chat", room.banned.contains(account.id) ? 1 : 0);
        card.put("isRoomManager", room.managers.contains(account.id) ? 1 : 0);
        card.put("isLoginerRoomManager", room.managers.contains(me.id) ? 1 : 0);
    }

    private static void mark(Set<String> set, String id, boolean in) {
        if (in) set.add(id);
        else set.remove(id);
    }

    /** The anchor's live round of that number. */
    private static Store.Room round(Store store, Store.Account me, String number) {
        Store.Room room;
        synchronized (store) {
            room = number.isEmpty() ? null : store.rounds.get(Long.parseLong(number));
        }
        if (room == null || room.anchor != me) throw new Backend.ApiError(1, "No such live");
        return room;
    }

    /** Ends the round (once): its room leaves the lists and everyone in it gets 1006; answers its stats. */
    private static Map<String, Object> close(Backend b, Store.Room room) {
        if (room.closedAt == 0) {
            room.closedAt = System.currentTimeMillis();
            b.roomSocket.end(room);
        }
        return stats(b.store, room);
    }

    /** LiveCloseResult: the visitors but the anchor, the gifts it got, its new fans, the time it ran (s). */
    private static Map<String, Object> stats(Store store, Store.Room room) {
        long end = room.closedAt == 0 ? System.currentTimeMillis() : room.closedAt;
        long income = 0;
        synchronized (store) {
            for (Store.GiftRecord gift : store.giftRecords) {
                if (gift.receiver == room.anchor && gift.time >= room.openedAt && gift.time <= end) income += gift.value;
            }
        }
        Set<String> visitors = new HashSet<>(room.visitors);
        visitors.remove(room.anchor.id);
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("anchor_income", String.valueOf(income));
        stats.put("create_at", String.valueOf((end - room.openedAt) / 1000));
        stats.put("follow_num", Math.max(0, store.fans(room.anchor).size() - room.fansAtOpen));
        stats.put("hot_num", String.valueOf(visitors.size()));
        stats.put("online", String.valueOf(room.closedAt == 0 ? visitors.size() : 0));
        stats.put("room_id", room.id);
        stats.put("rooms_log_id", String.valueOf(room.round));
        return stats;
    }
}

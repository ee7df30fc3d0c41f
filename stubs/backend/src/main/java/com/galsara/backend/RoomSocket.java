// Stand-in for the app's live-room WebSocket server (com.belvolix.net.scoket.SocketHelper's host_websocket_arr):
// JSON frames {op, ver, body} in and {op, body, TimeStamp} out, each room's members kept from the Store.
package com.galsara.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ClientHandshake;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RoomSocket extends LoopbackSocketServer {
    /** The salt of the enter-room signature: md5(salt + DukuTimeMill + the user's room token). */
    static final String ROOM_SIGN_SALT = "ROOM_SIGN_SALT";

    /** A connection that entered a room. */
    static final class Member {
        final WebSocket conn;
        final Store.Account account;
        final Store.Room room;

        Member(WebSocket conn, Store.Account account, Store.Room room) {
            this.conn = conn;
            this.account = account;
            this.room = room;
        }
    }

    /** What the server does with a frame of an op from a member. */
    interface Op {
        void handle(Member me, JsonObject body);
    }

    private final Map<Integer, Op> ops = new ConcurrentHashMap<>();

    private final Store store;
    private final Gson gson = new Gson();
    private final Map<WebSocket, Member> members = new ConcurrentHashMap<>();

    RoomSocket(Store store) {
        this.store = store;
        on(9004, (me, body) -> send(me.conn, 9004, Map.of("DukuCarryId", body.get("DukuCarryId").getAsInt(),
                "DukuTimestamp", System.currentTimeMillis() / 1000)));
        on(9005, (me, body) -> {
            List<Store.Account> viewers = viewers(me.room, false);
            int size = Math.max(1, body.get("DukuYeNum").getAsInt());
            int from = Math.min(viewers.size(), (Math.max(1, body.get("DukuYeMa").getAsInt()) - 1) * size);
            List<Object> page = new ArrayList<>();
            for (Store.Account account : viewers.subList(from, Math.min(viewers.size(), from + size))) {
                page.add(userRow(account));
            }
            send(me.conn, 9005, Map.of("DukuArr", page, "DukuTotal", viewers.size(), "is_page", body.has("is_page") ? body.get("is_page").getAsInt() : 0));
        });
        on(9006, (me, body) -> {
            List<Object> vips = new ArrayList<>();
            for (Store.Account account : viewers(me.room, true)) vips.add(userRow(account));
            send(me.conn, 9006, Map.of("total", vips.size(), "list", vips));
        });
        on(9002, (me, body) -> {
            // a user the room has banned (1007 type 1) may not chat there
            if (me.room.banned.contains(me.account.id)) send(me.conn, 9002, Map.of("code", 1, "error_str", "You are banned from chatting"));
            else send(me.room, 9002, chat(me, body));
        });
        on(1008, (me, body) -> {
            Store.Account followed = store.account(body.get("DUserId").getAsString());
            if (followed == null) return;
            me.account.following.add(followed.id);
            send(me.room, 1008, Map.of("Code", 0, "SUserId", Integer.parseInt(me.account.id), "SNickName", me.account.nickname,
                    "SHeadImg", me.account.avatar, "DUserId", Integer.parseInt(followed.id), "DNickName", followed.nickname, "Type", 1));
        });
        on(1006, (me, body) -> {
            if (me.room.anchor == me.account) end(me.room);
        });
    }

    /** Handles the op's frames from members of a room (each feature its own ops: gifts, mic, PK, ...). */
    void on(int op, Op handler) {
        // a second handler of an op (9001: what each feature tells who enters) runs after the first
        ops.merge(op, handler, (first, second) -> (me, body) -> {
            first.handle(me, body);
            second.handle(me, body);
        });
    }


    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Member gone = members.remove(conn);
        if (gone != null) {
            send(gone.room, 1014, Map.of("UserId", Integer.parseInt(gone.account.id), "UserNum", in(gone.room).size()));
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject frame = gson.fromJson(text, JsonObject.class);
        int op = frame.get("op").getAsInt();
        JsonObject body = frame.has("body") && frame.get("body").isJsonObject() ? frame.getAsJsonObject("body") : new JsonObject();
        if (op == 9001) {
            enter(conn, body);
            return;
        }
        Member me = members.get(conn);
        Op handler = ops.get(op);
        if (me != null && handler != null) handler.handle(me, body);
    }

    /** Closes the room: it leaves the lists and everyone in it gets 1006. */
    void end(Store.Room room) {
        synchronized (store) {
            store.rooms.remove(room.id);
        }
        send(room, 1006, Map.of("Code", 0));
    }

    /** 9001: the user enters the room when its signature holds; the room sees the entrance (EnterRoomResult). */
    private void enter(WebSocket conn, JsonObject body) {
        Store.Account account = store.account(body.get("DukuUserId").getAsString());
        Store.Room room = store.rooms.get(body.get("DukuRoomId").getAsString());
        String time = body.get("DukuTimeMill").getAsString();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("DukuUserId", body.get("DukuUserId").getAsInt());
        if (account == null || !Backend.md5(ROOM_SIGN_SALT + time + account.token).equals(body.get("DukuMd5Str").getAsString())) {
            result.put("DukuCode", 3);
            result.put("DukuContent", "Invalid signature");
            send(conn, 9001, result);
            return;
        }
        if (room == null) {
            send(conn, 1006, Map.of("Code", 0));
            return;
        }
        members.put(conn, new Member(conn, account, room));
        room.visitors.add(account.id);
        result.put("DukuCode", 0);
        result.put("DukuNickName", account.nickname);
        result.put("DukuPhoto", account.avatar);
        result.put("DukuHeadImageUrl", account.avatar);
        result.put("DukuIsActor", room.anchor == account ? 1 : 0);
        result.put("DukuIsAdmin", 0);
        result.put("DukuGold", account.coin);
        result.put("DukuUserNum", in(room).size());
        result.put("DukuLevel", account.coinLevel);
        result.put("DukuVipLevel", account.vipLevel);
        result.put("DukuRoomName", room.title);
        result.put("DukuSex", "1".equals(account.sex) ? 1 : 0);
        result.put("DukuCar_name", account.carName);
        result.put("DukuCar_animate", account.carAnimate);
        result.put("DukuCar_floating", account.carFloating);
        result.put("DukuCar_icon", account.carIcon);
        blank(result, "DukuContent", "DukuPullUrl", "DukuHls_url", "DukuSignature", "DukuCity_name", "DukuPretty_no",
                "DukuPretty_broadcast_name", "DukuVipBgurl", "DukuPrettyBgurl", "DukuPrettyImageUrl", "DukuPrettySmallUrl",
                "DukuBroadcast_img", "DukuBroadcast_color", "DukuPrettyBigImageUrl", "DuKuGiftVersion", "large_coin_seller_img",
                "medal_icon");
        send(room, 9001, result);
        // what else the room tells who enters it (each feature registers it under 9001)
        Op entered = ops.get(9001);
        if (entered != null) entered.handle(members.get(conn), body);
    }

    /** ChatResult: the line as everyone in the room sees it. */
    private Map<String, Object> chat(Member me, JsonObject body) {
        Map<String, Object> line = new LinkedHashMap<>();
        Store.Account to = body.has("duser_id") ? store.account(body.get("duser_id").getAsString()) : null;
        line.put("code", 0);
        line.put("content", body.get("content").getAsString());
        line.put("chat_type", body.has("chat_type") ? body.get("chat_type").getAsInt() : 0);
        line.put("send_user_id", Integer.parseInt(me.account.id));
        line.put("self_nickname", me.account.nickname);
        line.put("send_photo", me.account.avatar);
        line.put("head_image_url", me.account.avatar);
        line.put("duser_id", to == null ? 0 : Integer.parseInt(to.id));
        line.put("dest_nickname", to == null ? "" : to.nickname);
        line.put("is_actor", me.room.anchor == me.account ? 1 : 0);
        line.put("room_number", me.room.id);
        line.put("send_time", String.valueOf(System.currentTimeMillis() / 1000));
        line.put("consume_level", me.account.coinLevel);
        line.put("vip_level", me.account.vipLevel);
        line.put("user_gold", me.account.coin);
        blank(line, "error_str", "pretty_no", "pretty_broadcast_name", "vip_bgurl", "Pretty_bgurl", "pretty_image_url",
                "pretty_small_url", "broadcast_img", "broadcast_color", "pretty_big_image_url", "first_rechage_icon", "first_recharge_wh");
        return line;
    }

    /** UserListResult.DukuArrBean: a member of the room's lists. */
    static Map<String, Object> userRow(Store.Account account) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("UserId", Integer.parseInt(account.id));
        row.put("NickName", account.nickname);
        row.put("HeadImageUrl", account.avatar);
        row.put("Photo", account.avatar);
        row.put("Level", account.coinLevel);
        row.put("VipLevel", account.vipLevel);
        row.put("Sex", "1".equals(account.sex) ? 1 : 0);
        row.put("SIsAdmin", 0);
        row.put("Broadcast_id", "0");
        blank(row, "Broadcast_color", "Broadcast_img", "City_name", "PrettyBgurl", "PrettyBigImageUrl", "PrettyImageUrl",
                "Pretty_broadcast_name", "Pretty_no", "Signature", "medal_icon");
        return row;
    }

    private static void blank(Map<String, Object> map, String... keys) {
        for (String key : keys) map.putIfAbsent(key, "");
    }

    /** The accounts in the room but its anchor, each once (the VIPs alone: those with a VIP level). */
    private List<Store.Account> viewers(Store.Room room, boolean vipsOnly) {
        List<Store.Account> viewers = new ArrayList<>();
        for (Member member : in(room)) {
            if (member.account == room.anchor || viewers.contains(member.account)) continue;
            if (!vipsOnly || member.account.vipLevel > 0) viewers.add(member.account);
        }
        return viewers;
    }

    List<Member> in(Store.Room room) {
        List<Member> in = new ArrayList<>();
        for (Member member : members.values()) if (member.room == room) in.add(member);
        return in;
    }

    /** Sends the frame to everyone in the room. */
    void send(Store.Room room, int op, Object body) {
        for (Map.Entry<WebSocket, Member> member : members.entrySet()) {
            if (member.getValue().room == room) send(member.getKey(), op, body);
        }
    }

    /** Sends the frame to everyone in every room. */
    void sendAll(int op, Object body) {
        for (WebSocket conn : members.keySet()) send(conn, op, body);
    }

    void send(WebSocket conn, int op, Object body) {
        try {
            conn.send(gson.toJson(Map.of("op", op, "body", body, "TimeStamp", System.currentTimeMillis())));
        } catch (WebsocketNotConnectedException closing) {
            // the member left while the frame was on its way
        }
    }
}

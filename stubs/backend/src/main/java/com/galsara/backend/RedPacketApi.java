// Stand-in for the app's backend: the red packets of the live rooms (room socket ops 2201-2207, the grab as chat
// 1002 or 2202, and redpacket/getData), each answer computed from the request and the Store.
package com.galsara.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class RedPacketApi {
    /** A red packet sent to open later opens after this many seconds. */
    static final int LATER_SECONDS = 60;
    private static final Random random = new Random();

    private RedPacketApi() {
    }

    static void register(Backend b) {
        Store store = b.store;
        RoomSocket socket = b.roomSocket;
        // 2203 (ProtoRedPCreateBean): the sender's coins become a packet; the sender gets the result, the room the
        // packet's door (2204), its line in the chat (2207) and the list of its packets (2201)
        socket.on(2203, (me, body) -> {
            long coins = body.get("TotalGold").getAsLong();
            int pieces = body.get("Num").getAsInt();
            int sender = Integer.parseInt(me.account.id);
            Store.RedPacket packet;
            synchronized (store) {
                String refused = pieces < 1 || coins < pieces ? "Each piece needs at least one coin"
                        : me.account.coin < coins ? "Insufficient balance" : null;
                if (refused != null) {
                    socket.send(me.conn, 2203, Map.of("Code", 1, "ErrStr", refused, "UserId", sender, "NewGold", me.account.coin));
                    return;
                }
                boolean now = body.has("IsRightNow") && body.get("IsRightNow").getAsInt() == 1;
                packet = store.sendRedPacket(me.room, me.account, coins, pieces, body.get("TaskId").getAsInt(), now ? 0 : LATER_SECONDS);
            }
            socket.send(me.conn, 2203, Map.of("Code", 0, "ErrStr", "", "UserId", sender, "NewGold", me.account.coin));
            Map<String, Object> door = new LinkedHashMap<>();
            door.put("AnchorId", Integer.parseInt(me.room.anchor.id));
            door.put("AnchorName", me.room.anchor.nickname);
            door.put("Gold", coins);
            door.put("SUserId", sender);
            door.put("SUserImg", me.account.avatar);
            door.put("SUserName", me.account.nickname);
            door.put("room_id", me.room.id);
            door.put("room_pic", me.room.anchor.avatar);
            door.put("red_packet_id", packet.id);
            door.put("Redpacket_enter_duration", 1);
            door.put("Redpacket_stay_duration", 2);
            door.put("Redpacket_exit_duration", 1);
            socket.send(me.room, 2204, door);
            socket.send(me.room, 2207, Map.of("RedId", packet.id, "UserId", sender, "UserName", me.account.nickname));
            list(store, socket, me.room);
        });
        // 2206 (ProtoRedPackRequest): the packet as the member sees it (1 waiting, 2 open, 3 grabbed or empty)
        socket.on(2206, (me, body) -> {
            Store.RedPacket packet = store.redPackets.get(body.get("RedPackId").getAsInt());
            if (packet == null || packet.room != me.room) {
                socket.send(me.conn, 2206, Map.of("Code", 1, "ErrStr", "The red packet is gone"));
                return;
            }
            Map<String, Object> query = new LinkedHashMap<>();
            synchronized (store) {
                Long got = packet.grabbed.get(me.account);
                long left = Math.max(0, (packet.opensAt - System.currentTimeMillis() + 999) / 1000);
                query.put("Code", 0);
                query.put("ErrStr", "");
                query.put("RedPackId", packet.id);
                query.put("Status", got != null || packet.grabbed.size() == packet.pieces ? 3 : left > 0 ? 1 : 2);
                query.put("LeftTime", left);
                query.put("DrawGold", got == null ? 0 : got);
                query.put("TaskId", packet.taskId);
                query.put("IsCmptTask", taskDone(store, packet, me.account) ? 1 : 0);
                query.put("IsGuanZhu", me.account.following.contains(me.room.anchor.id) ? 1 : 0);
                query.put("Userid", Integer.parseInt(packet.sender.id));
                query.put("UserName", packet.sender.nickname);
                query.put("UserImg", packet.sender.avatar);
                query.put("RedPwd", "");
                query.put("CreateTime", packet.created / 1000);
                query.put("DrawTime", 0);
                query.put("official", 0);
            }
            socket.send(me.conn, 2206, query);
        });
        // the grab: a chat line (ProChatReqBean) whose CmdId is the packet, or 2202 (ProtoRedPDrawReQuest)
        RoomSocket.Op grab = (me, body) -> grab(store, socket, me, body.has("CmdId") ? body.get("CmdId").getAsInt()
                : body.get("RedPackId").getAsInt());
        socket.on(1002, grab);
        socket.on(2202, grab);
        b.route("redpacket/getData", call -> {
            call.me();
            Store.RedPacket packet = store.redPackets.get(Integer.parseInt(call.param("redpacket_id")));
            if (packet == null) throw new Backend.ApiError(1, "The red packet is gone");
            List<Object> rows = new ArrayList<>();
            synchronized (store) {
                long best = 0;
                for (long coins : packet.grabbed.values()) best = Math.max(best, coins);
                for (Map.Entry<Store.Account, Long> got : packet.grabbed.entrySet()) {
                    rows.add(Map.of("head_img", got.getKey().avatar, "nickname", got.getKey().nickname,
                            "gold", String.valueOf(got.getValue()), "best", got.getValue() == best ? "1" : "0"));
                }
            }
            return Map.of("total", String.valueOf(rows.size()), "pagesize", rows.size(), "last_page", 1,
                    "grap_number", rows.size(), "number", packet.pieces, "list", rows);
        });
    }

    /** Whether the account has done the packet's task: 1 follow the room's anchor, 5 send it a gift since. */
    private static boolean taskDone(Store store, Store.RedPacket packet, Store.Account account) {
        if (account == packet.room.anchor || account == packet.sender) return true;
        if (packet.taskId == 1) return account.following.contains(packet.room.anchor.id);
        if (packet.taskId == 5) {
            for (Store.GiftRecord gift : store.giftRecords) {
                if (gift.sender == account && gift.receiver == packet.room.anchor && gift.time >= packet.created) return true;
            }
            return false;
        }
        return true;
    }

    /** The member grabs once: a share of what is left (the last piece takes the rest), added to its coins (2202). */
    private static void grab(Store store, RoomSocket socket, RoomSocket.Member me, int id) {
        Store.RedPacket packet = store.redPackets.get(id);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("RedPackId", id);
        result.put("official", 0);
        synchronized (store) {
            String refused = packet == null || packet.room != me.room ? "The red packet is gone"
                    : packet.grabbed.containsKey(me.account) ? "You have grabbed this red packet"
                    : System.currentTimeMillis() < packet.opensAt ? "The red packet is not open yet"
                    : !taskDone(store, packet, me.account) ? "Do the task first" : null;
            if (refused != null) {
                result.put("Code", 1);
                result.put("ErrStr", refused);
                socket.send(me.conn, 2202, result);
                return;
            }
            long left = packet.coins;
            for (long coins : packet.grabbed.values()) left -= coins;
            int piecesLeft = packet.pieces - packet.grabbed.size();
            long share = 0;
            if (piecesLeft > 0) {
                share = piecesLeft == 1 ? left
                        : Math.min(left - (piecesLeft - 1), 1 + random.nextInt((int) Math.max(1, 2 * left / piecesLeft - 1)));
                packet.grabbed.put(me.account, share);
                me.account.coin += share;
            }
            result.put("Code", 0);
            result.put("ErrStr", "");
            result.put("Gold", share);
            result.put("NewGold", me.account.coin);
            result.put("GiveNickname", packet.sender.nickname);
        }
        socket.send(me.conn, 2202, result);
        list(store, socket, me.room);
    }

    /** 2201 (ProtoRedInfoRequest): each member gets the room's packets that are not empty, with its own grabs. */
    private static void list(Store store, RoomSocket socket, Store.Room room) {
        for (RoomSocket.Member member : socket.in(room)) {
            List<Object> arrs = new ArrayList<>();
            synchronized (store) {
                for (Store.RedPacket packet : store.redPackets.values()) {
                    if (packet.room != room || packet.grabbed.size() == packet.pieces && !packet.grabbed.containsKey(member.account)) continue;
                    arrs.add(Map.of("RedPackId", packet.id, "TotalGold", packet.coins, "IsHaveDraw", packet.grabbed.containsKey(member.account) ? 1 : 0,
                            "ITime", Math.max(0, (packet.opensAt - System.currentTimeMillis()) / 1000), "UserImg", packet.sender.avatar,
                            "UserName", packet.sender.nickname, "Userid", Integer.parseInt(packet.sender.id), "official", 0));
                }
            }
            socket.send(member.conn, 2201, Map.of("Arrs", arrs, "is_official", 0));
        }
    }
}

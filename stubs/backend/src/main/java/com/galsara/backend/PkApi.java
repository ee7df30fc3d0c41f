// Stand-in for the app's backend: PKs between two live rooms (room socket ops 1501-1516: invites, random matches, the
// scores from the gifts the two anchors get, the winner and the punishment) and the rooms' ranks (the givers to the
// room's anchor, and the anchors by income), each answer computed from the requests and the Store's gift records.
package com.galsara.backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class PkApi {
    /** The codes of a refused PK request (the app shows its own text for each). */
    private static final int NOT_LIVE = 1;
    private static final int OTHER_IN_PK = 4;
    private static final int IN_PK = 5;
    private static final int INVITED = 6;
    private static final int NO_INVITE = 7;

    private PkApi() {
    }

    static void register(Backend b) {
        Store store = b.store;
        RoomSocket socket = b.roomSocket;
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "pk");
            thread.setDaemon(true);
            return thread;
        });
        // 1501: the anchors the host follows who are live now, each with the state of the host's invite
        // (1 none, 3 waiting, 4 accepted, 5 refused)
        socket.on(1501, (me, body) -> {
            List<Object> friends = new ArrayList<>();
            synchronized (store) {
                for (Store.Room room : store.rooms.values()) {
                    if (room.anchor == me.account || !me.account.following.contains(room.anchor.id)) continue;
                    Integer answer = store.pkInvites.getOrDefault(room.anchor.id, Map.of()).get(me.account.id);
                    friends.add(row(room.anchor, answer == null ? 1 : answer + 3));
                }
            }
            socket.send(me.conn, 1501, page(friends, body.get("GetPageNum").getAsInt(), body.get("GetNum").getAsInt()));
        });
        // 1502: the anchors who invited the host (2 waiting for the answer, 4 accepted, 5 refused)
        socket.on(1502, (me, body) -> {
            List<Object> inviters = new ArrayList<>();
            synchronized (store) {
                for (Map.Entry<String, Integer> invite : store.pkInvites.getOrDefault(me.account.id, Map.of()).entrySet()) {
                    inviters.add(row(store.account(invite.getKey()), invite.getValue() == 0 ? 2 : invite.getValue() + 3));
                }
            }
            socket.send(me.conn, 1502, page(inviters, body.get("GetPageNum").getAsInt(), body.get("GetNum").getAsInt()));
        });
        // 1503: the host invites a live anchor it follows; the invited anchor hears of it (1516)
        socket.on(1503, (me, body) -> {
            Store.Account friend = store.account(body.get("FriUserId").getAsString());
            int code;
            Store.Room friendRoom;
            synchronized (store) {
                friendRoom = friend == null ? null : store.roomOf(friend);
                Integer answer = friend == null ? null : store.pkInvites.getOrDefault(friend.id, Map.of()).get(me.account.id);
                code = friendRoom == null || me.room.anchor != me.account ? NOT_LIVE : store.pks.containsKey(me.room) ? IN_PK
                        : store.pks.containsKey(friendRoom) ? OTHER_IN_PK : answer != null && answer == 0 ? INVITED : 0;
                if (code == 0) store.pkInvites.computeIfAbsent(friend.id, id -> new LinkedHashMap<>()).put(me.account.id, 0);
            }
            socket.send(me.conn, 1503, Map.of("FriUserId", body.get("FriUserId").getAsInt(), "Code", code, "ErrStr", ""));
            if (code == 0) {
                toAnchor(socket, friendRoom, 1516, Map.of("UserId", Integer.parseInt(me.account.id), "UserName", me.account.nickname,
                        "UserImg", me.account.avatar, "IsGamePk", false));
            }
        });
        // 1504: the invited anchor accepts (Ack 1) or refuses (2) an invite; accepting starts the PK
        socket.on(1504, (me, body) -> {
            int ack = body.get("Ack").getAsInt();
            Store.Account inviter = store.account(body.get("UserId").getAsString());
            Store.Room inviterRoom;
            int code;
            synchronized (store) {
                Map<String, Integer> invites = store.pkInvites.getOrDefault(me.account.id, Map.of());
                inviterRoom = inviter == null ? null : store.roomOf(inviter);
                code = inviter == null || !Integer.valueOf(0).equals(invites.get(inviter.id)) ? NO_INVITE
                        : ack != 1 ? 0 : inviterRoom == null ? NOT_LIVE : store.pks.containsKey(me.room) ? IN_PK
                        : store.pks.containsKey(inviterRoom) ? OTHER_IN_PK : 0;
                if (code == 0) invites.put(inviter.id, ack == 1 ? 1 : 2);
            }
            Map<String, Object> answer = Map.of("UserId", Integer.parseInt(me.account.id),
                    "InitUserId", body.get("UserId").getAsInt(), "Ack", ack, "Code", code);
            socket.send(me.conn, 1504, answer);
            if (code != 0) return;
            if (inviterRoom != null) toAnchor(socket, inviterRoom, 1504, answer);
            if (ack == 1) start(b, timer, inviterRoom, me.room);
        });
        // 1511: the host asks for a random match: with a room that waits for one already, the PK starts
        socket.on(1511, (me, body) -> {
            Store.Room other = null;
            int code;
            synchronized (store) {
                code = me.room.anchor != me.account ? NOT_LIVE : store.pks.containsKey(me.room) ? IN_PK : 0;
                if (code == 0) {
                    store.pkMatching.remove(me.room);
                    if (store.pkMatching.isEmpty()) store.pkMatching.add(me.room);
                    else other = store.pkMatching.remove(0);
                }
            }
            socket.send(me.conn, 1511, Map.of("Code", code, "ErrStr", "", "IsLevel", 0));
            if (other != null) start(b, timer, other, me.room);
        });
        // 1513: the host stops waiting for a match
        socket.on(1513, (me, body) -> {
            synchronized (store) {
                store.pkMatching.remove(me.room);
            }
            socket.send(me.conn, 1513, Map.of("Code", 0));
        });
        // 1505: an anchor ends its PK before its time: both rooms hear who ended it (Reason 1)
        socket.on(1505, (me, body) -> {
            Store.Pk pk;
            synchronized (store) {
                pk = me.room.anchor == me.account ? store.pks.get(me.room) : null;
            }
            if (pk != null) end(b, pk, Integer.parseInt(me.account.id), 1);
        });
        // 9001: who enters a room during its PK sees the PK as it stands (1509: both sides, their scores, the
        // seconds left of the PK, or of its punishment once the PK's time is over)
        socket.on(9001, (me, body) -> {
            Store.Pk pk;
            synchronized (store) {
                pk = store.pks.get(me.room);
            }
            if (pk == null) return;
            long now = System.currentTimeMillis();
            Map<String, Object> data = sides(me.room, pk.other(me.room));
            data.put("Gold", score(store, pk, me.room));
            data.put("DGold", score(store, pk, pk.other(me.room)));
            data.put("PKStatus", now < pk.end ? 1 : 2);
            data.put("LeftPKTime", Math.max(0, (now < pk.end ? pk.end : pk.end + store.pkPunishSeconds * 1000L) - now) / 1000);
            socket.send(me.conn, 1509, data);
        });
        b.route("rank/getRoomPointRank", call -> pointRank(store, call));
        b.route("rank/getAnchorIncomeRank", call -> incomeRank(store, call));
    }

    /** The PK between the rooms starts: each room sees the other anchor and its stream, for the PK's seconds; then the
     *  punishment runs (1510, with each side's result) and the PK ends (1505, Reason 0). */
    private static void start(Backend b, ScheduledExecutorService timer, Store.Room left, Store.Room right) {
        Store store = b.store;
        Store.Pk pk;
        synchronized (store) {
            store.pkMatching.remove(left);
            store.pkMatching.remove(right);
            pk = new Store.Pk(left, right, System.currentTimeMillis() + store.pkSeconds * 1000L);
            store.pks.put(left, pk);
            store.pks.put(right, pk);
        }
        for (Store.Room room : List.of(left, right)) {
            Map<String, Object> begin = sides(room, pk.other(room));
            begin.put("PKTotalTime", store.pkSeconds);
            begin.put("PKType", 0);
            b.roomSocket.send(room, 1507, begin);
        }
        timer.schedule(() -> {
            synchronized (store) {
                if (store.pks.get(left) != pk) return;
            }
            for (Store.Room room : List.of(left, right)) {
                long gold = score(store, pk, room);
                long otherGold = score(store, pk, pk.other(room));
                b.roomSocket.send(room, 1510, Map.of("PKTheme", "", "PKPunishTime", store.pkPunishSeconds, "IsSummitTime", 0,
                        "PKResult", gold > otherGold ? 1 : gold < otherGold ? 2 : 0));
            }
            timer.schedule(() -> end(b, pk, 0, 0), store.pkPunishSeconds, TimeUnit.SECONDS);
        }, store.pkSeconds, TimeUnit.SECONDS);
    }

    /** The room's anchor and the other side's, with the stream the room pulls it by. */
    private static Map<String, Object> sides(Store.Room room, Store.Room other) {
        Map<String, Object> sides = new LinkedHashMap<>();
        sides.put("UserId", Integer.parseInt(room.anchor.id));
        sides.put("UserName", room.anchor.nickname);
        sides.put("UserImg", room.anchor.avatar);
        sides.put("RoomName", room.title);
        sides.put("DUserId", Integer.parseInt(other.anchor.id));
        sides.put("DUserName", other.anchor.nickname);
        sides.put("DUserImg", other.anchor.avatar);
        sides.put("DRoomName", other.title);
        sides.put("d_stream_key", other.streamKey);
        sides.put("DRoomStream", "rtmp://127.0.0.1/live/" + other.streamKey);
        sides.put("PKTheme", "");
        return sides;
    }

    /** The PK ends (if it still runs): both rooms hear who ended it and why (PKCancelRes). */
    private static void end(Backend b, Store.Pk pk, int userId, int reason) {
        synchronized (b.store) {
            if (b.store.pks.get(pk.left) != pk) return;
            b.store.pks.remove(pk.left);
            b.store.pks.remove(pk.right);
        }
        for (Store.Room room : List.of(pk.left, pk.right)) b.roomSocket.send(room, 1505, Map.of("UserId", userId, "Reason", reason));
    }

    /** After a gift in a room: while the room's PK counts, both rooms see the scores (1514) and the top givers (1512). */
    static void gifted(Backend b, Store.Room room) {
        Store store = b.store;
        Store.Pk pk;
        synchronized (store) {
            pk = store.pks.get(room);
        }
        if (pk == null || System.currentTimeMillis() >= pk.end) return;
        for (Store.Room side : List.of(pk.left, pk.right)) {
            Store.Room other = pk.other(side);
            b.roomSocket.send(side, 1514, Map.of("Gold", score(store, pk, side), "DGold", score(store, pk, other)));
            List<Object> givers = givers(store, pk, side);
            List<Object> otherGivers = givers(store, pk, other);
            b.roomSocket.send(side, 1512, Map.of("ArrUser", givers, "DArrUser", otherGivers, "Total", givers.size(), "DTotal", otherGivers.size()));
        }
    }

    /** The coins of the gifts the room's anchor got during the PK. */
    private static long score(Store store, Store.Pk pk, Store.Room room) {
        long gold = 0;
        synchronized (store) {
            for (Store.GiftRecord record : store.giftRecords) {
                if (record.receiver == room.anchor && record.time >= pk.start && record.time < pk.end) gold += record.value;
            }
        }
        return gold;
    }

    /** The room anchor's givers during the PK (FrontUserItem), the most coins first. */
    private static List<Object> givers(Store store, Store.Pk pk, Store.Room room) {
        Map<Store.Account, Long> given = new LinkedHashMap<>();
        synchronized (store) {
            for (Store.GiftRecord record : store.giftRecords) {
                if (record.receiver == room.anchor && record.time >= pk.start && record.time < pk.end) {
                    given.merge(record.sender, record.value, Long::sum);
                }
            }
        }
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<Store.Account, Long> giver : ranked(given)) {
            Map<String, Object> row = RoomSocket.userRow(giver.getKey());
            row.put("secret", giver.getKey().mysterious ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    /** Sends the frame to the room's anchor alone. */
    private static void toAnchor(RoomSocket socket, Store.Room room, int op, Object body) {
        for (RoomSocket.Member member : socket.in(room)) {
            if (member.account == room.anchor) socket.send(member.conn, op, body);
        }
    }

    /** ArrsBean: an anchor of the PK lists, with its state. */
    private static Map<String, Object> row(Store.Account account, int status) {
        return Map.of("UserId", Integer.parseInt(account.id), "NickName", account.nickname, "HeadImg", account.avatar,
                "Sign", "", "Status", status);
    }

    /** PKInviteListRes: one page (numbered from 1) of the rows. */
    private static Map<String, Object> page(List<Object> rows, int page, int size) {
        int from = Math.min(rows.size(), (Math.max(1, page) - 1) * Math.max(1, size));
        return Map.of("TotalNum", rows.size(), "Arrs", rows.subList(from, Math.min(rows.size(), from + Math.max(1, size))));
    }

    /**
     * RoomRankResult: the givers to the anchor (anchor_uid) in the period (type today, thisweek or thismonth) by the
     * coins they gave, the signed-in user's own place, and the totals: all gifts, the lucky ones and the luxury ones
     * (those that play their effect over the room: types 2 and 8).
     */
    private static Object pointRank(Store store, Backend.Call call) {
        Store.Account me = call.me();
        long since = since(call.param("type"));
        Map<Store.Account, Long> given = new LinkedHashMap<>();
        long total = 0;
        long luxury = 0;
        synchronized (store) {
            for (Store.GiftRecord record : store.giftRecords) {
                if (!record.receiver.id.equals(call.param("anchor_uid")) || record.time < since) continue;
                given.merge(record.sender, record.value, Long::sum);
                total += record.value;
                if (record.gift.type == 2 || record.gift.type == 8) luxury += record.value;
            }
        }
        List<Object> list = new ArrayList<>();
        String myRank = "-";
        long myPoints = 0;
        List<Map.Entry<Store.Account, Long>> ranked = ranked(given);
        for (int i = 0; i < ranked.size(); i++) {
            Store.Account account = ranked.get(i).getKey();
            if (account == me) {
                myRank = String.valueOf(i + 1);
                myPoints = ranked.get(i).getValue();
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", account.id);
            row.put("name", account.nickname);
            row.put("avatar", account.avatar);
            row.put("gender", "1".equals(account.sex) ? 1 : 0);
            row.put("level", account.coinLevel);
            row.put("point_view", String.valueOf(ranked.get(i).getValue()));
            row.put("rank", i + 1);
            row.put("is_mysterious", account.mysterious ? 1 : 0);
            list.add(row);
        }
        Map<String, Object> my = Map.of("user_id", Integer.parseInt(me.id), "name", me.nickname, "avatar", me.avatar,
                "gender", "1".equals(me.sex) ? "1" : "0", "level", String.valueOf(me.coinLevel), "rank", myRank,
                "point_view", String.valueOf(myPoints));
        return Map.of("list", list, "my", my, "total", Map.of("total", String.valueOf(total),
                "xingyun", String.valueOf(total - luxury), "haohua", String.valueOf(luxury)));
    }

    /**
     * RoomIncomeResult: the anchors by the income their gifts brought in the period (type 1 today, 2 this week, 4 this
     * month), and the place of the room's anchor (anchor_uid) among them; coin_diff is the gap to the place above.
     */
    private static Object incomeRank(Store store, Backend.Call call) {
        Store.Account me = call.me();
        long since = since(call.param("type"));
        Map<Store.Account, Long> incomes = new LinkedHashMap<>();
        synchronized (store) {
            for (Store.GiftRecord record : store.giftRecords) {
                if (record.time >= since) incomes.merge(record.receiver, record.value, Long::sum);
            }
        }
        List<Map.Entry<Store.Account, Long>> ranked = ranked(incomes);
        List<Object> rows = new ArrayList<>();
        int anchorRank = 0;
        for (int i = 0; i < ranked.size(); i++) {
            Store.Account account = ranked.get(i).getKey();
            long income = ranked.get(i).getValue();
            if (account.id.equals(call.param("anchor_uid"))) anchorRank = i + 1;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", account.id);
            row.put("name", account.nickname);
            row.put("avatar", account.avatar);
            row.put("gender", "1".equals(account.sex) ? 1 : 0);
            row.put("level", account.coinLevel);
            row.put("income_level", account.incomeLevel);
            row.put("income", String.valueOf(income));
            row.put("rank", i + 1);
            row.put("is_follow", me.following.contains(account.id) ? 1 : 0);
            row.put("coin_diff", String.valueOf(i == 0 ? 0 : ranked.get(i - 1).getValue() - income));
            row.put("is_mysterious", account.mysterious ? 1 : 0);
            rows.add(row);
        }
        Store.Account anchor = store.account(call.param("anchor_uid"));
        Map<String, Object> answer = Api.page(rows, call.param("page"), "data");
        if (anchor != null) answer.put("info", Map.of("name", anchor.nickname, "avatar", anchor.avatar, "rank", anchorRank,
                "level", anchor.coinLevel, "income_level", anchor.incomeLevel));
        return answer;
    }

    /** The start (ms) of the period: today (1), this week from Monday (2) or this month (any other). */
    private static long since(String type) {
        LocalDate today = LocalDate.now();
        LocalDate from = switch (type) {
            case "1", "today" -> today;
            case "2", "thisweek" -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            default -> today.withDayOfMonth(1);
        };
        return from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static List<Map.Entry<Store.Account, Long>> ranked(Map<Store.Account, Long> totals) {
        List<Map.Entry<Store.Account, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        return ranked;
    }
}

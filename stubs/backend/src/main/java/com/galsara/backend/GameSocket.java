// Stand-in for the marbles game server (com.belvolix.game's GameSocketHelper, at the danzhu_game_urls that live/anchor
// hands out): binary GameDataPacket frames (msgId, size, format, JSON), one game room per anchor whose rounds run
// through betting, the drop and the settlement on this server's timer, the bets paid from the Store's coins.
package com.galsara.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ClientHandshake;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class GameSocket extends LoopbackSocketServer {
    static final int LOGIN = 1, BET = 2, ALL_BET_INFO = 200, PROGRESS = 201;
    static final String[] SLOTS = {"one", "two", "three", "four", "five", "six", "seven", "eight"};

    /** A game room: the anchor's rounds and the stakes of the round under way. */
    private final class Room {
        final String anchorId;
        long roundId;
        int stage;
        long stageEnds;
        final List<Map<String, Object>> route = new ArrayList<>();
        int winHole;
        Map<String, Object> settlement;
        /** Each bettor's stakes on the eight slots this round. */
        final Map<Store.Account, long[]> stakes = new LinkedHashMap<>();
        final Map<Store.Account, Map<String, Object>> results = new LinkedHashMap<>();

        Room(String anchorId) {
            this.anchorId = anchorId;
        }

        /** Moves to the next stage and tells every player in the room. */
        synchronized void next() {
            stage = stage % 3 + 1;
            if (stage == 1) {
                roundId++;
                stakes.clear();
                results.clear();
                settlement = null;
            } else if (stage == 2) {
                draw();
            } else {
                settle();
            }
            int seconds = store.marblesStages[stage - 1];
            stageEnds = System.currentTimeMillis() + seconds * 1000L;
            for (Map.Entry<WebSocket, Player> player : players.entrySet()) {
                if (player.getValue().room == this) send(player.getKey(), PROGRESS, result(progress(player.getValue().account), 0, ""));
            }
            timer.schedule(this::next, seconds, TimeUnit.SECONDS);
        }

        /** The ball's route: seven hops, each left or right; it lands in the hole after as many rights. */
        private void draw() {
            route.clear();
            int rights = 0;
            for (int layer = 1; layer <= 7; layer++) {
                boolean right = store.marblesDraw.nextBoolean();
                if (right) rights++;
                route.add(Map.of("layer", layer, "dir", right ? "right" : "left", "pos", rights));
            }
            winHole = rights + 1;
        }

        /** Pays the winning slot its multiple of the pool, less the tip, from the stakes. */
        private void settle() {
            long pool = total(-1), onHole = total(winHole - 1);
            long tip = pool * store.marblesTipPercent / 100;
            double multiple = multiple(winHole - 1);
            long paid = 0;
            List<Object> winners = new ArrayList<>();
            for (Map.Entry<Store.Account, long[]> bettor : stakes.entrySet()) {
                long stake = 0, holeStake = bettor.getValue()[winHole - 1];
                for (long s : bettor.getValue()) stake += s;
                long win = (long) (holeStake * multiple);
                Store.Account account = bettor.getKey();
                synchronized (store) {
                    account.coin += win;
                }
                paid += win;
                Map<String, Object> user = user(account);
                user.put("bet_gold", stake);
                user.put("hole_bet_gold", holeStake);
                user.put("win_gold", win);
                user.put("after_gold", account.coin);
                user.put("tip_gold", holeStake == 0 ? 0 : tip * holeStake / onHole);
                user.put("state_status", win > 0 ? 3 : 1);
                results.put(account, user);
                if (win > 0) winners.add(user);
            }
            winners.sort((a, b) -> Long.compare((long) ((Map<?, ?>) b).get("win_gold"), (long) ((Map<?, ?>) a).get("win_gold")));
            settlement = new LinkedHashMap<>();
            settlement.put("round_id", roundId);
            settlement.put("win_hole", winHole);
            settlement.put("bet_gold", pool);
            settlement.put("tip_gold", onHole == 0 ? 0 : tip);
            settlement.put("win_gold", paid);
            settlement.put("rate", multiple);
            settlement.put("total_user", stakes.size());
            settlement.put("win_user", winners.size());
            settlement.put("user_win_list", winners);
            announce(winners, paid);
        }

        /** A round with winners: the anchor's live room reads how many won how much (1071), every room its top
         *  winner (1059, the marbles game's type). */
        private void announce(List<Object> winners, long paid) {
            if (winners.isEmpty()) return;
            Map<?, ?> top = (Map<?, ?>) winners.get(0);
            Store.Account account = store.account(String.valueOf(top.get("user_id")));
            Store.Room own = store.roomOf(store.account(anchorId));
            if (own != null) roomSocket.send(own, 1071, Map.of("user_id", Integer.parseInt(account.id),
                    "user_name", account.nickname, "win_num", winners.size(), "win_gold", paid));
            roomSocket.sendAll(1059, Map.of("UserId", Integer.parseInt(account.id), "UserName", account.nickname,
                    "UserHeadImg", account.avatar, "GameName", "Marbles", "Gold", top.get("win_gold"), "GameType", 20000));
        }

        /** The stakes of the round on a slot (-1: on all). */
        long total(int slot) {
            long total = 0;
            for (long[] s : stakes.values()) for (int i = 0; i < s.length; i++) if (slot < 0 || slot == i) total += s[i];
            return total;
        }

        /** What a coin on the slot wins: the pool less its tip, shared by the stakes on the slot (none: 0). */
        double multiple(int slot) {
            long on = total(slot);
            return on == 0 ? 0 : total(-1) * (100 - store.marblesTipPercent) / 100.0 / on;
        }

        /** GameProgressInfo as the player sees it. */
        Map<String, Object> progress(Store.Account account) {
            Map<String, Object> progress = new LinkedHashMap<>();
            progress.put("round_id", roundId);
            progress.put("stage", stage);
            progress.put("cur_time", Math.max(0, (stageEnds - System.currentTimeMillis() + 500) / 1000));
            if (stage >= 2) progress.put("state_two_info", Map.of("win_hole", winHole, "route_list", route));
            if (stage == 3) progress.put("state_three_info", settlement);
            progress.put("user_info", results.getOrDefault(account, user(account)));
            return progress;
        }

        /** GameAllBetInfo: the stakes on each slot, the bettors and each slot's multiple. */
        Map<String, Object> allBets() {
            Map<String, Object> info = new LinkedHashMap<>();
            for (int i = 0; i < 8; i++) {
                info.put(SLOTS[i] + "_bet", total(i));
                info.put(SLOTS[i] + "_multiple", multiple(i));
            }
            info.put("total_bet", total(-1));
            info.put("total_user_num", stakes.size());
            return info;
        }

        /** GameSelfBetInfo. */
        Map<String, Object> selfBets(Store.Account account) {
            long[] s = stakes.getOrDefault(account, new long[8]);
            Map<String, Object> info = new LinkedHashMap<>();
            long total = 0;
            for (int i = 0; i < 8; i++) {
                info.put(SLOTS[i] + "_bet", s[i]);
                total += s[i];
            }
            info.put("user_total_bet", total);
            return info;
        }
    }

    /** A connection that logged in to an anchor's game room. */
    private static final class Player {
        final Store.Account account;
        final Room room;

        Player(Store.Account account, Room room) {
            this.account = account;
            this.room = room;
        }
    }

    private final Store store;
    private final Gson gson = new Gson();
    private final Map<String, Room> rooms = new ConcurrentHashMap<>();
    private final Map<WebSocket, Player> players = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    private final RoomSocket roomSocket;

    GameSocket(Store store, RoomSocket roomSocket) {
        this.store = store;
        this.roomSocket = roomSocket;
    }


    @Override
    public void stop() throws InterruptedException {
        timer.shutdownNow();
        super.stop();
    }

    /** A connection that hasn't logged in within three seconds is closed (the client then connects again). */
    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        timer.schedule(() -> {
            if (!players.containsKey(conn)) conn.close(1008, "Log in first");
        }, 3, TimeUnit.SECONDS);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        players.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
    }

    /** A GameDataPacket: msgId (4 bytes), the JSON's size (4), the format mark (1), the JSON in UTF-8; big-endian. */
    @Override
    public void onMessage(WebSocket conn, ByteBuffer packet) {
        int msgId = packet.getInt();
        byte[] json = new byte[packet.getInt()];
        packet.get();
        packet.get(json);
        JsonObject body = gson.fromJson(new String(json, StandardCharsets.UTF_8), JsonObject.class);
        if (msgId == LOGIN) login(conn, body);
        else if (msgId == BET) bet(conn, body);
    }

    /** 1: the user (by its session token) joins the anchor's game room, which starts its rounds at the first login. */
    private void login(WebSocket conn, JsonObject body) {
        Store.Account account = store.bySession(body.get("token").getAsString());
        Store.Account anchor = store.account(body.get("anchor_id").getAsString());
        if (account == null || !account.id.equals(body.get("user_id").getAsString())) {
            send(conn, LOGIN, result(null, 1, "Please log in again"));
            return;
        }
        if (anchor == null) {
            send(conn, LOGIN, result(null, 1, "No such game room"));
            return;
        }
        Room room = rooms.computeIfAbsent(anchor.id, Room::new);
        synchronized (room) {
            if (room.stage == 0) room.next();
            players.put(conn, new Player(account, room));
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("user_info", user(account));
            state.put("game_self_bet_info", room.selfBets(account));
            state.put("game_progress_info", room.progress(account));
            state.put("game_all_bet_info", room.allBets());
            state.put("game_rule", store.marblesRules);
            send(conn, LOGIN, result(state, 0, ""));
        }
    }

    /** 2: stakes on the slots, while the round takes bets, from a player whose coins are within a rule and cover them. */
    private void bet(WebSocket conn, JsonObject body) {
        Player player = players.get(conn);
        if (player == null) return;
        Room room = player.room;
        Store.Account account = player.account;
        long[] stakes = new long[8];
        long total = 0;
        for (int i = 0; i < 8; i++) {
            stakes[i] = body.has(SLOTS[i] + "_bet") ? body.get(SLOTS[i] + "_bet").getAsLong() : 0;
            if (stakes[i] < 0) stakes[i] = 0;
            total += stakes[i];
        }
        synchronized (room) {
            String refused = room.stage != 1 ? "Betting is closed for this round"
                    : total == 0 ? "Choose a slot to bet on"
                    : rule(account.coin) == null ? "Your coins are under the game's minimum"
                    : total > account.coin ? "Not enough coins" : null;
            if (refused != null) {
                send(conn, BET, result(null, 1, refused));
                return;
            }
            synchronized (store) {
                account.coin -= total;
            }
            long[] mine = room.stakes.computeIfAbsent(account, a -> new long[8]);
            for (int i = 0; i < 8; i++) mine[i] += stakes[i];
            send(conn, BET, result(Map.of("after_coin", account.coin, "game_self_bet_info", room.selfBets(account)), 0, ""));
            Object all = result(Map.of("game_all_bet_info", room.allBets()), 0, "");
            for (Map.Entry<WebSocket, Player> other : players.entrySet()) {
                if (other.getValue().room == room) send(other.getKey(), ALL_BET_INFO, all);
            }
        }
    }

    /** The first rule whose balance range holds the coins, read as the app reads it (max_gold 0: no bound). */
    private Map<String, Object> rule(long coins) {
        for (Map<String, Object> rule : store.marblesRules) {
            long min = ((Number) rule.get("min_gold")).longValue(), max = ((Number) rule.get("max_gold")).longValue();
            boolean underMax = max == 0 || ((Boolean) rule.get("max_closed_interval") ? coins <= max : coins < max);
            boolean overMin = (Boolean) rule.get("min_closed_interval") ? coins >= min : coins > min;
            if (underMax && overMin) return rule;
        }
        return null;
    }

    /** GameUserInfo: the player and its coins. */
    private static Map<String, Object> user(Store.Account account) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("gold", account.coin);
        user.put("user_id", Long.parseLong(account.id));
        user.put("head_img", account.avatar);
        user.put("nickname", account.nickname);
        return user;
    }

    /** GameResult: {id, data, code, msg}. */
    private Map<String, Object> result(Object data, int code, String msg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", System.currentTimeMillis());
        result.put("data", data);
        result.put("code", code);
        result.put("msg", msg);
        return result;
    }

    /** Writes the frame as GameDataPacket.pack does. */
    private void send(WebSocket conn, int msgId, Object body) {
        byte[] json = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ByteBuffer packet = ByteBuffer.allocate(9 + json.length);
        packet.putInt(msgId).putInt(json.length).put((byte) 1).put(json);
        try {
            conn.send(packet.array());
        } catch (WebsocketNotConnectedException closing) {
            // the player left while the frame was on its way
        }
    }
}

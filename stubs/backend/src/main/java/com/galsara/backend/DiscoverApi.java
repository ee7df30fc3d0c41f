// Stand-in for the app's backend: the Live tab's search, recommended rooms, global ranks and web games, from the Store.
package com.galsara.backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class DiscoverApi {
    private DiscoverApi() {
    }

    static void register(Backend b) {
        Store store = b.store;
        b.route("index/likeSearch", call -> {
            call.me();
            List<Object> names = new ArrayList<>();
            for (Store.Account account : found(store, call.param("keyword"))) {
                names.add(Map.of("nickname", account.nickname, "user_id", account.id));
            }
            return Api.page(names, call.param("page"), "data");
        });
        b.route("index/search", call -> {
            call.me();
            List<Object> users = new ArrayList<>();
            for (Store.Account account : found(store, call.param("keyword"))) {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("nickname", account.nickname);
                user.put("sex", account.sex);
                user.put("user_id", account.id);
                user.put("avatar", account.avatar);
                for (String empty : List.of("good_number", "good_number_img_dong", "good_number_color",
                        "good_number_img", "medal_icon")) {
                    user.put(empty, "");
                }
                users.add(user);
            }
            return Api.page(users, call.param("page"), "data");
        });
        b.route("live/getRecommendRooms", call -> {
            Store.Account me = call.me();
            // the other rooms that are live, for a jump from the anchor's room
            List<Object> rooms = new ArrayList<>();
            for (Store.Room room : store.rooms.values()) {
                if (!room.anchor.id.equals(call.param("anchor_user_id"))) rooms.add(Api.liveInfo(me, room));
            }
            return rooms;
        });
        b.route("rank/getAppRank", call -> rank(store, call));
        b.route("duku_api/app/game_list", call -> {
            Store.Account me = call.me();
            // is_out_room_show 1: the games of the Live tab; else every game
            boolean outOfRoom = "1".equals(call.param("is_out_room_show"));
            List<Object> games = new ArrayList<>();
            for (Store.Game game : store.games) {
                if (outOfRoom && !game.outOfRoom) continue;
                games.add(Map.of("id", game.id, "name", game.name, "icon", "", "is_h5", 1,
                        "h5_url", call.base + "h5/game/" + game.id, "platform", game.platform, "vertical_or_horizontal", 1,
                        "third_game_id", String.valueOf(game.id)));
            }
            return Map.of("amount", me.coin, "list", games);
        });
        b.route("game/getCode", call -> {
            Store.Account me = call.me();
            String gameId = call.param("game_id");
            if (store.games.stream().noneMatch(game -> String.valueOf(game.id).equals(gameId))) {
                throw new Backend.ApiError(1, "No such game");
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            store.gameCodes.put(code, me.id + ":" + gameId);
            return Map.of("code", code);
        });
    }

    /** The accounts whose id or nickname holds the keyword (ignoring case); none for an empty keyword. */
    private static List<Store.Account> found(Store store, String keyword) {
        List<Store.Account> found = new ArrayList<>();
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) return found;
        for (Store.Account account : store.accounts()) {
            if (account.id.contains(key) || account.nickname.toLowerCase(Locale.ROOT).contains(key)) found.add(account);
        }
        found.sort((x, y) -> x.id.compareTo(y.id));
        return found;
    }

    /**
     * RoomIncomeResult: act 1 ranks the receivers of the gifts (income), act 2 their senders (wealth); type 1 counts
     * today's gifts, 2 this week's, any other (4) this month's. coin_diff is the gap to the place above.
     */
    private static Object rank(Store store, Backend.Call call) {
        Store.Account me = call.me();
        boolean income = "1".equals(call.param("act"));
        LocalDate today = LocalDate.now();
        LocalDate from = switch (call.param("type")) {
            case "1" -> today;
            case "2" -> today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            default -> today.withDayOfMonth(1);
        };
        long since = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<Store.Account, Long> totals = new LinkedHashMap<>();
        for (Store.GiftRecord gift : store.giftRecords) {
            if (gift.time >= since) totals.merge(income ? gift.receiver : gift.sender, gift.value, Long::sum);
        }
        List<Map.Entry<Store.Account, Long>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        List<Object> rows = new ArrayList<>();
        int myRank = 0;
        for (int i = 0; i < ranked.size(); i++) {
            Store.Account account = ranked.get(i).getKey();
            long total = ranked.get(i).getValue();
            if (account == me) myRank = i + 1;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", account.id);
            row.put("name", account.nickname);
            row.put("avatar", account.avatar);
            row.put("gender", "1".equals(account.sex) ? 1 : 0);
            row.put("income", String.valueOf(total));
            row.put("rank", i + 1);
            row.put("is_follow", me.following.contains(account.id) ? 1 : 0);
            row.put("coin_diff", String.valueOf(i == 0 ? 0 : ranked.get(i - 1).getValue() - total));
            rows.add(row);
        }
        Map<String, Object> answer = Api.page(rows, call.param("page"), "data");
        answer.put("info", Map.of("name", me.nickname, "avatar", me.avatar, "rank", myRank));
        return answer;
    }
}

// Stand-in for the app's backend: gifts in the live rooms (room socket op 9009 and the backpack) and the rooms'
// shares, each answer computed from the request and the Store.
package com.galsara.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GiftApi {
    private GiftApi() {
    }

    static void register(Backend b) {
        Store store = b.store;
        b.route("prop/bagProps", call -> {
            Store.Account me = call.me();
            List<Object> list = new ArrayList<>();
            synchronized (store) {
                for (Map.Entry<Integer, Integer> piece : store.bags.getOrDefault(me.id, Map.of()).entrySet()) {
                    Store.Gift gift = gift(store, piece.getKey());
                    if (piece.getValue() > 0) list.add(Map.of("id", gift.id, "name", gift.title, "icon", "",
                            "description", gift.title, "remaining_number", piece.getValue(), "back_type", 1));
                }
            }
            return Map.of("gift_list", list);
        });
        b.route("share/log", call -> {
            Store.Account me = call.me();
            synchronized (store) {
                store.shares.add(me.id + ": " + call.param("type"));
            }
            return Map.of();
        });
        // 9009 (SendGift): the gift goes to the user, or to each seat of mico_user; its coins (or the backpack's
        // pieces) leave the sender and become the receivers' income; the room sees it (SendGiftResult), the sender
        // its new balance (1020)
        b.roomSocket.on(9009, (me, body) -> {
            Store.Gift gift = gift(store, body.get("DukuGiftId").getAsInt());
            int count = Math.max(1, body.get("DukuGiftCount").getAsInt());
            boolean fromBag = body.has("DukuIsPackGift") && body.get("DukuIsPackGift").getAsInt() == 1;
            List<Store.Account> receivers = new ArrayList<>();
            List<Object> headIcons = new ArrayList<>();
            if (body.has("send_type") && body.get("send_type").getAsInt() == 1 && body.has("mico_user")) {
                for (JsonElement seat : body.getAsJsonArray("mico_user")) {
                    Store.Account receiver = store.account(seat.getAsJsonObject().get("user_id").getAsString());
                    if (receiver == null) continue;
                    receivers.add(receiver);
                    headIcons.add(Map.of("order_id", seat.getAsJsonObject().get("order_id").getAsInt(),
                            "head_icon", receiver.avatar, "user_id", Integer.parseInt(receiver.id), "nick_name", receiver.nickname));
                }
            } else {
                Store.Account receiver = store.account(body.get("DukuDUserId").getAsString());
                if (receiver != null) receivers.add(receiver);
            }
            Store.Account sender = me.account;
            int propsLeft;
            long won = 0;
            synchronized (store) {
                Map<Integer, Integer> bag = store.bags.computeIfAbsent(sender.id, id -> new LinkedHashMap<>());
                int pieces = count * receivers.size();
                String refused = gift == null || receivers.isEmpty() ? "No such gift or user"
                        : fromBag ? (bag.getOrDefault(gift.id, 0) < pieces ? "Not enough in the backpack" : null)
                        : (sender.coin < (long) gift.price * pieces ? "Insufficient balance" : null);
                if (refused != null) {
                    b.roomSocket.send(me.conn, 9009, Map.of("DukuCode", 1, "DukuErrStr", refused,
                            "DukuSUserId", Integer.parseInt(sender.id), "DukuCarryId", body.get("DukuCarryId").getAsInt()));
                    return;
                }
                if (fromBag) bag.merge(gift.id, -pieces, Integer::sum);
                else sender.coin -= (long) gift.price * pieces;
                propsLeft = bag.getOrDefault(gift.id, 0);
                for (Store.Account receiver : receivers) {
                    receiver.income += (long) gift.price * count;
                    store.recordGift(sender, receiver, gift, count);
                }
                if (gift.type != 2 && gift.type != 8) {
                    store.luckyPool += (long) gift.price * pieces;
                    if (store.luckyPool >= store.luckyJackpot) {
                        won = store.luckyPool;
                        store.luckyPool = 0;
                        sender.coin += won;
                    }
                }
            }
            Store.Account to = receivers.get(0);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("DukuCode", 0);
            result.put("DukuErrStr", "");
            result.put("DukuCarryId", body.get("DukuCarryId").getAsInt());
            result.put("DukuGiftId", gift.id);
            result.put("DukuGiftIcon", "");
            result.put("DukuGiftType", gift.type);
            result.put("DukuGiftCount", count);
            result.put("DukuCurrGiftCount", count);
            result.put("giftNum", 1);
            result.put("DukuSUserId", Integer.parseInt(sender.id));
            result.put("DukuSNickName", sender.nickname);
            result.put("DukuSPhoto", sender.avatar);
            result.put("DukuSGold", sender.coin);
            result.put("DukuConsumeLevel", sender.coinLevel);
            result.put("DukuDUserId", Integer.parseInt(to.id));
            result.put("DukuDNickName", to.nickname);
            result.put("DukuDTotalGold", to.income);
            result.put("DukuPropNum", propsLeft);
            result.put("DukuGoldWater", received(store, me.room.anchor, 0));
            result.put("DukuGoldWaterDay", received(store, me.room.anchor, System.currentTimeMillis() - 86_400_000L));
            result.put("DukuNextLevelName", "");
            result.put("head_icons", headIcons);
            b.roomSocket.send(me.room, 9009, result);
            b.roomSocket.send(me.conn, 1020, Map.of("Type", 1, "UserId", Integer.parseInt(sender.id), "Gold", sender.coin));
            PkApi.gifted(b, me.room);
            // the jackpot's winner (1011, LuckyWinResult) and a luxury gift (1013, LuxuryGiftResult) show in every room
            long worth = (long) gift.price * count * receivers.size();
            Map<String, Object> announced = won > 0 ? Map.of("UserId", Integer.parseInt(sender.id), "NickName", sender.nickname,
                    "Photo", sender.avatar, "GiftId", gift.id, "Mutiple", won / worth, "Gold", sender.coin, "IsBoastcast", 1)
                    : (gift.type == 2 || gift.type == 8) && worth >= store.luxuryPrice ? Map.of("UserId", Integer.parseInt(sender.id),
                    "NickName", sender.nickname, "Photo", sender.avatar, "DNickName", to.nickname, "ItemId", gift.id,
                    "GiftType", gift.type, "GiftIcon", "", "GiftNum", count) : null;
            if (announced != null) b.roomSocket.sendAll(won > 0 ? 1011 : 1013, announced);
        });
    }

    static Store.Gift gift(Store store, int id) {
        for (Store.Gift gift : store.gifts()) if (gift.id == id) return gift;
        return null;
    }

    /** The coins of the gifts the account received since the time (ms). */
    private static long received(Store store, Store.Account account, long since) {
        long total = 0;
        synchronized (store) {
            for (Store.GiftRecord record : store.giftRecords) {
                if (record.receiver == account && record.time >= since) total += record.value;
            }
        }
        return total;
    }
}

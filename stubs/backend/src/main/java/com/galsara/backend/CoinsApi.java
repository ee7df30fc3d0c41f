// Stand-in for the app's backend: the coin endpoints (exchange, recharge, coin merchants), each answer computed from
// the request and the Store. As a billing server it refuses every Google Play purchase: none can be verified here.
package com.galsara.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CoinsApi {
    private CoinsApi() {
    }

    static void register(Backend b) {
        Store store = b.store;
        b.route("wealth/income2coin", call -> {
            Store.Account me = call.me();
            long income;
            try {
                income = Long.parseLong(call.param("income"));
            } catch (NumberFormatException e) {
                throw new Backend.ApiError(1, "Invalid amount");
            }
            if (income <= 0) throw new Backend.ApiError(1, "Invalid amount");
            if (income > me.income) throw new Backend.ApiError(1, "Not enough income");
            long coins = (long) Math.floor(income * store.income2coinRatio);
            me.income -= income;
            me.coin += coins;
            return Map.of();
        });
        b.route("wealth/getRechargeConfig", call -> {
            call.me();
            Store.Account account = store.account(call.param("to_user_id"));
            if (account == null) throw new Backend.ApiError(1, "No such user");
            List<Object> products = new ArrayList<>();
            for (String[] product : store.rechargeProducts) {
                products.add(Map.of("product_id", product[0], "money", product[1], "moneyShow", "$" + product[1], "gold", product[2]));
            }
            return Map.of("member", Map.of("user_id", account.id, "nickname", account.nickname, "avatar", account.avatar,
                    "gold", String.valueOf(account.coin)), "recharge_list", products);
        });
        b.route("go_pay/app/google/pay", call -> {
            call.me();
            // Google Play is not reachable from here, so no purchase token can be verified
            throw new Backend.ApiError(1, "The purchase could not be verified");
        });
    }
}

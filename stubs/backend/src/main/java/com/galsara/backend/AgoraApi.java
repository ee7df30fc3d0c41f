// Stand-in for the app's backend: the Agora (Shengwang) engine's channel token of a room, for its host and viewers.
package com.galsara.backend;

import java.util.Map;

final class AgoraApi {
    private AgoraApi() {
    }

    static void register(Backend b) {
        b.route("live/getShengwangToken", call -> {
            Store.Account me = call.me();
            // the token of this account in this room's channel, as the Zego token is
            return Map.of("token", Backend.md5(Backend.SIGN_KEY + "shengwang" + me.id + call.param("room_id")));
        });
    }
}

// Stand-in for the app's backend: what a viewer's live room asks over HTTP besides the room socket (RoomSocket).
package com.galsara.backend;

import java.util.Map;

final class LiveRoomApi {
    private LiveRoomApi() {
    }

    static void register(Backend b) {
        Store store = b.store;
        // the streaming engine's room token: the signed-in user's, for an open room
        b.route("live/getZegoToken", call -> {
            Store.Account me = call.me();
            if (!store.rooms.containsKey(call.param("room_id"))) throw new Backend.ApiError(1, "No such room");
            return Map.of("token", Backend.md5(me.id + ":" + call.param("room_id") + ":" + me.token));
        });
    }
}

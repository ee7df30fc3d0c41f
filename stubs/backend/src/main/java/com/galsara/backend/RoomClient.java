// A second client of the backend stand-in's room socket, for the tests and the start command: an account that goes
// live in (or enters) a room, speaks on its socket and keeps each frame it receives.
package com.galsara.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class RoomClient extends WebSocketClient {
    public final Store.Account account;
    public final Store.Room room;
    /** The frames received, oldest first. */
    public final List<JsonObject> received = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();

    private RoomClient(Backend backend, Store.Account account, Store.Room room) {
        super(URI.create(backend.roomSocket.url()));
        this.account = account;
        this.room = room;
    }

    /** The anchor opens a live room under the title and enters it. */
    public static RoomClient goLive(Backend backend, String anchorId, String title) throws InterruptedException {
        Store.Account anchor = backend.store.account(anchorId);
        return enter(backend, anchor, backend.store.openRoom(anchor, title));
    }

    /** The user enters an open room as the app does (9001, signed with its room token). */
    public static RoomClient enter(Backend backend, Store.Account account, Store.Room room) throws InterruptedException {
        if (account.token.isEmpty()) backend.store.signIn(account);
        RoomClient client = new RoomClient(backend, account, room);
        if (!client.connectBlocking(10, TimeUnit.SECONDS)) throw new IllegalStateException("room socket unreachable");
        long time = System.currentTimeMillis();
        client.send(9001, Map.of("DukuRoomId", Integer.parseInt(room.id), "DukuUserId", Integer.parseInt(account.id),
                "DukuToken", account.token, "DukuTimeMill", time,
                "DukuMd5Str", Backend.md5(RoomSocket.ROOM_SIGN_SALT + time + account.token)));
        // it is in the room once the server answers its entrance
        long until = System.currentTimeMillis() + 10_000;
        while (client.bodies(9001).stream().noneMatch(body -> body.get("DukuUserId").getAsString().equals(account.id))) {
            if (System.currentTimeMillis() > until) throw new IllegalStateException("the room did not let " + account.id + " in");
            Thread.sleep(10);
        }
        return client;
    }

    public void send(int op, Object body) {
        send(gson.toJson(Map.of("op", op, "ver", 1, "body", body)));
    }

    /** A chat line (9002). */
    public void say(String content) {
        send(9002, Map.of("content", content, "chat_type", 0));
    }

    /** The frames of an op received so far, bodies only. */
    public List<JsonObject> bodies(int op) {
        List<JsonObject> bodies = new CopyOnWriteArrayList<>();
        for (JsonObject frame : received) if (frame.get("op").getAsInt() == op) bodies.add(frame.getAsJsonObject("body"));
        return bodies;
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
    }

    @Override
    public void onMessage(String message) {
        received.add(gson.fromJson(message, JsonObject.class));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
        ex.printStackTrace();
    }
}

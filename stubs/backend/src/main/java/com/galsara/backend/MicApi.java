// Stand-in for the app's backend: the mic links and party seats of the live rooms (room socket ops 1201-1213 and
// live/withAnchorMike), each answer computed from the request and the room's mic state.
package com.galsara.backend;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class MicApi {
    private MicApi() {
    }

    /** A guest asking for the mic or on a seat: camera (AudioType 0: on) and mic, the streams it pushes and pulls. */
    static final class Guest {
        final Store.Account account;
        final long time = System.currentTimeMillis() / 1000;
        int audioType;
        boolean micOpen;
        String streamAddr = "";
        String userStreamAddr = "";

        Guest(Store.Account account, int audioType, boolean micOpen) {
            this.account = account;
            this.audioType = audioType;
            this.micOpen = micOpen;
        }
    }

    /** A room's mic state: whether the host takes requests (1201), the requests in order, the seats by position (from 1). */
    static final class Mic {
        boolean open = true;
        final Map<String, Guest> requests = new LinkedHashMap<>();
        final Map<Integer, Guest> seats = new TreeMap<>();

        Integer seatOf(String userId) {
            for (Map.Entry<Integer, Guest> seat : seats.entrySet()) if (seat.getValue().account.id.equals(userId)) return seat.getKey();
            return null;
        }
    }

    /** The seats of a room type: the video room links one guest, the parties seat 5, 8 (9-mic with the host) or 10. */
    static int seats(int roomType) {
        return roomType == 1 ? 1 : roomType == 9 ? 8 : roomType == 110 ? 10 : 5;
    }

    static void register(Backend b) {
        Store store = b.store;
        RoomSocket socket = b.roomSocket;
        Map<String, Mic> mics = new ConcurrentHashMap<>();
        // 1201 (LMChangeStatus): the host opens or closes its mic to requests; the room hears of it
        socket.on(1201, (me, body) -> {
            if (me.room.anchor != me.account) return;
            mic(mics, me).open = body.get("Status").getAsInt() == 1;
            socket.send(me.room, 1201, Map.of("Code", 0, "Status", body.get("Status").getAsInt()));
        });
        // 1202 (LMQueryList): whether the host takes requests and who asked (LMQueryListRes)
        socket.on(1202, (me, body) -> {
            Mic mic = mic(mics, me);
            List<Object> arrs = new ArrayList<>();
            synchronized (mic) {
                for (Guest guest : mic.requests.values()) {
                    arrs.add(Map.of("UserId", Integer.parseInt(guest.account.id), "UserName", guest.account.nickname,
                            "UserImage", guest.account.avatar, "Status", 0, "Time", guest.time));
                }
            }
            socket.send(me.conn, 1202, Map.of("ActorIsOpen", mic.open ? 1 : 0, "Lian_mai_level", 0, "IsOverLevel", 0, "Arrs", arrs));
        });
        // 1203 (LMReqLianMai): a viewer asks for the mic; the asker and the host hear of it (LMReqBean)
        socket.on(1203, (me, body) -> {
            Mic mic = mic(mics, me);
            String refused;
            synchronized (mic) {
                refused = me.room.anchor == me.account ? "The host is on the mic already"
                        : !mic.open ? "The host takes no mic requests now"
                        : mic.seatOf(me.account.id) != null ? "You are on the mic already"
                        : mic.seats.size() >= seats(me.room.anchor.roomType) ? "All seats are taken"
                        : null;
                if (refused == null) {
                    mic.requests.put(me.account.id, new Guest(me.account, body.get("AudioType").getAsInt(),
                            body.get("micro_status").getAsInt() == 1));
                }
            }
            if (refused != null) {
                socket.send(me.conn, 1203, Map.of("Code", 1, "ErrStr", refused));
                return;
            }
            socket.send(me.conn, 1203, Map.of("Code", 0, "ErrStr", ""));
            for (RoomSocket.Member host : hosts(socket, me.room)) socket.send(host.conn, 1203, Map.of("Code", 0, "ErrStr", ""));
        });
        // 1205 (LMActorAck): the host takes (Status 1) the asker to the first free seat, or refuses it (0)
        socket.on(1205, (me, body) -> {
            if (me.room.anchor != me.account) return;
            Mic mic = mic(mics, me);
            String userId = body.get("UserId").getAsString();
            int status = body.get("Status").getAsInt();
            Guest guest;
            int pos = 0;
            String refused = null;
            synchronized (mic) {
                guest = mic.requests.get(userId);
                if (guest == null) {
                    refused = "No such mic request";
                } else if (status == 1) {
                    for (int seat = 1; seat <= seats(me.room.anchor.roomType) && pos == 0; seat++) {
                        if (!mic.seats.containsKey(seat)) pos = seat;
                    }
                    if (pos == 0) refused = "All seats are taken";
                }
                if (refused == null) {
                    mic.requests.remove(userId);
                    if (status == 1) mic.seats.put(pos, guest);
                }
            }
            if (refused != null) {
                socket.send(me.conn, 1205, Map.of("Code", 1, "ErrStr", refused, "UserId", Integer.parseInt(userId), "Status", status));
                return;
            }
            Map<String, Object> ack = pull(guest, pos);
            ack.put("Code", 0);
            ack.put("Status", status);
            ack.put("ErrStr", "");
            ack.put("ImgHead", guest.account.avatar);
            ack.put("ActorId", Integer.parseInt(me.account.id));
            ack.put("ActorName", me.account.nickname);
            ack.put("ActorImgHead", me.account.avatar);
            ack.put("RoomName", me.room.id);
            socket.send(me.room, 1205, ack);
        });
        // 1207 (LMGiveToken): the host hands the taken guest the stream key it pulls the host's stream by
        socket.on(1207, (me, body) -> {
            if (me.room.anchor != me.account) return;
            Map<String, Object> token = new LinkedHashMap<>();
            token.put("UserId", body.get("UserId").getAsInt());
            token.put("RoomName", me.room.id);
            token.put("Token", body.get("Token").getAsString());
            token.put("mic_pos", body.get("mic_pos").getAsInt());
            token.put("lm_gold", 0);
            token.put("header_icon", "");
            for (RoomSocket.Member member : socket.in(me.room)) {
                if (member.account.id.equals(body.get("UserId").getAsString())) socket.send(member.conn, 1207, token);
            }
        });
        // 1204 (LMClose): a guest cancels its request or leaves its seat, or the host ends another's (leave 2)
        socket.on(1204, (me, body) -> {
            Mic mic = mic(mics, me);
            boolean byHost = me.room.anchor == me.account;
            String userId = byHost ? body.get("user_id").getAsString() : me.account.id;
            synchronized (mic) {
                mic.requests.remove(userId);
                Integer seat = mic.seatOf(userId);
                if (seat != null) mic.seats.remove(seat);
            }
            socket.send(me.room, 1204, Map.of("UserId", Integer.parseInt(userId), "Status", 0, "Code", 0, "Reason", 0,
                    "leave", byHost ? 2 : 0));
        });
        // 1206 (LMUpdatePull, the video room) and 1213 (LmUserUpdatePullReq, the parties): the seated guest pushes its
        // stream; the room pulls it (LMUpdatePullRes), in a party with every seat (LmUserUpdatePullResp)
        socket.on(1206, (me, body) -> {
            Guest guest = seated(mic(mics, me), me, body.has("streamAddr") ? body.get("streamAddr").getAsString() : "",
                    body.get("user_stream_addr").getAsString());
            if (guest == null) return;
            guest.audioType = body.get("AudioType").getAsInt();
            socket.send(me.room, 1206, pull(guest, mic(mics, me).seatOf(me.account.id)));
        });
        socket.on(1213, (me, body) -> {
            Mic mic = mic(mics, me);
            Guest guest = seated(mic, me, body.get("stream_addr").getAsString(), body.get("user_stream_addr").getAsString());
            if (guest == null) return;
            guest.audioType = body.get("audio_type").getAsInt();
            guest.micOpen = body.get("micro_status").getAsInt() == 0;
            socket.send(me.room, 1213, allSeats(mic));
        });
        // 9001: who enters a party sees its seats as they stand (1213)
        socket.on(9001, (me, body) -> {
            if (me.room.anchor.roomType != 1) socket.send(me.conn, 1213, allSeats(mic(mics, me)));
        });
        // 1211 (LmUserCameraReq): a guest turns its camera (op_type 0) or mic (1) on (status 1) or off, or the host
        // a guest's; the room hears of it (LmUserCameraResp)
        socket.on(1211, (me, body) -> {
            Mic mic = mic(mics, me);
            int userId = body.has("user_id") && body.get("user_id").getAsInt() != 0 && me.room.anchor == me.account
                    ? body.get("user_id").getAsInt() : Integer.parseInt(me.account.id);
            int status = body.get("status").getAsInt();
            int opType = body.get("op_type").getAsInt();
            Guest guest;
            synchronized (mic) {
                Integer seat = mic.seatOf(String.valueOf(userId));
                guest = seat == null ? null : mic.seats.get(seat);
                if (guest != null && opType == 0) guest.audioType = status == 1 ? 0 : 1;
                if (guest != null && opType == 1) guest.micOpen = status == 1;
            }
            if (guest == null) {
                socket.send(me.conn, 1211, Map.of("Code", 1, "ErrStr", "Not on the mic", "status", status, "user_id", userId, "op_type", opType));
                return;
            }
            socket.send(me.room, 1211, Map.of("Code", 0, "ErrStr", "", "status", status, "user_id", userId, "op_type", opType));
        });
        // the seated guest's stream (UserApplyStreamInfo): where it pushes, its key and token, where the room pulls it
        b.route("live/withAnchorMike", call -> {
            Store.Account me = call.me();
            Store.Room room = store.rooms.get(call.param("room_id"));
            Mic mic = room == null ? null : mics.get(room.id);
            Integer seat = mic == null ? null : mic.seatOf(me.id);
            if (seat == null) throw new Backend.ApiError(1, "Not on the mic");
            String key = "lm_" + room.id + "_" + me.id;
            Map<String, Object> stream = new LinkedHashMap<>();
            stream.put("url", call.base + "cdn/live/" + key);
            stream.put("stream_key", key);
            stream.put("token", Backend.md5(Backend.SIGN_KEY + me.id + room.id));
            stream.put("room_id", room.id);
            stream.put("watch_url", call.base + "cdn/live/" + key);
            stream.put("mic_pos", seat);
            return stream;
        });
    }

    private static Mic mic(Map<String, Mic> mics, RoomSocket.Member me) {
        return mics.computeIfAbsent(me.room.id, id -> new Mic());
    }

    private static List<RoomSocket.Member> hosts(RoomSocket socket, Store.Room room) {
        List<RoomSocket.Member> hosts = new ArrayList<>();
        for (RoomSocket.Member member : socket.in(room)) if (member.account == room.anchor) hosts.add(member);
        return hosts;
    }

    /** The member's seat, with the streams it now pushes and pulls; null when it has none. */
    private static Guest seated(Mic mic, RoomSocket.Member me, String streamAddr, String userStreamAddr) {
        synchronized (mic) {
            Integer seat = mic.seatOf(me.account.id);
            if (seat == null) return null;
            Guest guest = mic.seats.get(seat);
            guest.streamAddr = streamAddr;
            guest.userStreamAddr = userStreamAddr;
            return guest;
        }
    }

    /** LMUpdatePullRes: a seated guest as the room pulls it. */
    private static Map<String, Object> pull(Guest guest, int pos) {
        Map<String, Object> pull = new LinkedHashMap<>();
        pull.put("UserId", Integer.parseInt(guest.account.id));
        pull.put("NickName", guest.account.nickname);
        pull.put("UserImg", guest.account.avatar);
        pull.put("StreamAddr", guest.streamAddr);
        pull.put("user_stream_addr", guest.userStreamAddr);
        pull.put("AudioType", guest.audioType);
        pull.put("micro_status", guest.micOpen ? 1 : 0);
        pull.put("mic_pos", pos);
        pull.put("lm_gold", 0);
        pull.put("vip_level", guest.account.vipLevel);
        pull.put("header_icon", "");
        pull.put("circle_icon", "");
        return pull;
    }

    /** 1213 (LmUserUpdatePullResp): every seat of the party. */
    private static Map<String, Object> allSeats(Mic mic) {
        List<Object> seats = new ArrayList<>();
        synchronized (mic) {
            for (Map.Entry<Integer, Guest> seat : mic.seats.entrySet()) seats.add(pull(seat.getValue(), seat.getKey()));
        }
        return Map.of("proto_lm_update_pull_res", seats, "lm_gold", 0);
    }
}

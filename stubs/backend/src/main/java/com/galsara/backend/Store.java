// Stand-in for the app's backend: its in-memory state.
package com.galsara.backend;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Accounts, their sessions, what the app has posted, the live rooms and the gift catalogue. */
public final class Store {
    public static final class Account {
        public final String id;
        String password;
        public String nickname;
        public String sex = "";
        /** The profile: the avatar (a path on the CDN), the user and anchor levels, whether the user is an anchor
         *  (who may go live) or a guild member, the accounts this one blocks, the app's language, and the reward of
         *  the anchor task waiting to be received (none: 0; gold or beans) until its time (ms). */
        public String avatar = "";
        public int coinLevel;
        public int incomeLevel;
        public boolean anchor;
        public boolean guildMember;
        public final Set<String> blocked = new HashSet<>();
        public String language = "";
        public long taskReward;
        public boolean taskRewardGold;
        public long taskRewardUntil;
        boolean sexChosen;
        public boolean deactivated;
        public long coin;
        public long income;
        /** The room token that signs its room entrances: made at the first sign-in, then kept. */
        public String token = "";
        String authToken = "";
        /** The accounts this one follows. */
        public final Set<String> following = new HashSet<>();
        /** The user's log settings (index/userConf): whether the app uploads its logs, whether it hides the rank. */
        public boolean uploadLog;
        boolean hideRank;
        /** The VIP level (0: none), whether the VIP hides as a mysterious user, and the VIP gold waiting to be received. */
        public int vipLevel;
        public boolean mysterious;
        public long vipGold;
        /** A coin merchant sells coins to other users (its chat shows its price table). */
        public boolean coinMerchant;
        public String priceTable = "";
        /** System messages of the anchor task waiting to be shown, oldest first. */
        public final Deque<String> taskMessages = new ArrayDeque<>();
        /** Going live: whether the account must pass the face check first, until when (ms) it may not go live, the
         *  room type of its last live (1 live, 5 or 9 party, 110 mic party) and its room's cover. */
        public boolean faceCheck;
        public long frozenUntil;
        public int roomType = 1;
        public String roomCover = "";
        /** Whether the account may run a 9-mic party (the start screen's chooser of 5 or 9 mics shows). */
        public boolean mike9Live;
        /** The mount the account rides into a room (none: ""): its name, entrance effect (svga or VAP video), chat
         *  line image and icon. */
        public String carName = "";
        public String carAnimate = "";
        public String carFloating = "";
        public String carIcon = "";
        /** The streaming engine the server gives the anchor's rooms (live_third_type: 3 Zego, 4 Agora). */
        public int liveThirdType = 3;
        /** The number of the account's live room, the same in each of its lives. */
        public String roomId = "";
        /** Every how many seconds the anchor's app sends a screenshot of its live (0: never). */
        public int screenshotSeconds;

        Account(String id, String password) {
            this.id = id;
            this.password = password;
            this.nickname = "User" + id;
        }
    }

    /** A gift of the catalogue, in its category. */
    public static final class Gift {
        public final int id;
        public final int categoryId;
        public final String category;
        public final String title;
        public final int price;
        /** Its type as the app reads it (2 and 8: gifts that play their effect over the room; the others: lucky gifts
         *  that run along a lane), and its effect: an SVGA or MP4 file on the CDN. */
        public int type;
        public String effect = "";

        Gift(int id, int categoryId, String category, String title, int price) {
            this.id = id;
            this.categoryId = categoryId;
            this.category = category;
            this.title = title;
            this.price = price;
        }
    }

    /** A live room: its anchor and title, and the streaming engine it runs on (live_third_type: 3 Zego). */
    public static final class Room {
        public final String id;
        public final Account anchor;
        public final String title;
        public int liveThirdType = 3;
        /** The live round: its number and stream, when it opened and closed (ms, 0: open), the accounts that
         *  visited it and how many fans its anchor had when it opened; the stats of live/closeRoom come from these. */
        public long round;
        public String streamKey = "";
        public long openedAt = System.currentTimeMillis();
        public long closedAt;
        public final Set<String> visitors = new LinkedHashSet<>();
        public int fansAtOpen;
        /** The room's managers and banned users (the host's 1007, the list of 1012). */
        public final Set<String> managers = ConcurrentHashMap.newKeySet();
        public final Set<String> banned = ConcurrentHashMap.newKeySet();
        /** The room's notice, set by its anchor. */
        public volatile String notice = "";
        /** The screenshots of the live that its anchor's app sent (their object-store paths). */
        public final List<String> screenshots = new CopyOnWriteArrayList<>();

        Room(String id, Account anchor, String title) {
            this.id = id;
            this.anchor = anchor;
            this.title = title;
        }
    }

    /** A red packet sent in a room: its coins, its pieces, the task that opens it, from when (ms) it may be opened,
     *  and what each account grabbed, in order. */
    public static final class RedPacket {
        public final int id;
        public final Room room;
        public final Account sender;
        public final long coins;
        public final int pieces;
        public final int taskId;
        public final long created;
        public final long opensAt;
        public final Map<Account, Long> grabbed = new LinkedHashMap<>();

        RedPacket(int id, Room room, Account sender, long coins, int pieces, int taskId, long opensAt) {
            this.id = id;
            this.room = room;
            this.sender = sender;
            this.coins = coins;
            this.pieces = pieces;
            this.taskId = taskId;
            this.created = System.currentTimeMillis();
            this.opensAt = opensAt;
        }
    }

    /** A gift sent in a room: the ranks and the PK scores are summed from these. */
    public static final class GiftRecord {
        public final Account sender;
        public final Account receiver;
        public final Gift gift;
        public final long value;
        public final long time;

        GiftRecord(Account sender, Account receiver, Gift gift, long value, long time) {
            this.sender = sender;
            this.receiver = receiver;
            this.gift = gift;
            this.value = value;
            this.time = time;
        }
    }

    /** A PK between two live rooms: its scores count the gifts their anchors get from its start (ms) until its end,
     *  then the punishment runs until it is over. */
    public static final class Pk {
        public final Room left;
        public final Room right;
        public final long start = System.currentTimeMillis();
        public final long end;

        Pk(Room left, Room right, long end) {
            this.left = left;
            this.right = right;
            this.end = end;
        }

        public Room other(Room room) {
            return room == left ? right : left;
        }
    }

    /** A web game of the game lists, whether the Live tab lists it (the others: only in rooms), and the platform
     *  that runs it ("fuyun": opened with a one-time code). */
    public static final class Game {
        public final int id;
        public final String name;
        public final boolean outOfRoom;
        public String platform = "";

        Game(int id, String name, boolean outOfRoom) {
            this.id = id;
            this.name = name;
            this.outOfRoom = outOfRoom;
        }
    }

    /** A post of the feed: its pictures (keys of the object store), its comments and the accounts that like it. */
    public static final class Post {
        public final String id;
        public final Account author;
        public final String content;
        public final long time;
        public final List<String> images = new ArrayList<>();
        public final List<Comment> comments = new ArrayList<>();
        public final Set<String> likes = new HashSet<>();

        public Post(String id, Account author, String content, long time) {
            this.id = id;
            this.author = author;
            this.content = content;
            this.time = time;
        }
    }

    /** A comment on a post, and the accounts that like it. */
    public static final class Comment {
        public final String id;
        public final Account author;
        public final String content;
        public final long time;
        public final Set<String> likes = new HashSet<>();

        Comment(String id, Account author, String content, long time) {
            this.id = id;
            this.author = author;
            this.content = content;
            this.time = time;
        }
    }

    /** A banner of a list page (its type: the page it shows on). */
    public static final class Banner {
        public final int id;
        public final String type;
        public final String title;
        public final String url;
        /** The activity notices (type 5) show their text and state (status 2: going on). */
        public String content = "";
        public int status = 1;

        public Banner(int id, String type, String title, String url) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.url = url;
        }
    }

    /** A message of the IM service (the app's Tencent IM stand-in talks to this server): text, face or image. */
    public static final class ImMessage {
        public final long seq;
        public final String from;
        public final String to;
        /** text, face or image (its url: a file of this server) */
        public final String type;
        public final String content;
        public final long time = System.currentTimeMillis() / 1000;

        ImMessage(long seq, String from, String to, String type, String content) {
            this.seq = seq;
            this.from = from;
            this.to = to;
            this.type = type;
            this.content = content;
        }
    }

    // The IM service: every message in order, each user's unread count per peer, the signed-in client of each user
    // (a newer sign-in puts the older client offline), the events waiting for each user's client.
    public final List<ImMessage> imMessages = new ArrayList<>();
    private final Map<String, Map<String, Integer>> imUnread = new HashMap<>();
    final Map<String, String> imClients = new HashMap<>();
    final Map<String, List<Map<String, Object>>> imEvents = new HashMap<>();
    private long imSeq;
    /** The words that duku_api/app/sensitive_check refuses. */
    public final Set<String> sensitiveWords = new HashSet<>(Set.of("badword"));

    /** A client of the user signs in (an earlier one goes offline at its next poll) and is told of each conversation
     *  and the total unread count, as an IM service syncs them after a login. */
    public synchronized void imSignIn(String user, String client) {
        imClients.put(user, client);
        imEvents.remove(user);
        for (String peer : imPeers(user)) imConversationEvent(user, peer, false);
        notifyAll();
    }

    public synchronized boolean imOnline(String user) {
        return imClients.containsKey(user);
    }

    /** Sends a message from one user to another: the receiver's unread count grows, both clients hear of it. */
    public synchronized ImMessage imSend(String from, String to, String type, String content) {
        ImMessage message = new ImMessage(++imSeq, from, to, type, content);
        boolean isNew = imHistory(from, to).isEmpty();
        imMessages.add(message);
        imUnread.computeIfAbsent(to, id -> new HashMap<>()).merge(from, 1, Integer::sum);
        imEvent(to, Map.of("type", "message", "message", message));
        imConversationEvent(to, from, isNew);
        imConversationEvent(from, to, isNew);
        return message;
    }

    /** The messages between a user and a peer, oldest first. */
    public synchronized List<ImMessage> imHistory(String user, String peer) {
        List<ImMessage> history = new ArrayList<>();
        for (ImMessage m : imMessages) {
            if (m.from.equals(user) && m.to.equals(peer) || m.from.equals(peer) && m.to.equals(user)) history.add(m);
        }
        return history;
    }

    /** Reads the conversation with a peer as its chat screen does: its messages now count as read. */
    public synchronized List<ImMessage> imRead(String user, String peer) {
        if (imUnread.getOrDefault(user, Map.of()).remove(peer) != null) imConversationEvent(user, peer, false);
        return imHistory(user, peer);
    }

    public synchronized int imUnread(String user, String peer) {
        return imUnread.getOrDefault(user, Map.of()).getOrDefault(peer, 0);
    }

    public synchronized void imClear(String user, String peer) {
        imMessages.removeAll(imHistory(user, peer));
        imUnread.getOrDefault(user, Map.of()).remove(peer);
    }

    /** The peers a user has messages with, the latest conversation first. */
    public synchronized List<String> imPeers(String user) {
        List<String> peers = new ArrayList<>();
        for (int i = imMessages.size() - 1; i >= 0; i--) {
            ImMessage m = imMessages.get(i);
            String peer = m.from.equals(user) ? m.to : m.to.equals(user) ? m.from : null;
            if (peer != null && !peers.contains(peer)) peers.add(peer);
        }
        return peers;
    }

    /** A conversation as the client shows it: the peer, the user's unread count and the last message. */
    synchronized Map<String, Object> imConversation(String user, String peer) {
        List<ImMessage> history = imHistory(user, peer);
        Map<String, Object> conversation = new HashMap<>(Map.of("userID", peer, "unreadCount", imUnread(user, peer)));
        if (!history.isEmpty()) conversation.put("lastMessage", history.get(history.size() - 1));
        return conversation;
    }

    private void imConversationEvent(String user, String peer, boolean isNew) {
        int total = 0;
        for (int count : imUnread.getOrDefault(user, Map.of()).values()) total += count;
        imEvent(user, Map.of("type", "conversation", "conversation", imConversation(user, peer), "isNew", isNew, "totalUnread", total));
    }

    /** An event for the user's client (none is signed in: it waits for the next one); wakes the waiting poll. */
    synchronized void imEvent(String user, Map<String, Object> event) {
        imEvents.computeIfAbsent(user, id -> new ArrayList<>()).add(event);
        notifyAll();
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, Account> googleAccounts = new HashMap<>();
    public final List<String> logs = new ArrayList<>();
    public final List<String> feedback = new ArrayList<>();
    /** The users' reports of other users ("reporter -> reported: reason: description"), and the files uploaded to
     *  the CDN, the object store (OSS) and the IM by their paths. */
    public final List<String> reports = new ArrayList<>();
    public final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 200001;
    private final List<Gift> gifts = new ArrayList<>();
    /** The catalogue's version: changes with each gift added, so that the app reloads its cached list. */
    private int giftVersion;
    /** The live rooms by room id, in the order they opened. */
    public final Map<String, Room> rooms = new LinkedHashMap<>();
    private int nextRoomId = 300001;
    /** The live rounds by number, kept after their rooms close. */
    public final Map<Long, Room> rounds = new HashMap<>();
    /** The gifts sent, oldest first. */
    public final List<GiftRecord> giftRecords = new ArrayList<>();
    /** Gifts in the rooms: each account's backpack (gift id to the pieces left, in the order they came), the red
     *  packets by id, and the rooms' shares ("user id: channel"). */
    public final Map<String, Map<Integer, Integer>> bags = new HashMap<>();
    public final Map<Integer, RedPacket> redPackets = new LinkedHashMap<>();
    public final List<String> shares = new ArrayList<>();
    /** PKs: the invites between anchors (invited id to inviter ids, each with its answer: 0 none yet, 1 accepted,
     *  2 refused), the rooms waiting for a random match, the PK each room is in, and the seconds that a PK and its
     *  punishment last. */
    public final Map<String, Map<String, Integer>> pkInvites = new HashMap<>();
    public final List<Room> pkMatching = new ArrayList<>();
    public final Map<Room, Pk> pks = new HashMap<>();
    public int pkSeconds = 300;
    public int pkPunishSeconds = 60;
    public final List<Game> games = new ArrayList<>();
    /** The one-time codes that game/getCode gave out, for the game server: code to "user id:game id". */
    public final Map<String, String> gameCodes = new HashMap<>();
    /** The feed, newest last; the last id given to a post or comment; the reports of posts and comments. */
    public final List<Post> posts = new ArrayList<>();
    private int lastPostId;
    public final List<String> postReports = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    /** The latest app release (the update check) and where it downloads from. */
    public String appVersion = "1.0.0";
    public String appUrl = "";
    /** The daily pop-up of the home page: its picture (none: no pop-up) and the page it opens. */
    public String popImage = "";
    public String popUrl = "";
    /** The app's skin: its zip on the CDN (none: the skin is off). */
    public String themeUi = "";
    /** The customer service of the config: its WhatsApp number and its web page (none: no entry on the Me tab). */
    public String whatsapp = "";
    public String serviceUrl = "";
    /** Coins: the coins one unit of income buys in an exchange, the coin level that opens the withdrawal, and the
     *  products Google Play sells for coins (product id, price, coins). */
    public double income2coinRatio = 1;
    public int withdrawMinLevel;
    public final List<String[]> rechargeProducts = new ArrayList<>(List.of(
            new String[] {"coins_100", "0.99", "100"}, new String[] {"coins_1000", "9.99", "1000"}));

    /** Marbles (the game server): the seconds of a round's stages (betting, the drop, the settlement), the bet rules
     *  (balance ranges, GameRuleInfo: each with the percent of the balance a stake starts from; a player whose coins
     *  are in none may not bet), the percent of the pool kept as its tip, and the draw of each round's route. */
    public int[] marblesStages = {30, 12, 8};
    public final List<Map<String, Object>> marblesRules = new ArrayList<>(List.of(
            Map.of("min_gold", 100, "min_closed_interval", true, "max_gold", 100000, "max_closed_interval", false, "rate", 10),
            Map.of("min_gold", 100000, "min_closed_interval", true, "max_gold", 0, "max_closed_interval", false, "rate", 5)));
    public int marblesTipPercent = 5;
    public Random marblesDraw = new Random();

    /** Lucky gifts (types other than 2 and 8) feed the jackpot with their worth; the send that fills it to
     *  luckyJackpot wins all of it. A gift of type 2 or 8 worth luxuryPrice or more is announced in every room. */
    public long luckyJackpot = 10000, luckyPool;
    public long luxuryPrice = 1000;

    public Store() {
        addGift("Popular", "Rose", 1);
        addGift("Popular", "Heart", 10);
        addGift("Popular", "Kiss", 50);
        addGift("Luxury", "Sports car", 1000);
        addGift("Luxury", "Castle", 5000);
        games.add(new Game(1, "Lucky wheel", true));
    }

    /** Opens a live room of the anchor: it shows in the live lists until it closes. */
    public synchronized Room openRoom(Account anchor, String title) {
        Room room = new Room(anchor.roomId, anchor, title);
        room.liveThirdType = anchor.liveThirdType;
        rooms.put(room.id, room);
        return room;
    }

    /** The anchor's live room, if one is open. */
    synchronized Room roomOf(Account anchor) {
        for (Room room : rooms.values()) {
            if (room.anchor == anchor) return room;
        }
        return null;
    }

    /** The sender's coins become a red packet in the room, of the pieces, that opens after the seconds. */
    public synchronized RedPacket sendRedPacket(Room room, Account sender, long coins, int pieces, int taskId, int seconds) {
        sender.coin -= coins;
        RedPacket packet = new RedPacket(redPackets.size() + 1, room, sender, coins, pieces, taskId,
                System.currentTimeMillis() + seconds * 1000L);
        redPackets.put(packet.id, packet);
        return packet;
    }

    /** Records a gift of count pieces sent now from one account to another. */
    public synchronized void recordGift(Account sender, Account receiver, Gift gift, int count) {
        giftRecords.add(new GiftRecord(sender, receiver, gift, (long) gift.price * count, System.currentTimeMillis()));
    }

    /** Adds a gift to the catalogue, in a category (a new category goes last). */
    public synchronized Gift addGift(String category, String title, int price) {
        int categoryId = 1;
        for (Gift gift : gifts) {
            if (gift.category.equals(category)) {
                categoryId = gift.categoryId;
                break;
            }
            categoryId = Math.max(categoryId, gift.categoryId + 1);
        }
        Gift gift = new Gift(gifts.size() + 1, categoryId, category, title, price);
        gifts.add(gift);
        giftVersion++;
        return gift;
    }

    public synchronized List<Gift> gifts() {
        return new ArrayList<>(gifts);
    }

    public synchronized String giftVersion() {
        return "g" + giftVersion;
    }

    public synchronized Account createAccount(String id, String password) {
        Account account = new Account(id, password);
        account.roomId = String.valueOf(nextRoomId++);
        accounts.put(id, account);
        return account;
    }

    public synchronized Account account(String id) {
        return accounts.get(id);
    }

    synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** The accounts that follow this one, in the order of their ids. */
    synchronized List<Account> fans(Account account) {
        List<Account> fans = new ArrayList<>();
        for (Account other : accounts.values()) if (other.following.contains(account.id)) fans.add(other);
        fans.sort((a, b) -> a.id.compareTo(b.id));
        return fans;
    }

    /** Stores an uploaded file under a new path on the CDN, and returns the path. */
    synchronized String putFile(String owner, byte[] data, String extension) {
        String path = "upload/" + owner + "/" + UUID.randomUUID().toString().replace("-", "") + extension;
        files.put(path, data);
        return path;
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** The account that a Google subject signs in as, created on its first sign-in. */
    synchronized Account googleAccount(String subject, String name) {
        Account account = googleAccounts.get(subject);
        if (account == null) {
            account = createAccount(String.valueOf(nextId++), null);
            if (name != null && !name.isEmpty()) account.nickname = name;
            googleAccounts.put(subject, account);
        }
        return account;
    }

    /** Adds a post to the feed, as its author publishes it now. */
    public synchronized Post addPost(Account author, String content) {
        Post post = new Post(String.valueOf(++lastPostId), author, content, System.currentTimeMillis());
        posts.add(post);
        return post;
    }

    /** Adds a comment to a post, as its author writes it now. */
    public synchronized Comment addComment(Post post, Account author, String content) {
        Comment comment = new Comment(String.valueOf(++lastPostId), author, content, System.currentTimeMillis());
        post.comments.add(comment);
        return comment;
    }

    /** A new session: the authorization token that the app sends as a header (and the room token, the first time). */
    synchronized void signIn(Account account) {
        sessions.remove(account.authToken);
        if (account.token.isEmpty()) account.token = UUID.randomUUID().toString().replace("-", "");
        account.authToken = UUID.randomUUID().toString().replace("-", "");
        sessions.put(account.authToken, account);
    }

    synchronized Account bySession(String authToken) {
        return authToken == null ? null : sessions.get(authToken);
    }
}

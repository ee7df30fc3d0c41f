// Stand-in for the app's backend: the HTTP API that com.belvolix.net's Retrofit interfaces call, on 127.0.0.1.
package com.galsara.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads the app's requests as its UserAgentInterceptor sends them ({"params": AES(JSON with time and sign)}),
 * checks the signature and answers {code, data, message} from the in-memory {@link Store}.
 */
public final class Backend {
    // The secrets the app shares with its backend (com.belvolix.core.AppConfig, GlobalViewModel.signKey).
    static final String BODY_KEY = "belvolixBodyKey1";
    static final String PWS_KEY = "belvolixPwdKey01";
    static final String SIGN_KEY = "belvolixSignKey1";
    static final String HOST_SIGN_KEY = "YOUR_SIGN_KEY";
    private static final String IV = "1234567812345678";

    /** A request as a handler sees it: its decrypted parameters and the signed-in account, if any. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params;
        public final Store.Account user;
        final String base;
        /** The request's headers (the app's language, ...), and the file of an upload (multipart "upfile"), if any. */
        final Headers headers;
        final byte[] file;
        final String fileName;

        Call(String path, Map<String, String> params, Store.Account user, String base, Headers headers, Part file) {
            this.path = path;
            this.params = params;
            this.user = user;
            this.base = base;
            this.headers = headers;
            this.file = file == null ? null : file.data;
            this.fileName = file == null ? "" : file.fileName;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The account of the authorization-token header; the request fails without one. */
        public Store.Account me() {
            if (user == null) throw new ApiError(401, "Please log in again");
            return user;
        }
    }

    /** An answer with a non-zero code and the message the app shows. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer that also carries the version of its data (ApiResponse.version), e.g. of the gift list. */
    public static final class Versioned {
        final Object data;
        final String version;

        public Versioned(Object data, String version) {
            this.data = data;
            this.version = version;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    public final Store store = new Store();
    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    /** The live rooms' WebSocket server. */
    final RoomSocket roomSocket = new RoomSocket(store);
    /** The marbles game's server. */
    final GameSocket gameSocket = new GameSocket(store, roomSocket);

    private Backend(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        Api.register(this);
    }

    /** Starts a server on the port (0: any free one). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(port);
        backend.http.start();
        try {
            backend.roomSocket.begin();
            backend.gameSocket.begin();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return backend;
    }

    public void stop() {
        http.stop(0);
        try {
            roomSocket.stop();
            gameSocket.stop();
        } catch (InterruptedException ignored) {
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the app's Retrofit calls go to. */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Serves the paths under a prefix with a handler of their own (the object store's files). */
    void serve(String prefix, HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        try {
            if (path.startsWith("/h5/")) {
                page(exchange, path);
                return;
            }
            if (path.startsWith("/cdn/")) {
                // a size style after "!" (avatar!250) gets the file as it is; level badges are drawn on demand
                String name = path.substring(5).replaceFirst("!\\w+$", "");
                byte[] file = name.matches("level/(user|host)/\\d+\\.png") ? levelBadge(name) : store.file(name);
                if (file == null) send(exchange, 404, "no such file");
                else send(exchange, 200, file, path.endsWith(".png") ? "image/png" : "image/jpeg");
                return;
            }
            String route = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            Handler handler = routes.get(route);
            if (handler == null) {
                send(exchange, 404, "{\"code\":404,\"message\":\"no such api: " + route + "\"}");
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, Part> parts = type != null && type.startsWith("multipart/") ? multipart(body, type) : Map.of();
            Map<String, String> params = parts.containsKey("params")
                    ? readParams(new String(parts.get("params").data, StandardCharsets.UTF_8))
                    : readParams(new String(body, StandardCharsets.UTF_8), type);
            Store.Account user = store.bySession(exchange.getRequestHeaders().getFirst("authorization-token"));
            Object data;
            synchronized (store) {
                data = handler.handle(new Call(route, params, user, base, exchange.getRequestHeaders(), parts.get("upfile")));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            if (data instanceof Versioned) {
                answer.addProperty("version", ((Versioned) data).version);
                data = ((Versioned) data).data;
            }
            answer.add("data", gson.toJsonTree(data));
            answer.addProperty("message", "success");
            send(exchange, 200, answer.toString());
        } catch (ApiError e) {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", e.code);
            answer.addProperty("message", e.getMessage());
            send(exchange, 200, answer.toString());
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"message\":\"" + e + "\"}");
        }
    }

    /** Decrypts and checks a JSON body ({"params": ...}), or reads a plain form; GETs carry no signed body. */
    private Map<String, String> readParams(String body, String type) {
        Map<String, String> params = new TreeMap<>();
        // the IM client's calls (MessageApi) are plain forms
        if (type != null && type.contains("x-www-form-urlencoded") && !body.isEmpty()) {
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            return params;
        }
        if (body.isEmpty() || type == null || !type.contains("json")) return params;
        Map<String, Object> wrapper = gson.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
        Object encrypted = wrapper == null ? null : wrapper.get("params");
        if (!(encrypted instanceof String) || ((String) encrypted).isEmpty()) throw new ApiError(1001, "empty request");
        return readParams((String) encrypted);
    }

    /** Decrypts the signed parameters (of a JSON body, or the "params" part of an upload) and checks their sign. */
    private Map<String, String> readParams(String encrypted) {
        Map<String, String> params = new TreeMap<>();
        Map<String, Object> plain = gson.fromJson(decrypt(encrypted, BODY_KEY), new TypeToken<Map<String, Object>>() {}.getType());
        for (Map.Entry<String, Object> e : plain.entrySet()) params.put(e.getKey(), String.valueOf(e.getValue()));
        String sign = params.remove("sign");
        if (sign == null || !sign.equals(sign(params))) throw new ApiError(1002, "sign error");
        return params;
    }

    /** A part of a multipart body: its data and, for a file, its file name. */
    static final class Part {
        final byte[] data;
        final String fileName;

        Part(byte[] data, String fileName) {
            this.data = data;
            this.fileName = fileName;
        }
    }

    /** The parts of a multipart/form-data body by their field names. */
    private static Map<String, Part> multipart(byte[] body, String type) {
        byte[] boundary = ("--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = headers.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String fileName = headers.contains("filename=\"") ? headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1") : "";
            byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            parts.put(name, new Part(data, fileName));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** md5 of "k=v&" over the parameters sorted by key, then "key=" and the sign key (RequestUtil.map2str). */
    static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return md5(text.append("key=").append(SIGN_KEY).toString());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String base64, String key) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(1003, "cannot decrypt");
        }
    }

    static String encrypt(String text, String key) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    static String time() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * The H5 pages the config names (terms, privacy, ...): a page titled after its path. The account-deletion page
     * (account/logout?user_id&token) asks to confirm; its form posts the same fields back, which applies for the
     * deletion: the account is deactivated until its owner restores it at the next login.
     */
    private void page(HttpExchange exchange, String path) throws IOException {
        String title = path.substring(path.lastIndexOf('/') + 1);
        String body = "<h1>" + title + "</h1>";
        if (path.equals("/h5/account/logout")) {
            boolean post = exchange.getRequestMethod().equals("POST");
            Map<String, String> form = new HashMap<>();
            String query = post ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                    : exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            Store.Account account = store.account(form.getOrDefault("user_id", ""));
            if (account == null || account.token.isEmpty() || !account.token.equals(form.get("token"))) {
                body = "<p>Please log in again</p>";
            } else if (post) {
                synchronized (store) {
                    account.deactivated = true;
                }
                body = "<p>Account " + account.id + " will be deleted</p>";
            } else {
                body = "<form method=\"post\"><input type=\"hidden\" name=\"user_id\" value=\"" + account.id + "\">"
                        + "<input type=\"hidden\" name=\"token\" value=\"" + account.token + "\">"
                        + "<button type=\"submit\">Delete account " + account.id + "</button></form>";
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        send(exchange, 200, "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>");
    }

    /** The badge of a user level (blue) or an anchor level (orange): a rounded shape with the level's number. */
    private static byte[] levelBadge(String name) throws IOException {
        String level = name.substring(name.lastIndexOf('/') + 1, name.length() - 4);
        BufferedImage image = new BufferedImage(48, 24, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(name.startsWith("level/user/") ? 0x3B82F6 : 0xF97316));
        g.fillRoundRect(0, 0, 48, 24, 12, 12);
        try {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 15));
            g.drawString(level, (48 - g.getFontMetrics().stringWidth(level)) / 2, 18);
        } catch (Error | RuntimeException noFonts) {
            // a host without fonts gets the shape alone
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, text.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in until it is stopped: `[port] [account:password ...]` (default 8080 and 100001:123456). */
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        List<String> accounts = new ArrayList<>();
        for (int i = 1; i < args.length; i++) accounts.add(args[i]);
        if (accounts.isEmpty()) accounts.add("100001:123456");
        for (String account : accounts) {
            String[] idAndPassword = account.split(":", 2);
            backend.store.createAccount(idAndPassword[0], idAndPassword[1]);
        }
        System.out.println("backend stand-in: " + backend.apiUrl() + " accounts " + accounts);
    }
}

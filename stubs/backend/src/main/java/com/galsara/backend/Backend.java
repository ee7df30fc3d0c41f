// Stand-in for the app's backend: the HTTP API that com.belvolix.net's Retrofit interfaces call, on 127.0.0.1.
package com.galsara.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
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

        Call(String path, Map<String, String> params, Store.Account user, String base) {
            this.path = path;
            this.params = params;
            this.user = user;
            this.base = base;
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
        return backend;
    }

    public void stop() {
        http.stop(0);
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

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        try {
            if (path.startsWith("/h5/")) {
                page(exchange, path);
                return;
            }
            if (path.startsWith("/im/file/")) {
                byte[] file;
                synchronized (store) {
                    file = store.imFiles.get(path.substring(9));
                }
                if (file == null) send(exchange, 404, "no such file");
                else send(exchange, 200, file);
                return;
            }
            String route = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            Handler handler = routes.get(route);
            if (handler == null) {
                send(exchange, 404, "{\"code\":404,\"message\":\"no such api: " + route + "\"}");
                return;
            }
            Map<String, String> params = readParams(exchange);
            Store.Account user = store.bySession(exchange.getRequestHeaders().getFirst("authorization-token"));
            Object data;
            synchronized (store) {
                data = handler.handle(new Call(route, params, user, base));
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

    /** Decrypts and checks the body; uploads (multipart) and GETs carry no signed body. */
    private Map<String, String> readParams(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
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
        Map<String, Object> plain = gson.fromJson(decrypt((String) encrypted, BODY_KEY), new TypeToken<Map<String, Object>>() {}.getType());
        for (Map.Entry<String, Object> e : plain.entrySet()) params.put(e.getKey(), String.valueOf(e.getValue()));
        String sign = params.remove("sign");
        if (sign == null || !sign.equals(sign(params))) throw new ApiError(1002, "sign error");
        return params;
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
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(1003, "cannot decrypt");
        }
    }

    static String time() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /** The H5 pages the config names (terms, privacy, ...): a page titled after its path. */
    private void page(HttpExchange exchange, String path) throws IOException {
        String title = path.substring(path.lastIndexOf('/') + 1);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        send(exchange, 200, "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>");
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        if (!exchange.getResponseHeaders().containsKey("Content-Type")) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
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

// Stand-in for the app's backend: the endpoints, each answer computed from the request and the Store.
package com.galsara.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {
    /** The app's Google web client id (its R.string.google_web_client_id2): the audience of its ID tokens. */
    static final String GOOGLE_CLIENT_ID = "100000000001-galsara.apps.googleusercontent.com";

    private Api() {
    }

    static void register(Backend b) {
        Store store = b.store;
        b.route("config/getConfigInfo", Api::config);
        b.route("config/checkNewHost", call -> {
            String time = Backend.time();
            return Map.of("time", time, "sign", Backend.md5(Backend.HOST_SIGN_KEY + time));
        });
        b.route("config/activedRecord", call -> Map.of("current_system_time", System.currentTimeMillis() / 1000));
        b.route("login/loginByPwd", call -> {
            Store.Account account = store.account(call.param("account_id"));
            String password = Backend.decrypt(call.param("pwd"), Backend.PWS_KEY);
            if (account == null || account.password == null || !account.password.equals(password)) {
                throw new Backend.ApiError(1, "Wrong account or password");
            }
            return signIn(store, account);
        });
        b.route("login/googleLogin", call -> {
            JsonObject claims = googleClaims(call.param("token_id"));
            String name = claims.has("name") ? claims.get("name").getAsString() : "";
            return signIn(store, store.googleAccount(claims.get("sub").getAsString(), name));
        });
        b.route("login/autoLogin", call -> {
            Store.Account account = store.account(call.param("user_id"));
            if (account == null || account.token.isEmpty() || !account.token.equals(call.param("token"))) {
                throw new Backend.ApiError(401, "Please log in again");
            }
            return user(account);
        });
        b.route("user/getUserInfo", call -> {
            call.me();
            Store.Account account = store.account(call.param("target_user_id"));
            if (account == null) throw new Backend.ApiError(1, "No such user");
            return profile(account);
        });
        b.route("user/editInfo", call -> {
            Store.Account me = call.me();
            if (!call.param("nick_name").isEmpty()) me.nickname = call.param("nick_name");
            if (!call.param("sex").isEmpty()) {
                me.sex = call.param("sex");
                me.sexChosen = true;
            }
            return Map.of();
        });
        b.route("user/deactivate", call -> {
            Store.Account me = call.me();
            // type 1 deactivates the account, type 2 restores it
            me.deactivated = "1".equals(call.param("type"));
            return Map.of();
        });
        b.route("index/imSign", call -> Map.of("imSign", Backend.md5(call.me().id + Backend.SIGN_KEY)));
        b.route("normal/feedback", call -> {
            store.feedback.add(call.me().id + ": " + call.param("descr"));
            return Map.of();
        });
        b.route("log/andriod", call -> {
            store.logs.add(call.param("user_id") + " " + call.param("type") + ": " + call.param("msg"));
            return Map.of();
        });
    }

    private static Map<String, Object> signIn(Store store, Store.Account account) {
        store.signIn(account);
        return user(account);
    }

    /** UserBean; type 3 marks a deactivated account, which the app offers to restore. */
    private static Map<String, Object> user(Store.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("user_id", account.id);
        bean.put("token", account.token);
        bean.put("authorization_token", account.authToken);
        bean.put("havePassword", account.password != null);
        bean.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        bean.put("type", account.deactivated ? 3 : 0);
        return bean;
    }

    /** UserInfoBean. */
    private static Map<String, Object> profile(Store.Account account) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", account.id);
        bean.put("nickname", account.nickname);
        bean.put("avatar", "");
        bean.put("sex", account.sex);
        bean.put("coin", String.valueOf(account.coin));
        bean.put("income", "0");
        bean.put("user_ext", Map.of("is_sex_modify", account.sexChosen ? 1 : 0));
        return bean;
    }

    /**
     * The claims of a Google ID token (a JWT). The stand-in cannot check Google's signature, so it checks what
     * it can: three parts, this app as the audience, a subject and an expiry in the future.
     */
    private static JsonObject googleClaims(String token) {
        String[] parts = token.split("\\.");
        JsonObject claims;
        try {
            claims = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            throw new Backend.ApiError(1, "Invalid Google token");
        }
        if (parts.length != 3 || claims == null || !claims.has("sub") || !claims.has("exp")
                || !GOOGLE_CLIENT_ID.equals(claims.has("aud") ? claims.get("aud").getAsString() : null)
                || claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) {
            throw new Backend.ApiError(1, "Invalid Google token");
        }
        return claims;
    }

    /** ConfigResult: its hosts are the address the app reached this server at. */
    private static Object config(Backend.Call call) {
        String base = call.base;
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("about_us", base + "h5/about");
        config.put("android_exam", false);
        config.put("is_allow_upload_img", 1);
        config.put("is_exam_ios_android", 0);
        config.put("is_open_local_push", 0);
        config.put("is_push_flow", 0);
        config.put("login_type", List.of("google", "account"));
        config.put("oss_exam_url", base + "oss/");
        config.put("oss_production_url", base + "oss/");
        config.put("oss_return_url", base + "oss/");
        config.put("privacy_agree", base + "h5/privacy");
        config.put("register_agree", base + "h5/register");
        config.put("version_info", Map.of("desc", "", "is_force", 0, "url", "", "version_num", "1.0.0", "download_url_arr", ""));
        config.put("service_email", "service@localhost");
        config.put("platform_notice", "");
        config.put("income2coinRatio", "1");
        config.put("duku_whatsapp", "");
        config.put("host_conf", Map.of(
                "host_url_arr", List.of(Map.of("host_url", base + "api/", "host_cdn", base + "cdn/", "host_h5", base + "h5", "oss_url", base + "oss/")),
                "host_websocket_arr", List.of(base.replace("http://", "ws://") + "ws")));
        return config;
    }
}

// Stand-in for the app's backend: the posts ("trends") endpoints, and the object store (OSS) their pictures go to.
package com.galsara.backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class PostApi {
    /** The object store's one bucket, served path-style under /oss/ of this server (the config's oss_url). */
    static final String BUCKET = "oss";

    private PostApi() {
    }

    static void register(Backend b) {
        Store store = b.store;
        b.route("media_audit/oss/getInfo", call -> {
            call.me();
            // STS credentials for an hour, as JSON encrypted with the password key (OssInfoResult)
            SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("StatusCode", 200);
            // The key, secret and token are random UUIDs that the object store handler below never
            // checks, unlike Alibaba Cloud STS credentials, which OSS verifies through each
            // request's signature.
            info.put("AccessKeyId", "STS." + UUID.randomUUID());
            info.put("AccessKeySecret", UUID.randomUUID().toString());
            info.put("SecurityToken", UUID.randomUUID().toString());
            info.put("Expiration", gmt.format(new Date(System.currentTimeMillis() + 3600_000)));
            info.put("Endpoint", call.base.substring(0, call.base.length() - 1));
            info.put("Bucket", BUCKET);
            return Map.of("data", Backend.encrypt(new Gson().toJson(info), Backend.PWS_KEY));
        });
        b.route("trends/publish", call -> {
            // file_path: the uploaded objects' paths, "/a|/b"
            List<String> images = new ArrayList<>();
            for (String path : call.param("file_path").split("\\|")) {
                if (path.isEmpty()) continue;
                String key = path.substring(path.startsWith("/") ? 1 : 0);
                if (!store.files.containsKey(key)) throw new Backend.ApiError(1, "Picture not uploaded: " + path);
                images.add(key);
            }
            Store.Post post = store.addPost(call.me(), call.param("content"));
            post.images.addAll(images);
            return Map.of("dt_id", post.id, "img_host", call.base + BUCKET);
        });
        b.route("trends/detail", call -> bean(post(store, call), call.me()));
        b.route("trends/commentList", call -> {
            Store.Account me = call.me();
            Store.Post post = post(store, call);
            List<Object> comments = new ArrayList<>();
            for (int i = post.comments.size() - 1; i >= 0; i--) comments.add(bean(post.comments.get(i), me));
            return Api.page(comments, call.param("page"), "list");
        });
        b.route("trends/comment", call -> {
            return bean(store.addComment(post(store, call), call.me(), call.param("content")), call.me());
        });
        b.route("trends/like", call -> {
            // the like of the post, or of one of its comments; a second like takes it back
            Store.Post post = post(store, call);
            Store.Comment comment = comment(post, call);
            Set<String> likes = comment == null ? post.likes : comment.likes;
            if (!likes.remove(call.me().id)) likes.add(call.me().id);
            return Map.of();
        });
        b.route("trends/del", call -> {
            Store.Account me = call.me();
            Store.Post post = post(store, call);
            Store.Comment comment = comment(post, call);
            // a post by its author; a comment by its author or the post's
            if (comment == null && post.author == me) store.posts.remove(post);
            else if (comment != null && (comment.author == me || post.author == me)) post.comments.remove(comment);
            else throw new Backend.ApiError(1, "Only the author can delete this");
            return Map.of();
        });
        b.route("trends/report", call -> {
            Store.Post post = post(store, call);
            Store.Comment comment = comment(post, call);
            store.postReports.add(call.me().id + " reports " + (comment == null ? "post " + post.id : "comment " + comment.id)
                    + ": " + call.param("type") + " " + call.param("describe"));
            return Map.of();
        });
        // the object store: PUT stores a file under its key, GET serves it (an image style, "key!200", gives the file)
        b.serve("/" + BUCKET + "/", exchange -> {
            // Requests are accepted without looking at their Authorization header or signature,
            // unlike OSS, which refuses unsigned or wrongly signed requests to a private bucket.
            String key = exchange.getRequestURI().getPath().substring(BUCKET.length() + 2);
            byte[] body;
            int status = 200;
            synchronized (store) {
                if (exchange.getRequestMethod().equals("PUT")) {
                    store.files.put(key, exchange.getRequestBody().readAllBytes());
                    // The ETag is computed from the key, not from the uploaded bytes, unlike OSS,
                    // where a simple upload's ETag is the MD5 of the object's content.
                    exchange.getResponseHeaders().set("ETag", "\"" + Backend.md5(key).toUpperCase() + "\"");
                    body = new byte[0];
                } else {
                    // The style suffix is stripped and the stored bytes come back unchanged,
                    // unlike OSS, which applies the named image style before answering.
                    body = store.files.get(key.replaceFirst("!\\w+$", ""));
                    if (body == null) {
                        // A missing key gives 404 with an empty body, unlike OSS, which sends an
                        // XML error document with the code NoSuchKey.
                        status = 404;
                        body = new byte[0];
                    }
                }
            }
            exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static Store.Post post(Store store, Backend.Call call) {
        for (Store.Post post : store.posts) {
            if (post.id.equals(call.param("trend_id"))) return post;
        }
        throw new Backend.ApiError(1, "This post has been deleted");
    }

    /** The comment that comment_id names, or none ("" or "0": the post itself). */
    private static Store.Comment comment(Store.Post post, Backend.Call call) {
        String id = call.param("comment_id");
        if (id.isEmpty() || id.equals("0")) return null;
        for (Store.Comment comment : post.comments) {
            if (comment.id.equals(id)) return comment;
        }
        throw new Backend.ApiError(1, "This comment has been deleted");
    }

    /** DynamicBean: a post as the account sees it. */
    static Map<String, Object> bean(Store.Post post, Store.Account me) {
        Map<String, Object> bean = author(post.author, post.likes, me, post.time);
        bean.put("id", post.id);
        bean.put("content", post.content);
        bean.put("comment_count", String.valueOf(post.comments.size()));
        bean.put("is_follow", me.following.contains(post.author.id) ? "1" : "0");
        bean.put("file_count", String.valueOf(post.images.size()));
        List<Object> files = new ArrayList<>();
        for (String key : post.images) files.add(Map.of("id", String.valueOf(files.size() + 1), "path", key));
        bean.put("file_path", files);
        return bean;
    }

    /** DynamicCommentBean. */
    private static Map<String, Object> bean(Store.Comment comment, Store.Account me) {
        Map<String, Object> bean = author(comment.author, comment.likes, me, comment.time);
        bean.put("id", comment.id);
        bean.put("comment_id", "0");
        bean.put("content", comment.content);
        return bean;
    }

    /** What a post and a comment both show: the author, the likes and the time. */
    private static Map<String, Object> author(Store.Account author, Set<String> likes, Store.Account me, long time) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("user_id", author.id);
        bean.put("nickname", author.nickname);
        bean.put("sex", author.sex);
        bean.put("like", likes.contains(me.id) ? "1" : "0");
        bean.put("like_count", String.valueOf(likes.size()));
        bean.put("create_at", new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(time)));
        return bean;
    }
}

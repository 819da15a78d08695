// Stand-in for the app's backend (the API host, App.getApiHost()): a small HTTP server on this
// machine's loopback that answers the self profile (GET /tiktok/user/profile/self/v1) with the
// account of the signed-in passport session (signin.PassportServer): its ids, nickname and username (the passport name). The app's network stack here
// sends no session cookie, so it answers for the session that this device's account SDK holds;
// with no live session it answers status 8 (session expired). POST /aweme/v1/commit/user/ keeps the posted
// firstname/lastname as that account's nickname, which the self profile then answers. The account's push switches
// start as the data file's push_settings (SocialBackend) and
// POST /tiktok/v1/snail/settings/set/?field=F&value=0|1 keeps them, GET /tiktok/v1/snail/settings/get (with or without the slash) answers them,
// and POST /notification/settings/view answers the notifications page's layout: no layout service is here, so one
// section with a switch for each push field the account has (its title from the data file, else the field). POST /cloudpush/user_set_setting/ with the form
// field fields_value "field,status[,field,status...]" keeps those and answers them as values.
// The account's block list: POST /aweme/v1/user/block/ with the form fields user_id, sec_user_id, block_type (1 block,
// 0 unblock) sets or drops the relation "blocked", GET /aweme/v1/user/block/list/?offset=&count= answers a page of the
// blocked users (block_list, has_more); a blocked user that the data file doesn't hold has an empty nickname and its uid as unique_id.
// GET /tiktok/user/profile/other/v1?user_id= answers another account's profile: the data file's user (else the passport
// account of that uid with the nickname it committed) and the relation to it; 404 for a uid that neither has.
// POST /aweme/v1/upload/image/ keeps the uploaded body under a new uri ("upload/N"), which it answers; GET /upload/N
// answers the bytes kept under that uri (404 for one it doesn't hold).
// SocialBackend answers the people, relations, moments and notices (its top comment lists those paths), from the data
// file that the system property snail.data names, read at start().
// GET /service/2/abtest_config/ answers the A/B config: each experiment of the data file (its "experiments" key to
// value) as a type-2 entry with that value under "val", and a meta version that changes with the experiments.
// start() gives its URL, which the system property snail.api.host hands to MyApp.getApiHost().
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import accountapi.AccountClient;
import passportnetwork.PassportRequest;
import passportuser.PassportUserInfo;
import signin.PassportServer;

public final class AppBackend {
    private static String url;
    private static final Map<Long, String> nicknames = new HashMap<>();
    static final Map<Long, Map<String, Integer>> pushSettings = new HashMap<>();
    private static final Map<String, byte[]> uploads = new HashMap<>();

    private AppBackend() {
    }

    /** Starts the server once (any free port) and returns its base URL; (re)loads the data file that snail.data names. */
    public static synchronized String start() throws IOException {
        SocialBackend.load(System.getProperty("snail.data", ""));
        if (url == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/tiktok/user/profile/self/v1", AppBackend::selfProfile);
            server.createContext("/tiktok/user/profile/other/v1", AppBackend::otherProfile);
            server.createContext("/aweme/v1/commit/user/", AppBackend::commitUser);
            server.createContext("/tiktok/v1/snail/settings/set/", AppBackend::setPushSetting);
            server.createContext("/tiktok/v1/snail/settings/get", AppBackend::pushSettings);
            server.createContext("/notification/settings/view", AppBackend::notificationView);
            server.createContext("/cloudpush/user_set_setting/", AppBackend::setPushSettings);
            server.createContext("/aweme/v1/upload/image/", AppBackend::uploadImage);
            server.createContext("/upload/", AppBackend::uploaded);
            server.createContext("/service/2/abtest_config/", AppBackend::abTestConfig);
            SocialBackend.register(server);
            server.createContext("/aweme/v1/user/block/list/", AppBackend::blockList);
            server.createContext("/aweme/v1/user/block/", AppBackend::blockUser);
            server.start();
            url = "http://localhost:" + server.getAddress().getPort();
        }
        return url;
    }

    /** The signed-in account's data (user_id, sec_user_id, name), or null with no live session. */
    static JSONObject account() throws JSONException {
        PassportUserInfo session = AccountClient.getInstance(null).getUserInfo();
        JSONObject account = PassportServer.getInstance().handle(new PassportRequest.PassportRequestBuilder()
                .url("/passport/account/info/").build(), session == null ? "" : session.sessionKey);
        return "success".equals(account.getString("message")) ? account.getJSONObject("data") : null;
    }

    private static void selfProfile(HttpExchange exchange) throws IOException {
        String body;
        try {
            JSONObject user = account();
            if (user == null) {
                body = new JSONObject().put("status_code", 8).put("status_msg", "session expired").toString();
            } else {
                JSONObject profile = new JSONObject().put("uid", String.valueOf(user.getLong("user_id")))
                        .put("sec_uid", user.getString("sec_user_id")).put("nickname", nickname(user))
                        .put("username", user.getString("name"));
                body = new JSONObject().put("status_code", 0)
                        .put("common", new JSONObject().put("user_profile_info", profile)).toString();
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        answer(exchange, body);
    }

    /** The account's nickname: the one it committed, else its passport name. */
    static String nickname(JSONObject account) throws JSONException {
        synchronized (nicknames) {
            return nicknames.getOrDefault(account.getLong("user_id"), account.getString("name"));
        }
    }

    /** The profile of the query's user_id (the data file's user, else the passport account) and the relation to it. */
    private static void otherProfile(HttpExchange exchange) throws IOException {
        String uid = fields(exchange.getRequestURI().getRawQuery()).getOrDefault("user_id", "");
        try {
            JSONObject profile;
            int relation;
            synchronized (SocialBackend.class) {
                JSONObject stored = SocialBackend.user(uid);
                relation = SocialBackend.relationType(uid);
                profile = stored == null ? null : new JSONObject().put("uid", uid).put("sec_uid", stored.optString("sec_uid"))
                        .put("nickname", SocialBackend.name(stored)).put("username", stored.optString("username"))
                        .put("firstname", stored.optString("first_name")).put("lastname", stored.optString("last_name"))
                        .put("avatar", new JSONObject().put("avatar_thumb", SocialBackend.image(stored.optString("avatar"))));
            }
            JSONObject account = PassportServer.getInstance().handle(new PassportRequest.PassportRequestBuilder()
                    .url("/passport/user/info/").param("user_id", uid).build(), "");
            if (profile == null && "success".equals(account.getString("message"))) {
                JSONObject user = account.getJSONObject("data");
                profile = new JSONObject().put("uid", String.valueOf(user.getLong("user_id")))
                        .put("sec_uid", user.getString("sec_user_id")).put("nickname", nickname(user));
            }
            answer(exchange, profile == null ? null : new JSONObject().put("status_code", 0).put("common", new JSONObject()
                    .put("user_profile_info", profile)
                    .put("user_relation_info", new JSONObject().put("snail_relation_status", relation)
                            .put("is_blocking", relation == 10))).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Keeps the uploaded body under a new uri and answers that uri (data.uri). */
    private static void uploadImage(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String uri;
        synchronized (uploads) {
            uri = "upload/" + (uploads.size() + 1);
            uploads.put(uri, body);
        }
        try {
            answer(exchange, new JSONObject().put("status_code", 0).put("data", new JSONObject().put("uri", uri)
                    .put("url_list", new JSONArray())).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Answers the bytes kept under the path's uri (upload/N). */
    private static void uploaded(HttpExchange exchange) throws IOException {
        byte[] body;
        synchronized (uploads) {
            body = uploads.get(exchange.getRequestURI().getPath().substring(1));
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Takes the form fields firstname and lastname (each optional) as the account's new nickname. */
    private static void commitUser(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String body;
        try {
            JSONObject user = account();
            if (user == null) {
                body = new JSONObject().put("status_code", 8).put("status_msg", "session expired").toString();
            } else {
                if (form.containsKey("firstname") || form.containsKey("lastname")) {
                    synchronized (nicknames) {
                        String[] old = nicknames.getOrDefault(user.getLong("user_id"), user.getString("name")).split(" ", 2);
                        String first = form.getOrDefault("firstname", old[0]);
                        String last = form.getOrDefault("lastname", old.length > 1 ? old[1] : "");
                        nicknames.put(user.getLong("user_id"), last.isEmpty() ? first : first + " " + last);
                    }
                }
                body = new JSONObject().put("status_code", 0).toString();
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        answer(exchange, body);
    }

    /** Keeps the query's field = value (0 off, 1 on) among the signed-in account's push switches. */
    private static void setPushSetting(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        try {
            JSONObject user = account();
            if (user != null && query.containsKey("field")) {
                synchronized (pushSettings) {
                    pushSettings(user).put(query.get("field"), Integer.parseInt(query.getOrDefault("value", "0")));
                }
            }
            answer(exchange, user == null ? sessionExpired() : new JSONObject().put("status_code", 0).toString());
        } catch (JSONException | NumberFormatException e) {
            throw new IOException(e);
        }
    }

    /** The signed-in account's push switches that were set, as push_settings [{field, status}]. */
    private static void pushSettings(HttpExchange exchange) throws IOException {
        try {
            JSONObject user = account();
            if (user == null) {
                answer(exchange, sessionExpired());
                return;
            }
            JSONArray items = new JSONArray();
            synchronized (pushSettings) {
                for (Map.Entry<String, Integer> item : pushSettings(user).entrySet()) {
                    items.put(new JSONObject().put("field", item.getKey()).put("status", item.getValue()));
                }
            }
            answer(exchange, new JSONObject().put("status_code", 0).put("push_settings", items).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Keeps the form's fields_value pairs (field,status,...) among the account's push switches and answers them as values. */
    private static void setPushSettings(HttpExchange exchange) throws IOException {
        String fields = "";
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (pair.startsWith("fields_value=")) {
                fields = URLDecoder.decode(pair.substring("fields_value=".length()), StandardCharsets.UTF_8);
            }
        }
        try {
            JSONObject user = account();
            if (user == null) {
                answer(exchange, sessionExpired());
                return;
            }
            String[] parts = fields.split(",");
            JSONObject values = new JSONObject();
            synchronized (pushSettings) {
                Map<String, Integer> kept = pushSettings(user);
                for (int i = 0; i + 1 < parts.length; i += 2) {
                    int status = Integer.parseInt(parts[i + 1].trim());
                    kept.put(parts[i].trim(), status);
                    values.put(parts[i].trim(), status);
                }
            }
            answer(exchange, new JSONObject().put("status_code", 0).put("values", values).toString());
        } catch (JSONException | NumberFormatException e) {
            throw new IOException(e);
        }
    }

    /** The account's push switches (held under pushSettings' lock): the data file's at first, in its order. */
    private static Map<String, Integer> pushSettings(JSONObject user) throws JSONException {
        Map<String, Integer> kept = pushSettings.get(user.getLong("user_id"));
        if (kept == null) {
            kept = new LinkedHashMap<>();
            for (JSONObject item : SocialBackend.pushSettings.values()) {
                kept.put(item.getString("field"), item.optBoolean("on") ? 1 : 0);
            }
            pushSettings.put(user.getLong("user_id"), kept);
        }
        return kept;
    }

    /** The notifications page's layout: one section, a switch (named by its data file title, else its field) per push field of the account. */
    private static void notificationView(HttpExchange exchange) throws IOException {
        try {
            JSONObject user = account();
            if (user == null) {
                answer(exchange, sessionExpired());
                return;
            }
            JSONArray items = new JSONArray();
            synchronized (pushSettings) {
                for (String field : pushSettings(user).keySet()) {
                    JSONObject item = SocialBackend.pushSettings.get(field);
                    String title = item == null ? field : item.optString("title", field);
                    items.put(new JSONObject().put("key", field).put("enable", true).put("cell", new JSONObject().put("identity", title)));
                }
            }
            JSONObject layout = new JSONObject().put("sections", new JSONArray().put(new JSONObject().put("items", items)));
            answer(exchange, new JSONObject().put("status_code", 0).put("data", layout).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The form or query fields of a request: name = decoded value. */
    static Map<String, String> fields(String raw) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** Blocks (block_type 1) or unblocks the form's user_id / sec_user_id for the signed-in account. */
    private static void blockUser(HttpExchange exchange) throws IOException {
        Map<String, String> form = fields(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        try {
            JSONObject user = account();
            if (user == null) {
                answer(exchange, sessionExpired());
                return;
            }
            String uid = form.getOrDefault("user_id", "");
            boolean block = "1".equals(form.get("block_type"));
            synchronized (SocialBackend.class) {
                if (block) {
                    SocialBackend.relations.put(uid, new JSONObject().put("uid", uid).put("status", "blocked")
                            .put("sec_uid", form.getOrDefault("sec_user_id", "")));
                } else if (SocialBackend.relationType(uid) == 10) {
                    SocialBackend.relations.remove(uid);
                }
            }
            answer(exchange, new JSONObject().put("status_code", 0).put("block_status", block ? 1 : 0).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** A page (offset, count) of the signed-in account's blocked users, in the order they were blocked. */
    private static void blockList(HttpExchange exchange) throws IOException {
        Map<String, String> query = fields(exchange.getRequestURI().getRawQuery());
        try {
            JSONObject user = account();
            if (user == null) {
                answer(exchange, sessionExpired());
                return;
            }
            int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            int count = Integer.parseInt(query.getOrDefault("count", "10"));
            JSONArray page = new JSONArray();
            int total;
            synchronized (SocialBackend.class) {
                java.util.List<JSONObject> kept = new java.util.ArrayList<>();
                for (JSONObject relation : SocialBackend.relations.values()) {
                    if ("blocked".equals(relation.optString("status"))) {
                        kept.add(relation);
                    }
                }
                total = kept.size();
                for (int i = offset; i < Math.min(total, offset + count); i++) {
                    String uid = kept.get(i).getString("uid");
                    JSONObject stored = SocialBackend.user(uid);
                    page.put(new JSONObject().put("uid", uid)
                            .put("sec_uid", kept.get(i).optString("sec_uid", stored == null ? "" : stored.optString("sec_uid")))
                            .put("nickname", stored == null ? "" : SocialBackend.name(stored))
                            .put("unique_id", stored == null ? uid : stored.optString("username")).put("is_block", true)
                            .put("avatar_thumb", SocialBackend.image(stored == null ? "" : stored.optString("avatar"))));
                }
            }
            answer(exchange, new JSONObject().put("status_code", 0).put("block_list", page)
                    .put("has_more", offset + count < total).put("total", total).toString());
        } catch (JSONException | NumberFormatException e) {
            throw new IOException(e);
        }
    }

    static String sessionExpired() throws JSONException {
        return new JSONObject().put("status_code", 8).put("status_msg", "session expired").toString();
    }

    /** The A/B config: the data file's experiments, each as a type-2 entry (see the top comment). */
    private static void abTestConfig(HttpExchange exchange) throws IOException {
        try {
            JSONObject data = new JSONObject();
            String experiments;
            synchronized (SocialBackend.class) {
                for (java.util.Iterator<String> keys = SocialBackend.experiments.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.put(key, new JSONObject().put("type", 2).put("val", SocialBackend.experiments.get(key)));
                }
                experiments = SocialBackend.experiments.toString();
            }
            answer(exchange, new JSONObject().put("data", data).put("meta_version", Integer.toHexString(experiments.hashCode())).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Answers the JSON body, or 404 for none. */
    static void answer(HttpExchange exchange, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

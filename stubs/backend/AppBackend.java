// Stand-in for the app's backend (the API host, App.getApiHost()): a small HTTP server on this
// machine's loopback that answers the self profile (GET /tiktok/user/profile/self/v1) with the
// account of the signed-in passport session (signin.PassportServer). The app's network stack here
// sends no session cookie, so it answers for the session that this device's account SDK holds;
// with no live session it answers status 8 (session expired). POST /aweme/v1/commit/user/ keeps the posted
// firstname/lastname as that account's nickname, which the self profile then answers. The account's push switches:
// POST /tiktok/v1/snail/settings/set/?field=F&value=0|1 keeps them, GET /tiktok/v1/snail/settings/get (with or without the slash) answers them,
// and POST /notification/settings/view answers the notifications page's layout: no layout service is here, so one
// section with a switch for each push field the account has set. POST /cloudpush/user_set_setting/ with the form
// field fields_value "field,status[,field,status...]" keeps those and answers them as values.
// GET /tiktok/notice/count/v1 answers the account's notice counts: this backend holds no notices, so none.
// GET /tiktok/v1/snail/feed/profile/ and /tiktok/v1/snail/feed/friend/ answer the moments feeds: no moments are kept, so empty.
// GET /tiktok/v1/snail/relation/apply/list and /relation/recommend/list answer the friend requests and suggested users: none kept.
// The account's block list: POST /aweme/v1/user/block/ with the form fields user_id, sec_user_id, block_type (1 block,
// 0 unblock) keeps or drops the user, GET /aweme/v1/user/block/list/?offset=&count= answers a page of them (block_list,
// has_more); a blocked user is known here by its ids only, so its nickname is empty and its unique_id is its uid.
// GET /tiktok/user/profile/other/v1?user_id= answers another account's profile: the passport account of that uid with the
// nickname it committed (no relations are kept here, so none); 404 for a uid that no account has.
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
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import accountapi.AccountClient;
import passportnetwork.PassportRequest;
import passportuser.LoginErrorInfo;
import signin.PassportServer;

public final class AppBackend {
    private static String url;
    private static final Map<Long, String> nicknames = new HashMap<>();
    private static final Map<Long, Map<String, Integer>> pushSettings = new HashMap<>();
    private static final Map<Long, Map<String, String>> blockedUsers = new HashMap<>();

    private AppBackend() {
    }

    /** Starts the server once (any free port) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (url == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/tiktok/user/profile/self/v1", AppBackend::selfProfile);
            server.createContext("/tiktok/user/profile/other/v1", AppBackend::otherProfile);
            server.createContext("/aweme/v1/commit/user/", AppBackend::commitUser);
            server.createContext("/tiktok/v1/snail/settings/set/", AppBackend::setPushSetting);
            server.createContext("/tiktok/v1/snail/settings/get", AppBackend::pushSettings);
            server.createContext("/notification/settings/view", AppBackend::notificationView);
            server.createContext("/cloudpush/user_set_setting/", AppBackend::setPushSettings);
            server.createContext("/tiktok/notice/count/v1", AppBackend::noticeCounts);
            server.createContext("/tiktok/v1/snail/feed/profile/", AppBackend::emptyFeed);
            server.createContext("/tiktok/v1/snail/feed/friend/", AppBackend::emptyFeed);
            server.createContext("/tiktok/v1/snail/relation/apply/list", AppBackend::emptyRelationList);
            server.createContext("/tiktok/v1/snail/relation/recommend/list", AppBackend::emptyRelationList);
            server.createContext("/aweme/v1/user/block/list/", AppBackend::blockList);
            server.createContext("/aweme/v1/user/block/", AppBackend::blockUser);
            server.start();
            url = "http://localhost:" + server.getAddress().getPort();
        }
        return url;
    }

    /** The signed-in account's data (user_id, sec_user_id, name), or null with no live session. */
    private static JSONObject account() throws JSONException {
        LoginErrorInfo session = AccountClient.getInstance(null).getUserInfo();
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
                String nickname;
                synchronized (nicknames) {
                    nickname = nicknames.getOrDefault(user.getLong("user_id"), user.getString("name"));
                }
                JSONObject profile = new JSONObject().put("uid", String.valueOf(user.getLong("user_id")))
                        .put("sec_uid", user.getString("sec_user_id")).put("nickname", nickname);
                body = new JSONObject().put("status_code", 0)
                        .put("common", new JSONObject().put("user_profile_info", profile)).toString();
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        answer(exchange, body);
    }

    /** The profile of the account of the query's user_id, whoever is signed in. */
    private static void otherProfile(HttpExchange exchange) throws IOException {
        String uid = fields(exchange.getRequestURI().getRawQuery()).getOrDefault("user_id", "");
        try {
            JSONObject account = PassportServer.getInstance().handle(new PassportRequest.PassportRequestBuilder()
                    .url("/passport/user/info/").param("user_id", uid).build(), "");
            if (!"success".equals(account.getString("message"))) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            JSONObject user = account.getJSONObject("data");
            String nickname;
            synchronized (nicknames) {
                nickname = nicknames.getOrDefault(user.getLong("user_id"), user.getString("name"));
            }
            JSONObject profile = new JSONObject().put("uid", String.valueOf(user.getLong("user_id")))
                    .put("sec_uid", user.getString("sec_user_id")).put("nickname", nickname);
            answer(exchange, new JSONObject().put("status_code", 0).put("common", new JSONObject()
                    .put("user_profile_info", profile)
                    .put("user_relation_info", new JSONObject().put("snail_relation_status", 0))).toString());
        } catch (JSONException e) {
            throw new IOException(e);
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
                    pushSettings.computeIfAbsent(user.getLong("user_id"), id -> new TreeMap<>())
                            .put(query.get("field"), Integer.parseInt(query.getOrDefault("value", "0")));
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
                for (Map.Entry<String, Integer> item : pushSettings.getOrDefault(user.getLong("user_id"), new TreeMap<>()).entrySet()) {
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
                Map<String, Integer> kept = pushSettings.computeIfAbsent(user.getLong("user_id"), id -> new TreeMap<>());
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

    /** The notifications page's layout: one section, a switch (named by its field) per push field the account has set. */
    private static void notificationView(HttpExchange exchange) throws IOException {
        try {
            JSONObject user = account();
            if (user == null) {
                answer(exchange, sessionExpired());
                return;
            }
            JSONArray items = new JSONArray();
            synchronized (pushSettings) {
                for (String field : pushSettings.getOrDefault(user.getLong("user_id"), new TreeMap<>()).keySet()) {
                    items.put(new JSONObject().put("key", field).put("enable", true).put("cell", new JSONObject().put("identity", field)));
                }
            }
            JSONObject layout = new JSONObject().put("sections", new JSONArray().put(new JSONObject().put("items", items)));
            answer(exchange, new JSONObject().put("status_code", 0).put("data", layout).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The signed-in account's notice counts by group: no notices are kept here, so the list is empty. */
    private static void noticeCounts(HttpExchange exchange) throws IOException {
        try {
            answer(exchange, account() == null ? sessionExpired()
                    : new JSONObject().put("status_code", 0).put("notice_count", new JSONArray()).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** A moments feed page of the signed-in account: no moments are kept here (uploads fail), so it is empty and last. */
    private static void emptyFeed(HttpExchange exchange) throws IOException {
        try {
            answer(exchange, account() == null ? sessionExpired()
                    : new JSONObject().put("status_code", 0).put("items", new JSONArray()).put("next_cursor", 0)
                            .put("has_more", false).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** A page of friend requests or suggested users of the signed-in account: no relations are kept here, so it is empty and last. */
    private static void emptyRelationList(HttpExchange exchange) throws IOException {
        try {
            answer(exchange, account() == null ? sessionExpired()
                    : new JSONObject().put("status_code", 0).put("items", new JSONArray()).put("has_more", false).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The form or query fields of a request: name = decoded value. */
    private static Map<String, String> fields(String raw) {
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
            synchronized (blockedUsers) {
                Map<String, String> kept = blockedUsers.computeIfAbsent(user.getLong("user_id"), id -> new java.util.LinkedHashMap<>());
                if (block) {
                    kept.put(uid, form.getOrDefault("sec_user_id", ""));
                } else {
                    kept.remove(uid);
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
            synchronized (blockedUsers) {
                java.util.List<Map.Entry<String, String>> kept = new java.util.ArrayList<>(
                        blockedUsers.getOrDefault(user.getLong("user_id"), new HashMap<>()).entrySet());
                total = kept.size();
                for (int i = offset; i < Math.min(total, offset + count); i++) {
                    page.put(new JSONObject().put("uid", kept.get(i).getKey()).put("sec_uid", kept.get(i).getValue())
                            .put("nickname", "").put("unique_id", kept.get(i).getKey()).put("is_block", true)
                            .put("avatar_thumb", new JSONObject().put("url_list", new JSONArray())));
                }
            }
            answer(exchange, new JSONObject().put("status_code", 0).put("block_list", page)
                    .put("has_more", offset + count < total).put("total", total).toString());
        } catch (JSONException | NumberFormatException e) {
            throw new IOException(e);
        }
    }

    private static String sessionExpired() throws JSONException {
        return new JSONObject().put("status_code", 8).put("status_msg", "session expired").toString();
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

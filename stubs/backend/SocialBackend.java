// Stand-in for the backend's social data (part of AppBackend): the people, the signed-in user's relations, moments
// with their likes and comments, and notices. At start it loads the data file that the run names (system property
// snail.data; see data/example.json): users [{uid, username, first_name, last_name, avatar}], relations
// [{uid, status friend|request_to_me|request_from_me|blocked, message}] (of whoever signs in), moments [{id, author
// (a uid or "me"), text, image (its photo's url; none: an image without url, the app's placeholder), create_time,
// likes [uid], comments [{id, uid, text, create_time}]}], notices [{id, group, from,
// text, create_time, read, and on a moment: moment (its id), notice_type (360 a like, 361 a comment), comment (its id)}
// or {id, system: true, title, text, create_time}], experiments {key: value} (AppBackend's
// A/B config), push_settings [{field, title, on}] (the signed-in account's push switches at the start, as AppBackend
// answers them: the push field, the title its row shows, on or off); its conversations are the messaging server's. What the app posts is kept for the rest of the run; a run with another data file (or none) starts afresh.
// Paths (all but user/uid answer the signed-in account; signed out, status 8):
//   GET  /tiktok/v1/snail/user/multi/?user_ids=        the stored users of those uids (users)
//   GET  /tiktok/v1/snail/user/uid/?unique_id=         the uid of that username (404 for none)
//   GET  /tiktok/v1/snail/relation/friend/list          the friends' uids
//   GET  /tiktok/v1/snail/relation/apply/list           the requests to the user, with their messages
//   GET  /tiktok/v1/snail/relation/recommend/list       the users with no relation to the user and not ignored
//   POST /tiktok/v1/snail/relation/commit/              user_id, type: 1 add (request) or accept, 2 delete friend,
//                                                       10 ignore the request, 11 ignore the suggestion; data = new relation
//   GET  /tiktok/v1/snail/search/user?keyword=          users whose username or name holds the keyword
//   GET  /tiktok/v1/snail/feed/friend/                  moments of the user and friends, newest first (cursor = offset)
//   GET  /tiktok/v1/snail/feed/profile/?target_user_id= moments of that user (if it is the user or a friend)
//   GET  /tiktok/v1/snail/feed/item/?aweme_id=, /feed/item/multi/?aweme_ids=   moments by id (404 for an unknown one)
//   GET  /unification/privacy/item/delete/v1?aweme_id=  deletes the user's own moment
//   POST /unification/privacy/item/modify/visibility/v1 keeps a moment's visibility
//   POST /tiktok/v1/snail/interact/digg/                aweme_id, action_type 1 like / 0 unlike; data 1 once the moment
//                                                       holds the asked state (0 if not)
//   GET  /tiktok/v1/snail/interact/digg/list/           who liked a moment
//   POST /tiktok/v1/snail/interact/comment/publish/     aweme_id, text, reply_id; data = the new comment
//   GET  /tiktok/v1/snail/interact/comment/list/        a moment's comments, oldest first
//   POST /tiktok/v1/snail/interact/comment/delete/      cid, aweme_id: deletes the user's own comment
//   GET  /tiktok/notice/count/v1                        unread notices by group
//   GET  /tiktok/notice/status/v1                       marks all notices read
//   POST /tiktok/notice/multi/v1, /tiktok/notice/system/v1   group_list [{group, max_time, count}]: a page of each
//                                                       group's notices older than max_time (system notices for any group asked of /system/)
//   POST /tiktok/v1/snail/im/message/batch_seen/, /tiktok/v1/snail/im/notice/read/   keeps the seen messages / read chat notices
//   GET  /tiktok/v1/story/user_related_info             no stories are kept: none
//   POST /tiktok/user/relation/social/data/sync/v1?social_platform=&permission=   the contacts sync (the auth pipeline
//                                                       SDK's sync step): with permission 1 keeps the platform's contacts, 0 drops them
//   GET  /tiktok/user/relation/social/data/check/v1, POST .../delete/v1 ?social_platform=   whether they are kept; drops them
// AppBackend answers the account's own paths (profile, settings, block list, image upload) and the other profile.
// Not answered (404): the IM feature calls (suggested replies, trending effects, group invite cards, keyword filter,
// feedback, public resources, message submit, IM features), the geo-block popups and the aweme detail.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class SocialBackend {
    private static final Map<String, Integer> RELATION_TYPES = Map.of(
            "request_from_me", 2, "request_to_me", 4, "friend", 5, "blocked", 10);

    private static String loaded = "";
    private static final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** The signed-in user's relation to each uid: status, message, sec_uid, apply_time. */
    static final Map<String, JSONObject> relations = new LinkedHashMap<>();
    private static final Set<String> ignoredSuggestions = new HashSet<>();
    /** The social platforms (20: the phone's contacts) whose contacts the user synced. */
    private static final Set<String> syncedPlatforms = new HashSet<>();
    private static final List<JSONObject> moments = new ArrayList<>();
    private static final List<JSONObject> notices = new ArrayList<>();
    static JSONObject experiments = new JSONObject();
    /** The data file's push switches by field; replaced whole at each load, so it is read without the lock. */
    static Map<String, JSONObject> pushSettings = new LinkedHashMap<>();
    private static final Map<String, Set<String>> seen = new HashMap<>();
    private static long nextId;

    private SocialBackend() {
    }

    interface Handler {
        String answer(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException;
    }

    static void register(HttpServer server) {
        path(server, "/tiktok/v1/snail/user/multi/", SocialBackend::userMulti);
        path(server, "/tiktok/v1/snail/relation/friend/list", SocialBackend::friendList);
        path(server, "/tiktok/v1/snail/relation/apply/list", SocialBackend::applyList);
        path(server, "/tiktok/v1/snail/relation/recommend/list", SocialBackend::recommendList);
        path(server, "/tiktok/v1/snail/relation/commit/", SocialBackend::commitRelation);
        path(server, "/tiktok/v1/snail/search/user", SocialBackend::searchUser);
        path(server, "/tiktok/v1/snail/feed/friend/", SocialBackend::friendFeed);
        path(server, "/tiktok/v1/snail/feed/profile/", SocialBackend::profileFeed);
        path(server, "/tiktok/v1/snail/feed/item/multi/", SocialBackend::feedItems);
        path(server, "/tiktok/v1/snail/feed/item/", SocialBackend::feedItem);
        path(server, "/unification/privacy/item/delete/v1", SocialBackend::deleteMoment);
        path(server, "/unification/privacy/item/modify/visibility/v1", SocialBackend::momentVisibility);
        path(server, "/tiktok/v1/snail/interact/digg/list/", SocialBackend::diggList);
        path(server, "/tiktok/v1/snail/interact/digg/", SocialBackend::digg);
        path(server, "/tiktok/v1/snail/interact/comment/publish/", SocialBackend::publishComment);
        path(server, "/tiktok/v1/snail/interact/comment/list/", SocialBackend::commentList);
        path(server, "/tiktok/v1/snail/interact/comment/delete/", SocialBackend::deleteComment);
        path(server, "/tiktok/notice/count/v1", SocialBackend::noticeCounts);
        path(server, "/tiktok/notice/status/v1", SocialBackend::markNoticesRead);
        path(server, "/tiktok/notice/multi/v1", (me, f, e) -> noticePages(me, f, false));
        path(server, "/tiktok/notice/system/v1", (me, f, e) -> noticePages(me, f, true));
        path(server, "/tiktok/v1/snail/im/message/batch_seen/", (me, f, e) -> keepSeen("msg_ids", f));
        path(server, "/tiktok/v1/snail/im/notice/read/", (me, f, e) -> keepSeen("notice_code", f));
        path(server, "/tiktok/user/relation/social/data/sync/v1", SocialBackend::syncContacts);
        path(server, "/tiktok/user/relation/social/data/check/v1",
                (me, f, e) -> ok().put("has_remaining_data", syncedPlatforms.contains(f.get("social_platform"))).toString());
        path(server, "/tiktok/user/relation/social/data/delete/v1",
                (me, f, e) -> ok().put("removed", syncedPlatforms.remove(f.get("social_platform"))).toString());
        path(server, "/tiktok/v1/story/user_related_info", (me, f, e) -> ok().put("items", new JSONArray()).toString());
        server.createContext("/tiktok/v1/snail/user/uid/", exchange -> {
            String uid;
            synchronized (SocialBackend.class) {
                uid = uidOf(AppBackend.fields(exchange.getRequestURI().getRawQuery()).getOrDefault("unique_id", ""));
            }
            try {
                AppBackend.answer(exchange, uid == null ? null : ok().put("uid", uid).toString());
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
    }

    /** Answers the path for the signed-in account (its query and form fields together), else status 8. */
    private static void path(HttpServer server, String path, Handler handler) {
        server.createContext(path, exchange -> {
            Map<String, String> fields = AppBackend.fields(exchange.getRequestURI().getRawQuery());
            fields.putAll(AppBackend.fields(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            try {
                JSONObject me = AppBackend.account();
                String body;
                synchronized (SocialBackend.class) {
                    body = me == null ? AppBackend.sessionExpired() : handler.answer(me, fields, exchange);
                }
                AppBackend.answer(exchange, body);
            } catch (JSONException | RuntimeException e) {
                throw new IOException(e);
            }
        });
    }

    /** Loads the data file (a path, or "" for none) unless it is the one loaded; what the last run kept is dropped. */
    static synchronized void load(String path) throws IOException {
        if (path.equals(loaded)) {
            return;
        }
        loaded = path;
        users.clear();
        relations.clear();
        ignoredSuggestions.clear();
        syncedPlatforms.clear();
        moments.clear();
        notices.clear();
        seen.clear();
        nextId = 1_000_000;
        experiments = new JSONObject();
        Map<String, JSONObject> switches = new LinkedHashMap<>();
        pushSettings = switches;
        synchronized (AppBackend.pushSettings) {
            AppBackend.pushSettings.clear();
        }
        if (path.isEmpty()) {
            return;
        }
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            for (JSONObject user : objects(data.optJSONArray("users"))) {
                users.put(user.getString("uid"), user);
            }
            for (JSONObject relation : objects(data.optJSONArray("relations"))) {
                relations.put(relation.getString("uid"), relation);
            }
            moments.addAll(objects(data.optJSONArray("moments")));
            notices.addAll(objects(data.optJSONArray("notices")));
            experiments = data.optJSONObject("experiments") != null ? data.getJSONObject("experiments") : experiments;
            for (JSONObject item : objects(data.optJSONArray("push_settings"))) {
                switches.put(item.getString("field"), item);
            }
        } catch (JSONException e) {
            throw new IOException("bad data file " + path, e);
        }
    }

    private static List<JSONObject> objects(JSONArray array) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("status_code", 0);
    }

    private static String newId() {
        return String.valueOf(++nextId);
    }

    private static String status(String uid) {
        JSONObject relation = relations.get(uid);
        return relation == null ? "" : relation.optString("status");
    }

    static String uidOf(String username) {
        for (JSONObject user : users.values()) {
            if (user.optString("username").equals(username)) {
                return user.optString("uid");
            }
        }
        return null;
    }

    static JSONObject user(String uid) {
        return users.get(uid);
    }

    static String name(JSONObject user) {
        return (user.optString("first_name") + " " + user.optString("last_name")).trim();
    }

    /** The relation type the app shows for the uid: 5 friend, 4 request to me, 2 request from me, 10 blocked, 1 none. */
    static int relationType(String uid) {
        return RELATION_TYPES.getOrDefault(status(uid), 1);
    }

    static JSONObject image(String url) throws JSONException {
        return new JSONObject().put("uri", url).put("url_list", url.isEmpty() ? new JSONArray() : new JSONArray().put(url));
    }

    /** A user as the app's User2 reads it; the signed-in account for its own uid, null for an unknown uid. */
    private static JSONObject user2(JSONObject me, String uid) throws JSONException {
        if (uid.equals("me") || uid.equals(String.valueOf(me.getLong("user_id")))) {
            return new JSONObject().put("uid", String.valueOf(me.getLong("user_id"))).put("sec_uid", me.getString("sec_user_id"))
                    .put("nickname", AppBackend.nickname(me)).put("avatar_thumb", image(""))
                    .put("user_snail_info", new JSONObject().put("relation_type", 0).put("is_snail_account", true));
        }
        JSONObject user = users.get(uid);
        if (user == null) {
            return null;
        }
        JSONObject avatar = image(user.optString("avatar"));
        return new JSONObject().put("uid", uid).put("sec_uid", user.optString("sec_uid")).put("nickname", name(user))
                .put("unique_id", user.optString("username")).put("avatar", avatar).put("avatar_thumb", avatar)
                .put("avatar_medium", avatar).put("avatar_larger", avatar).put("is_block", "blocked".equals(status(uid)))
                .put("user_snail_info", new JSONObject().put("relation_type", relationType(uid)).put("is_snail_account", true));
    }

    private static JSONArray users2(JSONObject me, Iterable<String> uids) throws JSONException {
        JSONArray list = new JSONArray();
        for (String uid : uids) {
            JSONObject user = user2(me, uid);
            if (user != null) {
                list.put(user);
            }
        }
        return list;
    }

    /** The query's values of a repeated or comma-separated field. */
    private static List<String> values(HttpExchange exchange, String name) {
        List<String> values = new ArrayList<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                for (String value : java.net.URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8).split(",")) {
                    if (!value.trim().isEmpty()) {
                        values.add(value.trim());
                    }
                }
            }
        }
        return values;
    }

    private static long number(Map<String, String> fields, String name, long otherwise) {
        String value = fields.get(name);
        return value == null || value.isEmpty() || value.equals("null") ? otherwise : Long.parseLong(value);
    }

    /** A page (offset cursor, count; count 0 is all) of the list under key, with next_cursor and has_more. */
    private static String page(JSONArray all, Map<String, String> fields, String cursorName, String key) throws JSONException {
        int offset = (int) number(fields, cursorName, 0);
        int count = (int) number(fields, "count", 0);
        int end = count <= 0 ? all.length() : Math.min(all.length(), offset + count);
        JSONArray page = new JSONArray();
        for (int i = offset; i < end; i++) {
            page.put(all.get(i));
        }
        return ok().put(key, page).put("next_cursor", end).put("cursor", end).put("has_more", end < all.length()).toString();
    }

    private static String userMulti(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        return ok().put("users", users2(me, values(exchange, "user_ids"))).put("update_time", System.currentTimeMillis() / 1000).toString();
    }

    private static List<String> withStatus(String status) {
        List<String> uids = new ArrayList<>();
        for (Map.Entry<String, JSONObject> relation : relations.entrySet()) {
            if (status.equals(relation.getValue().optString("status"))) {
                uids.add(relation.getKey());
            }
        }
        return uids;
    }

    private static String syncContacts(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        boolean synced = "1".equals(fields.get("permission"));
        if (synced) {
            syncedPlatforms.add(fields.get("social_platform"));
        } else {
            syncedPlatforms.remove(fields.get("social_platform"));
        }
        return ok().put("sync_status", synced).toString();
    }

    private static String friendList(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        return ok().put("uids", new JSONArray(withStatus("friend"))).put("has_more", false).put("next_cursor", 0).toString();
    }

    private static String applyList(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONArray items = new JSONArray();
        for (String uid : withStatus("request_to_me")) {
            JSONObject relation = relations.get(uid);
            JSONObject user = user2(me, uid);
            if (user != null) {
                items.put(new JSONObject().put("user", user).put("is_read", relation.optBoolean("read"))
                        .put("apply_time", relation.optLong("apply_time"))
                        .put("request_message_info", new JSONObject().put("message", relation.optString("message")).put("request_key", uid)));
            }
            if (!"false".equals(fields.get("clear_unread_count"))) {
                relation.put("read", true);
            }
        }
        return page(items, fields, "max_cursor", "items");
    }

    private static String recommendList(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONArray items = new JSONArray();
        for (String uid : users.keySet()) {
            if (status(uid).isEmpty() && !ignoredSuggestions.contains(uid)) {
                items.put(new JSONObject().put("user", user2(me, uid)).put("recommend_reason", ""));
            }
        }
        return page(items, fields, "cursor", "items");
    }

    private static String commitRelation(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        String uid = fields.getOrDefault("user_id", "");
        if (!users.containsKey(uid)) {
            return null;
        }
        String status = status(uid);
        String now;
        switch ((int) number(fields, "type", -1)) {
            case 1:
                now = status.equals("request_to_me") ? "friend" : status.isEmpty() ? "request_from_me" : status;
                break;
            case 2:
                now = status.equals("friend") ? "" : status;
                break;
            case 10:
                now = status.equals("request_to_me") ? "" : status;
                break;
            case 11:
                ignoredSuggestions.add(uid);
                now = status;
                break;
            default:
                return ok().put("status_code", 4).put("status_msg", "unknown relation action").toString();
        }
        if (now.isEmpty()) {
            relations.remove(uid);
        } else if (!now.equals(status)) {
            relations.put(uid, new JSONObject().put("uid", uid).put("status", now).put("message", fields.getOrDefault("content", "")));
        }
        return ok().put("data", relationType(uid)).toString();
    }

    private static String searchUser(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        String keyword = fields.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        JSONArray found = new JSONArray();
        for (JSONObject user : users.values()) {
            if (!keyword.isEmpty() && (user.optString("username").toLowerCase(Locale.ROOT).contains(keyword)
                    || name(user).toLowerCase(Locale.ROOT).contains(keyword))) {
                found.put(user2(me, user.getString("uid")));
            }
        }
        return page(found, fields, "cursor", "users");
    }

    /** The uid of a moment's author ("me" is the signed-in account). */
    private static String author(JSONObject me, JSONObject moment) throws JSONException {
        String author = moment.optString("author");
        return author.equals("me") ? String.valueOf(me.getLong("user_id")) : author;
    }

    private static boolean visible(JSONObject me, String uid) throws JSONException {
        return uid.equals(String.valueOf(me.getLong("user_id"))) || "friend".equals(status(uid));
    }

    private static JSONObject comment(JSONObject me, JSONObject moment, JSONObject comment) throws JSONException {
        JSONObject json = new JSONObject().put("cid", comment.getString("id")).put("aweme_id", moment.getString("id"))
                .put("text", comment.optString("text")).put("create_time", comment.optLong("create_time"))
                .put("user", user2(me, comment.optString("uid")));
        String reply = comment.optString("reply_id");
        if (!reply.isEmpty()) {
            json.put("reply_id", reply);
            for (JSONObject other : objects(moment.optJSONArray("comments"))) {
                if (other.getString("id").equals(reply)) {
                    JSONObject to = user2(me, other.optString("uid"));
                    json.put("reply_to_userid", other.optString("uid")).put("reply_to_username", to == null ? "" : to.optString("nickname"));
                }
            }
        }
        return json;
    }

    /** A moment as the app's CommentListBean reads it: the feed item, its comments and who liked it. */
    private static JSONObject bean(JSONObject me, JSONObject moment) throws JSONException {
        String author = author(me, moment);
        JSONArray likes = moment.optJSONArray("likes") == null ? new JSONArray() : moment.getJSONArray("likes");
        boolean liked = false;
        List<String> likers = new ArrayList<>();
        for (int i = 0; i < likes.length(); i++) {
            String uid = likes.getString(i).equals("me") ? String.valueOf(me.getLong("user_id")) : likes.getString(i);
            likers.add(uid);
            liked |= uid.equals(String.valueOf(me.getLong("user_id")));
        }
        JSONArray comments = new JSONArray();
        for (JSONObject comment : objects(moment.optJSONArray("comments"))) {
            comments.put(comment(me, moment, comment));
        }
        JSONObject feed = new JSONObject().put("aweme_id", moment.getString("id")).put("desc", moment.optString("text"))
                .put("create_time", moment.optLong("create_time")).put("author", user2(me, author))
                .put("author_user_id", Long.parseLong(author)).put("user_digged", liked ? 1 : 0)
                .put("image_post_info", new JSONObject().put("image_post_cover",
                        new JSONObject().put("display_image", image(moment.optString("image")))));
        return new JSONObject().put("feed", feed).put("comments", comments).put("users", users2(me, likers));
    }

    private static JSONObject moment(String id) {
        for (JSONObject moment : moments) {
            if (moment.optString("id").equals(id)) {
                return moment;
            }
        }
        return null;
    }

    private static String feed(JSONObject me, Map<String, String> fields, String only) throws JSONException {
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject moment : moments) {
            String author = author(me, moment);
            if (visible(me, author) && (only == null || only.equals(author))) {
                shown.add(moment);
            }
        }
        shown.sort((a, b) -> Long.compare(b.optLong("create_time"), a.optLong("create_time")));
        JSONArray beans = new JSONArray();
        for (JSONObject moment : shown) {
            beans.put(bean(me, moment));
        }
        return page(beans, fields, "cursor", "items");
    }

    private static String friendFeed(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        return feed(me, fields, null);
    }

    private static String profileFeed(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        return feed(me, fields, fields.getOrDefault("target_user_id", ""));
    }

    private static String feedItem(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONObject moment = moment(fields.getOrDefault("aweme_id", ""));
        return moment == null ? null : ok().put("item", bean(me, moment)).toString();
    }

    private static String feedItems(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONArray items = new JSONArray();
        for (String id : values(exchange, "aweme_ids")) {
            JSONObject moment = moment(id);
            if (moment != null) {
                items.put(bean(me, moment));
            }
        }
        return ok().put("items", items).toString();
    }

    /** The signed-in account's own moment of the request's aweme_id, else null. */
    private static JSONObject ownMoment(JSONObject me, Map<String, String> fields) throws JSONException {
        JSONObject moment = moment(fields.getOrDefault("aweme_id", fields.getOrDefault("item_id", "")));
        return moment != null && author(me, moment).equals(String.valueOf(me.getLong("user_id"))) ? moment : null;
    }

    private static String deleteMoment(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONObject moment = ownMoment(me, fields);
        return moment != null && moments.remove(moment) ? ok().toString() : null;
    }

    private static String momentVisibility(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONObject moment = ownMoment(me, fields);
        return moment == null ? null : ok().put("data", moment.put("visibility", fields.getOrDefault("visibility", "")).optString("visibility")).toString();
    }

    private static String digg(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONObject moment = moment(fields.getOrDefault("aweme_id", ""));
        if (moment == null) {
            return null;
        }
        String uid = String.valueOf(me.getLong("user_id"));
        List<String> likes = new ArrayList<>();
        for (int i = 0; moment.optJSONArray("likes") != null && i < moment.getJSONArray("likes").length(); i++) {
            String liker = moment.getJSONArray("likes").getString(i);
            if (!liker.equals(uid) && !liker.equals("me")) {
                likes.add(liker);
            }
        }
        if (number(fields, "action_type", 0) == 1) {
            likes.add(uid);
        }
        moment.put("likes", new JSONArray(likes));
        return ok().put("data", likes.contains(uid) == (number(fields, "action_type", 0) == 1) ? 1 : 0).toString();
    }

    private static String diggList(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONObject moment = moment(fields.getOrDefault("aweme_id", ""));
        return moment == null ? null : page(bean(me, moment).getJSONArray("users"), fields, "cursor", "items");
    }

    private static String publishComment(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONObject moment = moment(fields.getOrDefault("aweme_id", ""));
        if (moment == null) {
            return null;
        }
        JSONObject comment = new JSONObject().put("id", newId()).put("uid", String.valueOf(me.getLong("user_id")))
                .put("text", fields.getOrDefault("text", "")).put("create_time", System.currentTimeMillis() / 1000);
        if (number(fields, "reply_id", 0) > 0) {
            comment.put("reply_id", fields.get("reply_id"));
        }
        if (moment.optJSONArray("comments") == null) {
            moment.put("comments", new JSONArray());
        }
        moment.getJSONArray("comments").put(comment);
        return ok().put("data", comment(me, moment, comment)).toString();
    }

    private static String commentList(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONObject moment = moment(fields.getOrDefault("aweme_id", ""));
        return moment == null ? null : page(bean(me, moment).getJSONArray("comments"), fields, "cursor", "items");
    }

    private static String deleteComment(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        JSONObject moment = moment(fields.getOrDefault("aweme_id", ""));
        JSONArray comments = moment == null ? null : moment.optJSONArray("comments");
        for (int i = 0; comments != null && i < comments.length(); i++) {
            JSONObject comment = comments.getJSONObject(i);
            if (comment.getString("id").equals(fields.get("cid")) && comment.optString("uid").equals(String.valueOf(me.getLong("user_id")))) {
                comments.remove(i);
                return ok().toString();
            }
        }
        return null;
    }

    private static String noticeCounts(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        Map<Integer, Integer> unread = new java.util.TreeMap<>();
        for (JSONObject notice : notices) {
            if (!notice.optBoolean("read")) {
                unread.merge(notice.optInt("group"), 1, Integer::sum);
            }
        }
        JSONArray counts = new JSONArray();
        for (Map.Entry<Integer, Integer> count : unread.entrySet()) {
            counts.put(new JSONObject().put("group", count.getKey()).put("count", count.getValue()));
        }
        return ok().put("notice_count", counts).put("item_count", notices.size()).toString();
    }

    private static String markNoticesRead(JSONObject me, Map<String, String> fields, HttpExchange exchange) throws JSONException {
        for (JSONObject notice : notices) {
            notice.put("read", true);
        }
        return ok().toString();
    }

    /** A notice as the app's NoticeItem reads it: its template's title (the sender's name, or the system title) and text. */
    private static JSONObject noticeItem(JSONObject me, JSONObject notice) throws JSONException {
        long nid = Long.parseLong(notice.getString("id"));
        JSONObject from = notice.has("from") ? user2(me, notice.getString("from")) : null;
        JSONObject ui = new JSONObject().put("content", notice.optString("text")).put("avatar_image_url",
                from == null ? image("") : from.getJSONObject("avatar_thumb"));
        JSONObject title = new JSONObject().put("title", from == null ? notice.optString("title") : from.optString("nickname"));
        if (from != null) {
            ui.put("avatar_schema_url", "snssdk364225://profile_page?user_id=" + from.getString("uid"));
        }
        ui.put("title", title);
        JSONObject template = new JSONObject().put("nid", nid).put("nid_str", notice.getString("id"))
                .put("create_time", notice.optLong("create_time")).put("has_read", notice.optBoolean("read")).put("notice", ui);
        JSONObject moment = moment(notice.optString("moment"));
        if (moment != null) {
            // A notice on a moment: its photo on the right, and a tap opens the moment's page at what the notice is about.
            String link = "snssdk364225://post_detail_page?aweme_id=" + moment.getString("id") + "&user_id=" + author(me, moment)
                    + "&notice_type=" + notice.optInt("notice_type")
                    + (from == null ? "" : "&from_user_id=" + from.getString("uid"))
                    + (notice.has("comment") ? "&comment_id=" + notice.getString("comment") : "");
            ui.put("right_type", 11).put("image_url", image(moment.optString("image"))).put("banner_schema_url", link);
            template.put("extra_data", new JSONObject().put("aweme", new JSONObject().put("aweme_id", moment.getString("id"))));
        }
        JSONObject item = new JSONObject().put("nid", nid).put("type", notice.optInt("group"))
                .put("create_time", notice.optLong("create_time")).put("has_read", notice.optBoolean("read"))
                .put("template_notice", template);
        if (from != null) {
            long uid = Long.parseLong(from.getString("uid"));
            template.put("user_id", uid);
            item.put("user_id", uid).put("is_friend", "friend".equals(status(from.getString("uid"))));
        }
        return item;
    }

    /** For each group asked (group, max_time, count): its notices older than max_time (0: the newest), newest first. */
    private static String noticePages(JSONObject me, Map<String, String> fields, boolean system) throws JSONException {
        JSONArray lists = new JSONArray();
        JSONArray groups = new JSONArray(fields.getOrDefault("group_list", "[]"));
        for (int g = 0; g < groups.length(); g++) {
            JSONObject asked = groups.getJSONObject(g);
            int group = asked.optInt("group");
            long maxTime = asked.optLong("max_time");
            List<JSONObject> matching = new ArrayList<>();
            for (JSONObject notice : notices) {
                if (notice.optBoolean("system") == system && (system || notice.optInt("group") == group)
                        && (maxTime <= 0 || notice.optLong("create_time") < maxTime)) {
                    matching.add(notice);
                }
            }
            matching.sort((a, b) -> Long.compare(b.optLong("create_time"), a.optLong("create_time")));
            int count = asked.optInt("count", 15) <= 0 ? matching.size() : Math.min(matching.size(), asked.optInt("count", 15));
            JSONArray page = new JSONArray();
            for (JSONObject notice : matching.subList(0, count)) {
                page.put(noticeItem(me, notice));
            }
            lists.put(new JSONObject().put("group", group).put("notice_list", page).put("has_more", count < matching.size() ? 1 : 0)
                    .put("total", matching.size())
                    .put("max_time", count == 0 ? maxTime : matching.get(count - 1).optLong("create_time"))
                    .put("min_time", count == 0 ? 0 : matching.get(0).optLong("create_time")));
        }
        return ok().put("notice_lists", lists).toString();
    }

    private static String keepSeen(String field, Map<String, String> fields) throws JSONException {
        Set<String> kept = seen.computeIfAbsent(field, f -> new HashSet<>());
        for (String id : fields.getOrDefault(field, "").split(",")) {
            if (!id.trim().isEmpty()) {
                kept.add(id.trim());
            }
        }
        return ok().toString();
    }
}

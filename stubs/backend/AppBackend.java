// Stand-in for the app's backend (the API host, App.getApiHost()): a small HTTP server on this
// machine's loopback that answers the self profile (GET /tiktok/user/profile/self/v1) with the
// account of the signed-in passport session (signin.PassportServer). The app's network stack here
// sends no session cookie, so it answers for the session that this device's account SDK holds;
// with no live session it answers status 8 (session expired). POST /aweme/v1/commit/user/ keeps the posted
// firstname/lastname as that account's nickname, which the self profile then answers. start() gives its URL, which the
// system property snail.api.host hands to MyApp.getApiHost().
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

    private AppBackend() {
    }

    /** Starts the server once (any free port) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (url == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/tiktok/user/profile/self/v1", AppBackend::selfProfile);
            server.createContext("/aweme/v1/commit/user/", AppBackend::commitUser);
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

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

// Stand-in for the app's backend (the API host, App.getApiHost()): a small HTTP server on this
// machine's loopback that answers the self profile (GET /tiktok/user/profile/self/v1) with the
// account of the signed-in passport session (signin.PassportServer). The app's network stack here
// sends no session cookie, so it answers for the session that this device's account SDK holds;
// with no live session it answers status 8 (session expired). start() gives its URL, which the
// system property snail.api.host hands to MyApp.getApiHost().
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import accountapi.AccountClient;
import passportnetwork.PassportRequest;
import passportuser.LoginErrorInfo;
import signin.PassportServer;

public final class AppBackend {
    private static String url;

    private AppBackend() {
    }

    /** Starts the server once (any free port) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (url == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/tiktok/user/profile/self/v1", AppBackend::selfProfile);
            server.start();
            url = "http://localhost:" + server.getAddress().getPort();
        }
        return url;
    }

    private static void selfProfile(HttpExchange exchange) throws IOException {
        String body;
        try {
            LoginErrorInfo session = AccountClient.getInstance(null).getUserInfo();
            JSONObject account = PassportServer.getInstance().handle(new PassportRequest.PassportRequestBuilder()
                    .url("/passport/account/info/").build(), session == null ? "" : session.sessionKey);
            if (!"success".equals(account.getString("message"))) {
                body = new JSONObject().put("status_code", 8).put("status_msg", "session expired").toString();
            } else {
                JSONObject user = account.getJSONObject("data");
                JSONObject profile = new JSONObject().put("uid", String.valueOf(user.getLong("user_id")))
                        .put("sec_uid", user.getString("sec_user_id")).put("nickname", user.getString("name"));
                body = new JSONObject().put("status_code", 0)
                        .put("common", new JSONObject().put("user_profile_info", profile)).toString();
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

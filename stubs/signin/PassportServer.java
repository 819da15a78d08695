// Stand-in for the passport server: answers the passport SDK's calls locally, with the answers'
// JSON shape ({"message": "success"|"error", "data": {...}}). It prepares web logins (nonce, state,
// ticket), logs in with a provider id token (an app account per provider user, a new session),
// tells the account of the session or of a uid (/passport/user/info/?user_id=), and ends sessions
// on logout. Kept in a Keva repo.
package signin;

import com.bytedance.keva.Keva;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

import passportnetwork.PassportRequest;

public final class PassportServer {
    private static final PassportServer INSTANCE = new PassportServer();

    private final Keva repo = Keva.getRepo("signin_passport_server");

    private PassportServer() {
    }

    public static PassportServer getInstance() {
        return INSTANCE;
    }

    /** The answer to request, made in the session sessionKey ("" for none). */
    public synchronized JSONObject handle(PassportRequest request, String sessionKey) {
        try {
            String path = request.path();
            if (path.startsWith("/passport/oidc/prepare")) {
                return prepare();
            }
            if (path.startsWith("/passport/oidc/login")) {
                return login(request.params);
            }
            if (path.contains("logout")) {
                repo.erase("session." + sessionKey);
                return success(new JSONObject().put("session_ended", true));
            }
            if (path.startsWith("/passport/account/info")) {
                String uid = repo.getString("session." + sessionKey, "");
                return uid.isEmpty() ? error(1, "session expired") : success(account(uid));
            }
            if (path.startsWith("/passport/user/info")) {
                String uid = value(request.params, "user_id");
                return repo.contains("name." + uid) ? success(account(uid)) : error(1, "no such user");
            }
            return error(404, "no such passport api: " + path);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject prepare() throws JSONException {
        String ticket = UUID.randomUUID().toString();
        String state = UUID.randomUUID().toString();
        String nonce = UUID.randomUUID().toString();
        repo.storeString("ticket." + ticket, state);
        return success(new JSONObject().put("nonce", nonce).put("state", state).put("ticket", ticket));
    }

    private JSONObject login(Map<String, String> params) throws JSONException {
        String providerUserId = value(params, "user_id");
        String idToken = value(params, "id_token");
        String ticket = params.get("ticket");
        String state = params.get("state");
        if (ticket != null) {
            String prepared = repo.getString("ticket." + ticket, "");
            repo.erase("ticket." + ticket);
            if (prepared.isEmpty() || !prepared.equals(state)) {
                return error(1011, "the login ticket is unknown or spent");
            }
        }
        if (!ProviderAccounts.getInstance().redeem(idToken, providerUserId, state)) {
            return error(1011, "the id token is not valid");
        }
        String uidKey = "account_of." + providerUserId;
        boolean newUser = !repo.contains(uidKey);
        if (newUser) {
            long uid = 7_000_000_000L + repo.getLong("accounts", 0L) + 1;
            repo.storeLong("accounts", repo.getLong("accounts", 0L) + 1);
            repo.storeString(uidKey, String.valueOf(uid));
            repo.storeString("name." + uid, ProviderAccounts.getInstance().name(providerUserId));
        }
        String uid = repo.getString(uidKey, "");
        String sessionKey = UUID.randomUUID().toString();
        repo.storeString("session." + sessionKey, uid);
        return success(account(uid).put("session_key", sessionKey).put("new_user", newUser));
    }

    private JSONObject account(String uid) throws JSONException {
        String name = repo.getString("name." + uid, "");
        return new JSONObject()
                .put("user_id", Long.parseLong(uid))
                .put("sec_user_id", "sec." + uid)
                .put("name", name)
                .put("screen_name", name)
                .put("avatar_url", "");
    }

    private static String value(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    private static JSONObject success(JSONObject data) throws JSONException {
        return new JSONObject().put("message", "success").put("data", data);
    }

    private static JSONObject error(int code, String description) throws JSONException {
        return new JSONObject().put("message", "error")
                .put("data", new JSONObject().put("error_code", code).put("description", description));
    }
}

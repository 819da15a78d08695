/*
 * Singleton that stores the login token and the last login uid as strings in a fixed Keva
 * repository, which is looked up again on every call.
 */
package app.session;

import com.bytedance.keva.Keva;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTokenStore {

    public static final LoginTokenStore INSTANCE = new LoginTokenStore();

    private final Keva getRepo() {
        Keva repo = Keva.getRepo("ies_im_core");
        return repo;
    }

    public final void setToken(String str) {
        Keva repo = getRepo();
        // Null is stored as "", and the getters return "" for a missing key. After a round trip,
        // null, empty and never-set values look the same.
        if (str == null) {
            str = "";
        }
        repo.storeString("token", str);
    }

    public final String getToken() {
        String string = getRepo().getString("token", "");
        Intrinsics.checkNotNullExpressionValue(string, "repo.getString(KEY_TOKEN, \"\")");
        return string;
    }

    public final void setLastLoginUid(String str) {
        Keva repo = getRepo();
        if (str == null) {
            str = "";
        }
        repo.storeString("last_login_uid", str);
    }

    public final String getLastLoginUid() {
        String string = getRepo().getString("last_login_uid", "");
        Intrinsics.checkNotNullExpressionValue(string, "repo.getString(KEY_LAST_LOGIN_UID, \"\")");
        return string;
    }

    private LoginTokenStore() {
    }
}

// Stand-in for the account SDK's client: the session of the account signed in on this device,
// kept in a Keva repo ("account_sdk_session") as the passport server stand-in answered the login,
// and the listeners told of logins and logouts.
package accountapi;

import android.content.Context;

import com.bytedance.keva.Keva;

import java.util.concurrent.CopyOnWriteArrayList;

import app.account.AccountEvent;
import app.account.AccountListener;
import passportuser.PassportUserInfo;

public final class AccountClient {
    private static volatile AccountClient instance;

    private final Keva session = Keva.getRepo("account_sdk_session");
    private final CopyOnWriteArrayList<AccountListener> listeners = new CopyOnWriteArrayList<>();

    private AccountClient() {
    }

    public static AccountClient getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountClient.class) {
                if (instance == null) {
                    instance = new AccountClient();
                }
            }
        }
        return instance;
    }

    public boolean isLogin() {
        return getUserId() > 0 && !session.getString("session_key", "").isEmpty();
    }

    public long getUserId() {
        return session.getLong("user_id", 0L);
    }

    public String getSecUid() {
        return session.getString("sec_user_id", "");
    }

    public String getName() {
        return session.getString("name", "");
    }

    public String getAvatarUrl() {
        return session.getString("avatar_url", "");
    }

    /** The signed-in user, or null when nobody is signed in. */
    public PassportUserInfo getUserInfo() {
        if (!isLogin()) {
            return null;
        }
        PassportUserInfo info = new PassportUserInfo();
        info.uid = getUserId();
        info.secUid = getSecUid();
        info.name = getName();
        info.screenName = session.getString("screen_name", "");
        info.avatarUrl = getAvatarUrl();
        info.sessionKey = session.getString("session_key", "");
        return info;
    }

    /** The scene the app is in (for example "boot"); the stand-in's session never expires, so no scene changes it. */
    public void notifyScene(String scene) {
    }

    public void addListener(AccountListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(AccountListener listener) {
        listeners.remove(listener);
    }

    /** Keeps the session of a successful login and tells the listeners. */
    public void onLogin(PassportUserInfo user) {
        session.storeLong("user_id", user.uid);
        session.storeString("sec_user_id", user.secUid);
        session.storeString("name", user.name);
        session.storeString("screen_name", user.screenName);
        session.storeString("avatar_url", user.avatarUrl);
        session.storeString("session_key", user.sessionKey);
        dispatch(AccountEvent.LOGIN);
    }

    /** Drops the session and tells the listeners. */
    public void onLogout() {
        session.clear();
        dispatch(AccountEvent.LOGOUT);
    }

    private void dispatch(int type) {
        AccountEvent event = new AccountEvent(type);
        for (AccountListener listener : listeners) {
            listener.onAccountEvent(event);
        }
    }
}

package app.user;

import com.bytedance.snail.common.base.appinst.App;

/** The signed-in user's side of the app: the API host the user's requests go to (without its scheme). */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        String host = App.get().getApiHost();
        int scheme = host.indexOf("://");
        return scheme >= 0 ? host.substring(scheme + 3) : host;
    }
}

package app.streak;

import im.util.AppContextHolder;

/** Resolves the nudge texts: a string resource read from the application. */
public final class AuthStatus {
    public static final AuthStatus instance = new AuthStatus();

    private AuthStatus() {
    }

    public String resolveString(int resId) {
        return AppContextHolder.getString(resId);
    }
}

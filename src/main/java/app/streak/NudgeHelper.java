package app.streak;

import im.util.AppContextHolder;

/** Resolves the nudge texts: a string resource read from the application. */
public final class NudgeHelper {
    public static final NudgeHelper instance = new NudgeHelper();

    private NudgeHelper() {
    }

    public String resolveString(int resId) {
        return AppContextHolder.getString(resId);
    }
}

/*
 * Keeps per-user live-button values in one lazily opened Keva repo, each stored under a fixed key
 * prefix followed by the uid. Every operation comes as a pair. An instance method takes an
 * explicit repo and uid. A static $default twin substitutes values according to the mask bits: the
 * shared repo, the current uid from AccountUtil and, for saves, System.currentTimeMillis().
 * LiveButtonPolicy calls only the twins, always with mask 3, so it works on the shared repo and
 * the current uid.
 */
package app.livebutton;

import com.bytedance.keva.Keva;

import im.util.AccountUtil;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LiveButtonRepo {

    public static final LiveButtonRepo INSTANCE;
    /**
     * Holds the Keva repo; KevaRepoProvider runs only on the first getRepo call, and every later
     * call reuses that result.
     */
    private final static Lazy repoLazy;

    static {
        INSTANCE = new LiveButtonRepo();
        repoLazy = LazyKt.lazy(KevaRepoProvider.INSTANCE);
    }

    private LiveButtonRepo() {
    }

    private final Keva getRepo() {
        return (Keva) repoLazy.getValue();
    }

    /**
     * Returns false unconditionally; no stored value is consulted.
     */
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Keys are built as prefix + uid, so each account has separate entries; a null uid becomes the
     * text "null" inside the key.
     */
    private final String ACTION_BAR_LIVE_BUTTON_LAST_SHOW_TIME = "action_bar_live_button_last_show_time";
    private final String ACTION_BAR_LIVE_BUTTON_SHOW_TIMES = "action_bar_live_button_show_times";

    // mask 第 1 位取默认 repo，第 2 位取当前 uid，第 4 位取当前时间
    public static void saveShowTime$default(
            LiveButtonRepo self,
            Keva repo,
            String uid,
            long showTime,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            repo = self.getRepo();
        }
        // An explicit uid or showTime is discarded whenever its bit is set, so callers may pass
        // null or 0 for those arguments.
        self.saveShowTime(repo, (mask & 2) != 0 ? AccountUtil.getCurrentUid() : uid,
                (mask & 4) != 0 ? System.currentTimeMillis() : showTime);
    }

    /**
     * Counts at most one show per rolling 24 hours (86,400,000 ms). With no earlier record
     * lastTime is 0, so the first positive showTime is counted. A call exactly 86,400,000 ms after
     * the last counted show is not counted, because the test is strictly greater.
     */
    public final void saveShowTime(
            Keva repo,
            String uid,
            long showTime
    ) {
        long lastTime = repo.getLong(ACTION_BAR_LIVE_BUTTON_LAST_SHOW_TIME + uid, 0);
        if (showTime - lastTime > 24 * 60 * 60 * 1000) {
            // The timestamp is stored before the count is read and bumped; a show that is not
            // counted leaves both keys untouched.
            repo.storeLong(ACTION_BAR_LIVE_BUTTON_LAST_SHOW_TIME + uid, showTime);
            repo.storeInt(ACTION_BAR_LIVE_BUTTON_SHOW_TIMES + uid, getShowTimes(repo, uid) + 1);
        }

    }

    public static int getShowTimes$default(
            LiveButtonRepo self,
            Keva repo,
            String uid,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            repo = self.getRepo();
        }
        return self.getShowTimes(repo, (mask & 2) != 0 ? AccountUtil.getCurrentUid() : uid);
    }

    /**
     * Returns 0 for a uid with no counted show yet.
     */
    public final int getShowTimes(
            Keva repo,
            String uid
    ) {
        return repo.getInt(ACTION_BAR_LIVE_BUTTON_SHOW_TIMES + uid, 0);
    }

    private final String ACTION_BAR_LIVE_BUTTON_CLICK_TIME = "action_bar_live_button_click_time";

    public static void saveClickTime$default(
            LiveButtonRepo self,
            Keva repo,
            String uid,
            long clickTime,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            repo = self.getRepo();
        }
        self.saveClickTime(repo, (mask & 2) != 0 ? AccountUtil.getCurrentUid() : uid,
                (mask & 4) != 0 ? System.currentTimeMillis() : clickTime);
    }

    /**
     * Overwrites any earlier click time, so only the latest is kept.
     */
    public final void saveClickTime(
            Keva repo,
            String uid,
            long clickTime
    ) {
        repo.storeLong(ACTION_BAR_LIVE_BUTTON_CLICK_TIME + uid, clickTime);
    }

    public static long getClickTime$default(
            LiveButtonRepo self,
            Keva repo,
            String uid,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            repo = self.getRepo();
        }
        return self.getClickTime(repo, (mask & 2) != 0 ? AccountUtil.getCurrentUid() : uid);
    }

    /**
     * 0 means no click was stored, which LiveButtonPolicy treats as never clicked.
     */
    public final long getClickTime(
            Keva repo,
            String uid
    ) {
        return repo.getLong(ACTION_BAR_LIVE_BUTTON_CLICK_TIME + uid, 0);
    }

    private final String ACTION_BAR_LIVE_BUTTON_CLICK_COUNT = "action_bar_live_button_click_count";

    public static void incrementClickCount$default(
            LiveButtonRepo self,
            Keva repo,
            String uid,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            repo = self.getRepo();
        }
        self.incrementClickCount(repo, (mask & 2) != 0 ? AccountUtil.getCurrentUid() : uid);
    }

    /**
     * Reads the current count and stores it plus one, so the first call for a uid stores 1.
     */
    public final void incrementClickCount(
            Keva repo,
            String uid
    ) {
        int clickCount = getClickCount(repo, uid);
        repo.storeInt(ACTION_BAR_LIVE_BUTTON_CLICK_COUNT + uid, clickCount + 1);
    }

    public static int getClickCount$default(
            LiveButtonRepo self,
            Keva repo,
            String uid,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            repo = self.getRepo();
        }
        return self.getClickCount(repo, (mask & 2) != 0 ? AccountUtil.getCurrentUid() : uid);
    }

    public final int getClickCount(
            Keva repo,
            String uid
    ) {
        return repo.getInt(ACTION_BAR_LIVE_BUTTON_CLICK_COUNT + uid, 0);
    }

    private final String FIX_ACTION_BAR_LIVE_BUTTON_POSITION = "fix_action_bar_live_button_position";

    public static void setFixPosition$default(
            LiveButtonRepo self,
            Keva repo,
            String uid,
            boolean fix,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            repo = self.getRepo();
        }
        self.setFixPosition(repo, (mask & 2) != 0 ? AccountUtil.getCurrentUid() : uid, fix);
    }

    /**
     * Stores the flag as given; LiveButtonPolicy only ever writes true here.
     */
    public final void setFixPosition(
            Keva repo,
            String uid,
            boolean fix
    ) {
        repo.storeBoolean(FIX_ACTION_BAR_LIVE_BUTTON_POSITION + uid, fix);
    }

    public static boolean getFixPosition$default(
            LiveButtonRepo self,
            Keva repo,
            String uid,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            repo = self.getRepo();
        }
        return self.getFixPosition(repo, (mask & 2) != 0 ? AccountUtil.getCurrentUid() : uid);
    }

    /**
     * False when nothing was stored, so a new uid starts unpinned.
     */
    public final boolean getFixPosition(
            Keva repo,
            String uid
    ) {
        return repo.getBoolean(FIX_ACTION_BAR_LIVE_BUTTON_POSITION + uid, false);
    }


    private final String OPEN_LIVE_DIALOG_SHOW_TIMES = "open_live_dialog_show_times";

    public static int getOpenDialogShowTimes$default(
            LiveButtonRepo self,
            Keva repo,
            String uid,
            int mask,
            Object marker
    ) {
        if ((mask & 1) != 0) {
            repo = self.getRepo();
        }
        return self.getOpenDialogShowTimes(repo, (mask & 2) != 0 ? AccountUtil.getCurrentUid() : uid);
    }

    /**
     * Returns 0 when the key is absent for that uid.
     */
    public final int getOpenDialogShowTimes(
            Keva repo,
            String uid
    ) {
        return repo.getInt(OPEN_LIVE_DIALOG_SHOW_TIMES + uid, 0);
    }


}

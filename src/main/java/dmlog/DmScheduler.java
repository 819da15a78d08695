package dmlog;

import im.util.IMLog;

/** The inbox DM list's log: its rows' clicks and binds. */
public final class DmScheduler {
    public static final DmScheduler INSTANCE = new DmScheduler();

    private DmScheduler() {
    }

    public void log(String tag, String msg) {
        IMLog.info(tag, msg);
    }
}

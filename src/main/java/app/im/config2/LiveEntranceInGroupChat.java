/*
 * Reads the show_live_entrance_in_group_chat experiment from AbTestManager on each call, with a
 * default of 0.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

public final class LiveEntranceInGroupChat {

    public static final LiveEntranceInGroupChat instance = new LiveEntranceInGroupChat();

    private final int fetchMode() {
        return AbTestManager.getInstance().getInt(true, "show_live_entrance_in_group_chat", 31744, 0);
    }

    public final boolean isEnabled() {
        // Only the value 2 enables it; 1 does not.
        return fetchMode() == 2;
    }

    private LiveEntranceInGroupChat() {
    }
}

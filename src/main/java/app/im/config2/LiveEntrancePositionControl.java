/*
 * Reads show_live_entrance_with_position_control from AbTestManager on every call, with a default
 * of 0, and treats only 1 as enabled.
 */
package app.im.config2;

import app.abtest2.AbTestManager;

public final class LiveEntrancePositionControl {
    public static final LiveEntrancePositionControl instance = new LiveEntrancePositionControl();

    private final int fetchMode() {
        return AbTestManager.getInstance().getInt(true, "show_live_entrance_with_position_control", 31744, 0);
    }

    public final boolean isEnabled() {
        // The values 0 and 2 both give false.
        return fetchMode() == 1;
    }

    private LiveEntrancePositionControl() {
    }
}

/*
 * Holds an enabled flag, an integer mode and a pinned flag on top of PriorityHolder, exposed only
 * through getters.
 */
package state2;

import app.logging3.PriorityHolder;

public final class FlagState extends PriorityHolder {

    /**
     * flag is enabled
     */
    private boolean enabled;

    private int mode;

    /**
     * flag is pinned
     */
    private boolean pinned;

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getMode() {
        return this.mode;
    }

    public boolean isPinned() {
        return this.pinned;
    }

}

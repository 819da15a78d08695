package app.boot.flags;

import app.config.flags.ThreadPoolFlags;

public final class PriorityFlags {

    public static final PriorityFlags INSTANCE = new PriorityFlags();

    private PriorityFlags() {}

    /** Whether every boot-finish task runs on the parallel pool; no setting turns it on. */
    public boolean isForceParallel() {
        return false;
    }

    public boolean isPriorityG() {
        return ThreadPoolFlags.INSTANCE.isFlagBEnabled();
    }

    public boolean isPriorityH() {
        return ThreadPoolFlags.INSTANCE.isFlagCEnabled();
    }

    public boolean isPriorityI() {
        return ThreadPoolFlags.INSTANCE.isFlagDEnabled();
    }
}

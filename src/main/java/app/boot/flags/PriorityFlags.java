package app.boot.flags;

import app.config.flags.ThreadPoolFlags;

public final class PriorityFlags {

    public static final PriorityFlags INSTANCE = new PriorityFlags();

    private PriorityFlags() {}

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

package com.bytedance.android.monitorV2;

/** Stand-in for the hybrid monitor SDK's environment: its global switches (no bid is let through by default). */
public final class MonitorEnv {
    public static final Switches switches = new Switches();

    private MonitorEnv() {
    }

    public static final class Switches {
        private volatile boolean allBidsAllowed;

        public boolean isAllBidsAllowed() {
            return allBidsAllowed;
        }

        public void setAllBidsAllowed(boolean allowed) {
            allBidsAllowed = allowed;
        }
    }
}

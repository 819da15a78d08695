package com.ss.android.vesdk.runtime;

/**
 * Stand-in for the VE SDK's native memory helper (local-test switch). No native code; the switch is kept.
 */
public final class VEMem {
    private static final VEMem INSTANCE = new VEMem();

    private boolean localTest;

    public static VEMem getInstance() {
        return INSTANCE;
    }

    public void setIsLocalTest(boolean localTest) {
        this.localTest = localTest;
    }
}

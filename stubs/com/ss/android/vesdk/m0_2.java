package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's thread settings: b(count) sets the engine's worker thread count. No engine
 * threads run here; the count is kept.
 */
public final class m0_2 {
    private static int threadCount;

    private m0_2() {
    }

    public static void b(int count) {
        threadCount = count;
    }
}

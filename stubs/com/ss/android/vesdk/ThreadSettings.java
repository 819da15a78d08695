package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's thread settings: b(count) sets the engine's worker thread count. No engine
 * threads run here; the count is kept.
 */
public final class ThreadSettings {
    private static int threadCount;

    private ThreadSettings() {
    }

    public static void b(int count) {
        threadCount = count;
    }
}

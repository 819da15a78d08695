// Stand-in for the crash reporter SDK's facade (a crash-reporting host that is not rebuilt): it
// keeps the log collector that the app hooks in (the log folder, the flush to run before logs are
// collected, and the collector's strategy).
package com.bytedance.crash;

public final class Npth {
    private static volatile String aLogDir;
    private static volatile Runnable aLogFlush;
    private static volatile fg.b_2 aLogStrategy;

    private Npth() {
    }

    public static void enableALogCollector(String logDir, Runnable flush, fg.b_2 strategy) {
        aLogDir = logDir;
        aLogFlush = flush;
        aLogStrategy = strategy;
    }
}

// Stand-in for the crash reporter SDK's facade (a crash-reporting host that is not rebuilt): it
// keeps the application, the common parameters and switches it is started with, and the log
// collector that the app hooks in (the log folder, the flush to run before logs are collected, and
// the collector's strategy); it sends no reports.
package com.bytedance.crash;

import android.app.Application;
import android.content.Context;

public final class Npth {
    private static volatile Application application;
    private static volatile ICommonParams commonParams;
    private static volatile boolean[] switches;
    private static volatile String aLogDir;
    private static volatile Runnable aLogFlush;
    private static volatile fg.ALogCollectStrategy aLogStrategy;

    private Npth() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void init(Context context, ICommonParams params, boolean javaCrash, boolean nativeCrash, boolean anr,
                            boolean launchCrash) {
        commonParams = params;
        switches = new boolean[] {javaCrash, nativeCrash, anr, launchCrash};
    }

    public static void enableALogCollector(String logDir, Runnable flush, fg.ALogCollectStrategy strategy) {
        aLogDir = logDir;
        aLogFlush = flush;
        aLogStrategy = strategy;
    }
}

// Stand-in for the network library's (TTNet) init entry: the host dependency it was given (here the
// application, as the current process runs it).
package com.bytedance.ttnet;

import android.app.ActivityThread;

public final class TTNetInit {
    private static final ITTNetDepend DEPEND = ActivityThread::currentApplication;

    private TTNetInit() {
    }

    public static ITTNetDepend getTTNetDepend() {
        return DEPEND;
    }
}

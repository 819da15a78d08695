// Stand-in for the hybrid monitor SDK's Lynx view monitor (its single instance is c()): a Lynx view's bridge call
// reports go to the log; no monitoring server.
package com.bytedance.android.monitorV2.lynx;

import android.util.Log;

import com.lynx.tasm.LynxView;

import hybridmonitor.JsbInfo;
import hybridmonitor.JsbErrorData;

public final class LynxViewMonitor {
    private static final LynxViewMonitor INSTANCE = new LynxViewMonitor();

    private LynxViewMonitor() {
    }

    public static LynxViewMonitor c() {
        return INSTANCE;
    }

    public void reportJsbInfo(LynxView view, JsbInfo info) {
        Log.i("LynxViewMonitor", "jsb " + info.getBridgeName() + " " + info.getStatusCode() + " " + info.getCostTime() + "ms");
    }

    public void reportJsbError(LynxView view, JsbErrorData error) {
        Log.w("LynxViewMonitor", "jsb error " + error.getBridgeName() + " " + error.getErrorCode() + ": " + error.getErrorMessage());
    }
}

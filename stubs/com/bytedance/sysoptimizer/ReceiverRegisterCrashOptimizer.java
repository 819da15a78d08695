// Stand-in for the sysoptimizer SDK's ReceiverRegisterCrashOptimizer (outside SDK): the vendor
// receiver-limit fix is a device hack, so it stays off; with it off the callers rethrow a failed
// registration, and the fallback registers on the application context kept here.
package com.bytedance.sysoptimizer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public final class ReceiverRegisterCrashOptimizer {
    private static volatile boolean fixed;
    private static volatile boolean registerOnHandler;
    private static Context context;

    private ReceiverRegisterCrashOptimizer() {
    }

    public static void init(Context value, boolean fix, boolean onHandler) {
        context = value.getApplicationContext();
        fixed = fix;
        registerOnHandler = onHandler;
    }

    public static boolean fixedOpen() {
        return fixed;
    }

    public static boolean doRegisterHandler() {
        return registerOnHandler;
    }

    public static void doHWReceiverFix() {
    }

    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return context == null ? null : context.registerReceiver(receiver, filter);
    }

    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler) {
        return context == null ? null : context.registerReceiver(receiver, filter, permission, scheduler);
    }

    public static Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        return context == null ? null : context.registerReceiver(receiver, filter, permission, scheduler, flags);
    }
}

// Stand-in for the AppLog analytics SDK's entry (an outside SDK; its device registration and event upload are not
// here): it keeps the config it is initialized with and the device id callbacks, and notes that it was started.
package com.bytedance.applog;

import android.content.Context;

import app.analytics2.EventCallback;
import app.analytics2.InitConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {
    private static volatile InitConfig config;
    private static final List<EventCallback> callbacks = new CopyOnWriteArrayList<>();
    private static volatile boolean started;

    private AppLog() {
    }

    /** Initializes the SDK with its config. */
    public static void o(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    /** Adds a callback for the device ids. */
    public static void a(EventCallback callback) {
        callbacks.add(callback);
    }

    /** Starts the SDK. */
    public static void w() {
        started = true;
    }
}

package com.ss.android.vesdk.runtime;

import android.content.Context;

/**
 * Stands for the VE SDK's runtime (r() is the one instance): it keeps the application context the
 * SDK is started with (p()); nothing starts the SDK here, so it is null until init is called.
 */
public final class VERuntime {
    private static final VERuntime INSTANCE = new VERuntime();
    private volatile Context context;

    private VERuntime() {
    }

    public static VERuntime r() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context p() {
        return context;
    }
}

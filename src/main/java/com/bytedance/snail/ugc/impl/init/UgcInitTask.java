package com.bytedance.snail.ugc.impl.init;

import android.app.Application;
import android.content.Context;

import com.bytedance.snail.ugc.api.UgcInitApi;

import app.ellelio.ElleLioInitializer;

/**
 * The UGC module's setup behind UgcInitApi (the service locator creates it). init readies the camera
 * engine once: ElleLio gets the application and the app's camera context, and the VE SDK is set up
 * from it. The deferred init has nothing left to set up.
 */
public final class UgcInitTask implements UgcInitApi {
    private boolean initialized;

    @Override
    public synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        Application application = (Application) context.getApplicationContext();
        ElleLioInitializer.INSTANCE.attachApplication(application);
        ElleLioInitializer.INSTANCE.initialize(new UgcCameraContext(application), true);
        initialized = true;
    }

    @Override
    public void initDeferred(Context context) {
    }
}

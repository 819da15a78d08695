package com.bytedance.lighten.loader;

import com.facebook.imagepipeline.listener.RequestListener;

/** Holds the image monitor's listener last set; the pipeline gets it as a request listener. */
public final class SchedulerHolder {
    private static AnimationScheduler scheduler;

    private SchedulerHolder() {
    }

    public static void setScheduler(AnimationScheduler s) {
        scheduler = s;
    }

    public static RequestListener getRequestListener() {
        return scheduler;
    }
}

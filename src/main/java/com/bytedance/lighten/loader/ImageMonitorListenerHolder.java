package com.bytedance.lighten.loader;

import com.facebook.imagepipeline.listener.RequestListener;

/** Holds the image monitor's listener last set; the pipeline gets it as a request listener. */
public final class ImageMonitorListenerHolder {
    private static ImageMonitorRequestListener listener;

    private ImageMonitorListenerHolder() {
    }

    public static void setListener(ImageMonitorRequestListener l) {
        listener = l;
    }

    public static RequestListener getRequestListener() {
        return listener;
    }
}

package com.bytedance.lighten.loader;

import listener.ImageMonitorListener;

/** The image monitor's logger: hands monitoring data to the app's image monitor listener (none by default). */
public final class ImageLogger {
    private final ImageMonitorListener listener;

    public ImageLogger(ImageMonitorListener listener) {
        this.listener = listener;
    }
}

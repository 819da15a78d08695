package com.bytedance.lighten.loader;

import com.facebook.imagepipeline.listener.BaseRequestListener;

/** The image monitor's request listener, installed in the pipeline when monitoring is on. */
public final class ImageMonitorRequestListener extends BaseRequestListener {
}

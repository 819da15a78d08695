package com.bytedance.ies.common;

/**
 * Stand-in for the media SDKs' app-log bridge: the SDK reports its events through the callback (AppLogCallback)
 * that the app registers with the device id. No events are sent; the registration is kept.
 */
public final class IESAppLogger {
    private static final IESAppLogger INSTANCE = new IESAppLogger();

    private String deviceId;
    private AppLogCallback callback;

    /** The app's event callback that the SDK reports through. */
    public interface AppLogCallback {
    }

    public static IESAppLogger sharedInstance() {
        return INSTANCE;
    }

    public void setAppLogCallback(String deviceId, AppLogCallback callback, boolean unused) {
        this.deviceId = deviceId;
        this.callback = callback;
    }
}

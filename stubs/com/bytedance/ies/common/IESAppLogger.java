package com.bytedance.ies.common;

/**
 * Stand-in for the media SDKs' app-log bridge: the SDK reports its events through the callback (a_2)
 * that the app registers with the device id. No events are sent; the registration is kept.
 */
public final class IESAppLogger {
    private static final IESAppLogger INSTANCE = new IESAppLogger();

    private String deviceId;
    private a_2 callback;

    /** The app's event callback that the SDK reports through. */
    public interface a_2 {
    }

    public static IESAppLogger sharedInstance() {
        return INSTANCE;
    }

    public void setAppLogCallback(String deviceId, a_2 callback, boolean unused) {
        this.deviceId = deviceId;
        this.callback = callback;
    }
}

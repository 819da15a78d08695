package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's listener holder: CameraEngineListener is the camera capture control's engine listener.
 * Types only; no engine events are sent.
 */
public final class VEListener {

    /** The camera capture control's engine listener. */
    public interface CameraEngineListener {
    }
}

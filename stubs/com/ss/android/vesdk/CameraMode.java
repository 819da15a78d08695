package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's camera mode, as camera settings and the camera service carry it: none, photo or
 * video.
 */
public enum CameraMode {
    NONE, PHOTO, VIDEO
}

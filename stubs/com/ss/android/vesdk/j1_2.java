package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's camera mode/API selection, as camera settings and the camera service
 * carry it. Type only.
 */
public final class j1_2 {
}

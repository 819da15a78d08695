package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's recorder info codes: q is the first preview frame of a camera (its content is
 * the camera id). The stand-in recorder sends no info.
 */
public final class RecorderInfoCodes {
    public static final int q = 1051;

    private RecorderInfoCodes() {
    }
}

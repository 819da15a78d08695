package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's camera constants: the zoom types the code compares by ordinal.
 */
public final class VeCameraConstants {
    private VeCameraConstants() {
    }

    public enum ZoomType {
        TYPE1
    }
}

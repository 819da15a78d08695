package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's size value (width and height in pixels).
 */
public final class VESize {
    public final int width;
    public final int height;

    public VESize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

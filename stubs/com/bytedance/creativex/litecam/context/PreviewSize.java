package com.bytedance.creativex.litecam.context;

/**
 * Stand-in for the camera kit's preview size, as a camera context reports it. Type only.
 */
public final class PreviewSize {
}

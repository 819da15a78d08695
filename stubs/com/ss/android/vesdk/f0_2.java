package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's camera settings holder: its camera-type enum (k_2), which the project's
 * code compares by ordinal, the facing (d_2), the capture mode (h_2) and the settings builder (b_2).
 * No camera is driven.
 */
public class f0_2 {

    /** The camera implementation types the code names. */
    public enum k_2 {
        TYPE2,
        TYPE_OGXM_V2,
        TYPE_VENDOR_GNOB
    }

    /** Which camera a settings object opens. */
    public enum d_2 {
        FACING_BACK,
        FACING_FRONT
    }

    /** The capture mode. */
    public enum h_2 {
        IMAGE_MODE
    }

    /** The builder the camera service hands to a settings update. */
    public static class b_2 {
        public float zoom;
        public float exposure;
        public boolean zoomV2;
        public boolean highQualityCapture;
        public android.os.Bundle captureOptions;

        public b_2 g(float zoom) { this.zoom = zoom; return this; }
        public b_2 f(float exposure) { this.exposure = exposure; return this; }
        public b_2 h(boolean zoomV2) { this.zoomV2 = zoomV2; return this; }
        public b_2 p(boolean highQualityCapture) { this.highQualityCapture = highQualityCapture; return this; }
        public b_2 j(android.os.Bundle captureOptions) { this.captureOptions = captureOptions; return this; }
    }
}

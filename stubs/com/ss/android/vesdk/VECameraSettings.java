package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's camera settings holder: its camera-type enum (CameraType), which the project's
 * code compares by ordinal, the facing (Facing), the capture mode (CaptureMode) and the settings builder (Builder).
 * No camera is driven.
 */
public class VECameraSettings {

    /** The camera implementation types the code names. */
    public enum CameraType {
        TYPE2,
        TYPE_OGXM_V2,
        TYPE_VENDOR_GNOB
    }

    /** Which camera a settings object opens. */
    public enum Facing {
        FACING_BACK,
        FACING_FRONT
    }

    /** The capture mode. */
    public enum CaptureMode {
        IMAGE_MODE
    }

    /** The builder the camera service hands to a settings update. */
    public static class Builder {
        public float zoom;
        public float exposure;
        public boolean zoomV2;
        public boolean highQualityCapture;
        public android.os.Bundle captureOptions;

        public Builder g(float zoom) { this.zoom = zoom; return this; }
        public Builder f(float exposure) { this.exposure = exposure; return this; }
        public Builder h(boolean zoomV2) { this.zoomV2 = zoomV2; return this; }
        public Builder p(boolean highQualityCapture) { this.highQualityCapture = highQualityCapture; return this; }
        public Builder j(android.os.Bundle captureOptions) { this.captureOptions = captureOptions; return this; }
    }
}

package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's display/image settings, as camera settings carry them: the display size and
 * scale mode set through the builder Builder (kept; nothing is displayed).
 */
public final class DisplaySettings {
    /** How the preview fills the display. */
    public enum ScaleMode { SCALE_MODE_CENTER_CROP }

    public VESize displaySize;
    public ScaleMode scaleMode;

    public static final class Builder {
        private final DisplaySettings s = new DisplaySettings();

        public Builder d(VESize size) { s.displaySize = size; return this; }
        public Builder c(ScaleMode mode) { s.scaleMode = mode; return this; }
        public DisplaySettings a() { return s; }
    }
}

package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's display/image settings, as camera settings carry them: the display size and
 * scale mode set through the builder b_2 (kept; nothing is displayed).
 */
public final class k0_2 {
    /** How the preview fills the display. */
    public enum d_2 { SCALE_MODE_CENTER_CROP }

    public VESize displaySize;
    public d_2 scaleMode;

    public static final class b_2 {
        private final k0_2 s = new k0_2();

        public b_2 d(VESize size) { s.displaySize = size; return this; }
        public b_2 c(d_2 mode) { s.scaleMode = mode; return this; }
        public k0_2 a() { return s; }
    }
}

/*
 * The builder writes each value straight into the one instance it created, with no range checks
 * (r(0, 0) or a negative bps is kept as given), and b() returns that same instance on every call.
 */
package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's video encode settings and their builder (Builder): keeps what the app sets;
 * no encoder runs here.
 */
public final class VEVideoEncodeSettings {
    public enum BitrateMode { ABR }
    public enum EncodeProfile { UNKNOWN }
    public enum EncodeStandard { H264 }

    public String encoderName;
    public int bps;
    public BitrateMode bitrateMode;
    public EncodeProfile profile;
    public EncodeStandard standard;
    public int fps;
    public int width;
    public int height;
    public boolean hwEncode;
    public boolean lowLatency;
    public boolean timestampOverlay;
    public final int usage;

    VEVideoEncodeSettings(int usage) {
        this.usage = usage;
    }

    /** Builder; the argument is the usage (1 = recording). */
    public static final class Builder {
        private final VEVideoEncodeSettings s;

        public Builder(int usage) { s = new VEVideoEncodeSettings(usage); }
        public Builder p(String encoderName) { s.encoderName = encoderName; return this; }
        public Builder j(int bps) { s.bps = bps; return this; }
        public Builder q(BitrateMode mode) { s.bitrateMode = mode; return this; }
        public Builder k(EncodeProfile profile) { s.profile = profile; return this; }
        public Builder l(EncodeStandard standard) { s.standard = standard; return this; }
        public Builder n(int fps) { s.fps = fps; return this; }
        public Builder r(int width, int height) { s.width = width; s.height = height; return this; }
        public Builder e(boolean hwEncode) { s.hwEncode = hwEncode; return this; }
        public Builder m(boolean lowLatency) { s.lowLatency = lowLatency; return this; }
        public Builder c(boolean timestampOverlay) { s.timestampOverlay = timestampOverlay; return this; }
        public VEVideoEncodeSettings b() { return s; }
    }
}

package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's video encode settings and their builder (c_2): keeps what the app sets;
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
    public static final class c_2 {
        private final VEVideoEncodeSettings s;

        public c_2(int usage) { s = new VEVideoEncodeSettings(usage); }
        public c_2 p(String encoderName) { s.encoderName = encoderName; return this; }
        public c_2 j(int bps) { s.bps = bps; return this; }
        public c_2 q(BitrateMode mode) { s.bitrateMode = mode; return this; }
        public c_2 k(EncodeProfile profile) { s.profile = profile; return this; }
        public c_2 l(EncodeStandard standard) { s.standard = standard; return this; }
        public c_2 n(int fps) { s.fps = fps; return this; }
        public c_2 r(int width, int height) { s.width = width; s.height = height; return this; }
        public c_2 e(boolean hwEncode) { s.hwEncode = hwEncode; return this; }
        public c_2 m(boolean lowLatency) { s.lowLatency = lowLatency; return this; }
        public c_2 c(boolean timestampOverlay) { s.timestampOverlay = timestampOverlay; return this; }
        public VEVideoEncodeSettings b() { return s; }
    }
}

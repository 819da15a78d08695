package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's preview settings and their builder (a_2): keeps what the app sets; no preview is rendered here.
 */
public final class m1_2 {
    /** Effect graph kinds the preview can run. */
    public enum c_2 { QR_CODE_GRAPH }

    public boolean debugOverlay, a, c, d, e, g, h, i, j, k, audio;
    public long effectAlgorithmDurationMs;
    public VESize previewSize;
    public k0_2 cameraSettings;
    public c_2 graph;

    public static final class a_2 {
        private final m1_2 s = new m1_2();

        public a_2 f(boolean v) { s.debugOverlay = v; return this; }
        public a_2 a(boolean v) { s.a = v; return this; }
        public a_2 c(boolean v) { s.c = v; return this; }
        public a_2 d(boolean v) { s.d = v; return this; }
        public a_2 e(boolean v) { s.e = v; return this; }
        public a_2 g(boolean v) { s.g = v; return this; }
        public a_2 h(boolean v) { s.h = v; return this; }
        public a_2 i(boolean v) { s.i = v; return this; }
        public a_2 j(boolean v) { s.j = v; return this; }
        public a_2 k(boolean v) { s.k = v; return this; }
        public a_2 l(boolean v) { s.audio = v; return this; }
        public a_2 n(long ms) { s.effectAlgorithmDurationMs = ms; return this; }
        public a_2 p(VESize size) { s.previewSize = size; return this; }
        public a_2 m(k0_2 settings) { s.cameraSettings = settings; return this; }
        public a_2 o(c_2 graph) { s.graph = graph; return this; }
        public m1_2 b() { return s; }
    }
}

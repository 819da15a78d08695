/*
 * The builder writes each value straight into the one instance it created, with no checks or
 * defaults, and b() returns that same instance, so setters called after b() still change it.
 */
package com.ss.android.vesdk;

/**
 * Stand-in for the VE SDK's preview settings and their builder (Builder): keeps what the app sets; no preview is rendered here.
 */
public final class PreviewSettings {
    /** Effect graph kinds the preview can run. */
    public enum GraphType { QR_CODE_GRAPH }

    public boolean debugOverlay, a, c, d, e, g, h, i, j, k, audio;
    public long effectAlgorithmDurationMs;
    public VESize previewSize;
    public DisplaySettings cameraSettings;
    public GraphType graph;

    public static final class Builder {
        private final PreviewSettings s = new PreviewSettings();

        public Builder f(boolean v) { s.debugOverlay = v; return this; }
        public Builder a(boolean v) { s.a = v; return this; }
        public Builder c(boolean v) { s.c = v; return this; }
        public Builder d(boolean v) { s.d = v; return this; }
        public Builder e(boolean v) { s.e = v; return this; }
        public Builder g(boolean v) { s.g = v; return this; }
        public Builder h(boolean v) { s.h = v; return this; }
        public Builder i(boolean v) { s.i = v; return this; }
        public Builder j(boolean v) { s.j = v; return this; }
        public Builder k(boolean v) { s.k = v; return this; }
        public Builder l(boolean v) { s.audio = v; return this; }
        public Builder n(long ms) { s.effectAlgorithmDurationMs = ms; return this; }
        public Builder p(VESize size) { s.previewSize = size; return this; }
        public Builder m(DisplaySettings settings) { s.cameraSettings = settings; return this; }
        public Builder o(GraphType graph) { s.graph = graph; return this; }
        public PreviewSettings b() { return s; }
    }
}

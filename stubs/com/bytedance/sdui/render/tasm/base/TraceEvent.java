// Stand-in for the SDUI renderer's trace sections: marks a named section in the system trace.
package com.bytedance.sdui.render.tasm.base;

import android.os.Trace;

public final class TraceEvent {
    private TraceEvent() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection(String name) {
        Trace.endSection();
    }
}

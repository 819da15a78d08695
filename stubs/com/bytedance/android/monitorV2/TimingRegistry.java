// Stand-in for the hybrid monitor SDK's timing registry (an outside SDK), under the names the code calls (TimingRegistry.b.b):
// the timing tree of a monitored container, by its id. No monitor session runs here, so no container has one.
package com.bytedance.android.monitorV2;

import timing.TimingNamespace;

public final class TimingRegistry {
    private TimingRegistry() {
    }

    public static final class b {
        private b() {
        }

        /** The timing tree of the container with that id, or null when none is monitored. */
        public static TimingNamespace b(String containerId) {
            return null;
        }
    }
}

// Stand-in for the sysoptimizer SDK's TypeFaceOptimizer (outside SDK): the switch that turns the
// typeface cache on; on by default.
package com.bytedance.sysoptimizer;

public final class TypeFaceOptimizer {
    private static volatile boolean enabled = true;

    private TypeFaceOptimizer() {
    }

    public static boolean getSwitch() {
        return enabled;
    }

    public static void setSwitch(boolean value) {
        enabled = value;
    }
}

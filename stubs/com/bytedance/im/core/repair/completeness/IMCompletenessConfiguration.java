// Stand-in for the IM SDK's message-completeness check settings model (read from the A/B settings). The app
// only builds it with every argument left at its default, so the stand-in holds no fields.
package com.bytedance.im.core.repair.completeness;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IMCompletenessConfiguration {
    public IMCompletenessConfiguration() {
    }

    /** The default-arguments constructor: the arguments whose mask bits are set take their defaults. */
    public IMCompletenessConfiguration(boolean a, int b, boolean c, boolean d, int e, boolean f, int g, boolean h,
            int mask, DefaultConstructorMarker marker) {
        this();
    }
}

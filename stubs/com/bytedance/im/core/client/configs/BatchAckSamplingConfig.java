// Stand-in for the IM SDK's batch-ack sampling settings model (read from the settings JSON). The app only
// builds it with every argument left at its default, so the stand-in holds no fields.
package com.bytedance.im.core.client.configs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BatchAckSamplingConfig {
    public BatchAckSamplingConfig() {
    }

    /** The default-arguments constructor: the arguments whose mask bits are set take their defaults. */
    public BatchAckSamplingConfig(int rate, Object a, Object b, Object c, int mask, DefaultConstructorMarker marker) {
        this();
    }
}

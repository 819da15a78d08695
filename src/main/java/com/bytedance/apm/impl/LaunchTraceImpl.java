/*
 * Adapts the ILaunchTrace service interface to the static LaunchTracer methods, forwarding each
 * call and its arguments unchanged; the class keeps no state, so ordering of start, span, end and
 * cancel calls is governed by LaunchTracer.
 */
package com.bytedance.apm.impl;

import com.bytedance.services.apm.api.ILaunchTrace;

public class LaunchTraceImpl implements ILaunchTrace {

    @Override
    public void startTrace() {
        launch.LaunchTracer.startTrace();
    }

    @Override
    public void startSpan(String spanName, String reason) {
        launch.LaunchTracer.startSpan(spanName, reason);
    }

    @Override
    public void endSpan(String spanName, String extra) {
        launch.LaunchTracer.endSpan(spanName, extra);
    }

    @Override
    public void endTrace(int type, String reason, long durationMs) {
        launch.LaunchTracer.endTrace(type, reason, durationMs);
    }

    @Override
    public void cancelTrace() {
        launch.LaunchTracer.cancelTrace();
    }
}

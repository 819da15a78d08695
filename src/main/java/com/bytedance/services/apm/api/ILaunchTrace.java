package com.bytedance.services.apm.api;

/**
 * The launch trace service: one trace from the app's start to its first screen, with named spans
 * inside it; it ends with a type and a reason, or is cancelled.
 */
public interface ILaunchTrace {
    void startTrace();

    void startSpan(String spanName, String reason);

    void endSpan(String spanName, String extra);

    void endTrace(int type, String reason, long durationMs);

    void cancelTrace();
}

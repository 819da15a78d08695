/*
 * A singleton debug logger that writes one Log.i line under the tag "SpringLayout" for each
 * scroll-related event. logEvent starts the line with the stage label and then appends only the
 * non-null arguments, each as "name: value, ". The static enabled flag starts false and nothing
 * shown here sets it, so while it stays false no line is built. logEvent$default lets callers
 * leave arguments out: each set bit in the mask turns one argument into null before the call is
 * forwarded.
 */
package scroll;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class SpringLayoutLogger {
    /**
     * The constructor is private, so this field is the only instance.
     */
    public static final SpringLayoutLogger instance = new SpringLayoutLogger();
    private static boolean enabled = false;

    private SpringLayoutLogger() {
    }

    /**
     * Bit 2 nulls event, bit 4 nulls type, and each following parameter takes the next power of
     * two, up to 65536 for maxAnimValue. Bit 1 is never tested, so stage is always forwarded, and
     * marker is ignored. Example: mask 6 forwards event and type as null and passes the rest
     * unchanged.
     */
    public static void logEvent$default(SpringLayoutLogger springLayoutLogger, String stage, String event, Integer type, Integer dx, Integer dy, Integer dxConsumed, Integer dyConsumed, Integer dxUnconsumed, Integer dyUnconsumed, int[] consumed, Float velocityY, Integer fingerScrollValue, Integer nestedScrollValue, Integer scrollY, Integer direction, Integer minAnimValue, Integer maxAnimValue, int mask, Object marker) {
        springLayoutLogger.logEvent(stage, (mask & 2) != 0 ? null : event, (mask & 4) != 0 ? null : type, (mask & 8) != 0 ? null : dx, (mask & 16) != 0 ? null : dy, (mask & 32) != 0 ? null : dxConsumed, (mask & 64) != 0 ? null : dyConsumed, (mask & 128) != 0 ? null : dxUnconsumed, (mask & 256) != 0 ? null : dyUnconsumed, (mask & 512) != 0 ? null : consumed, (mask & 1024) != 0 ? null : velocityY, (mask & 2048) != 0 ? null : fingerScrollValue, (mask & 4096) != 0 ? null : nestedScrollValue, (mask & 8192) != 0 ? null : scrollY, (mask & 16384) != 0 ? null : direction, (mask & 32768) != 0 ? null : minAnimValue, (mask & 65536) != 0 ? null : maxAnimValue);
    }

    public final void logEvent(String stage, String event, Integer type, Integer dx, Integer dy, Integer dxConsumed, Integer dyConsumed, Integer dxUnconsumed, Integer dyUnconsumed, int[] consumed, Float velocityY, Integer fingerScrollValue, Integer nestedScrollValue, Integer scrollY, Integer direction, Integer minAnimValue, Integer maxAnimValue) {
        String typeName;
        // This check runs before the enabled test, so a null stage throws even when logging is
        // off.
        Intrinsics.checkNotNullParameter(stage, "stage");
        if (enabled) {
            // Example: stage "pre" with only dy = 5 produces "pre:dy: 5, ". There is no space
            // after the stage colon, and the trailing comma is kept.
            StringBuilder sb = new StringBuilder(stage + ":");
            if (type != null) {
                // Only 0 is labelled TYPE_TOUCH; any other value, such as 1, prints as
                // TYPE_NON_TOUCH.
                if (type.intValue() == 0) {
                    typeName = "TYPE_TOUCH";
                } else {
                    typeName = "TYPE_NON_TOUCH";
                }
                sb.append("type: " + typeName + ", ");
            }
            if (dx != null) {
                sb.append("dx: " + dx.intValue() + ", ");
            }
            if (dy != null) {
                sb.append("dy: " + dy.intValue() + ", ");
            }
            if (dxConsumed != null) {
                sb.append("dxConsumed: " + dxConsumed.intValue() + ", ");
            }
            if (dyConsumed != null) {
                sb.append("dyConsumed: " + dyConsumed.intValue() + ", ");
            }
            if (dxUnconsumed != null) {
                sb.append("dxUnconsumed: " + dxUnconsumed.intValue() + ", ");
            }
            if (dyUnconsumed != null) {
                sb.append("dyUnconsumed: " + dyUnconsumed.intValue() + ", ");
            }
            if (consumed != null) {
                // A non-null consumed array must have at least two elements, or indexing it throws
                // ArrayIndexOutOfBoundsException.
                sb.append("consumed[0]: " + consumed[0] + ", consumed[1]: " + consumed[1] + ", ");
            }
            if (velocityY != null) {
                sb.append("velocityY: " + velocityY.floatValue() + ", ");
            }
            if (fingerScrollValue != null) {
                sb.append("fingerScrollValue: " + fingerScrollValue.intValue() + ", ");
            }
            if (nestedScrollValue != null) {
                sb.append("nestedScrollValue: " + nestedScrollValue.intValue() + ", ");
            }
            if (scrollY != null) {
                sb.append("scrollY: " + scrollY.intValue() + ", ");
            }
            if (direction != null) {
                sb.append("direction: " + direction.intValue() + ", ");
            }
            // Fields print in the order of these checks, not the argument order, so event appears
            // after direction even though it is the second parameter.
            if (event != null) {
                sb.append("event: " + event + ", ");
            }
            if (minAnimValue != null) {
                sb.append("minAnimValue: " + minAnimValue.intValue() + ", ");
            }
            if (maxAnimValue != null) {
                sb.append("maxAnimValue: " + maxAnimValue.intValue() + ", ");
            }
            Log.i("SpringLayout", sb.toString());
        }
    }
}

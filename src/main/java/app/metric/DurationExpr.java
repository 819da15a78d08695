/*
 * Computes an elapsed time as end minus start, with the end taken from the operand returned by
 * getLeft and the start from getRight. When a point in the namespace under the reset key falls
 * strictly between them, that point's timestamp is used as the start instead.
 */
package app.metric;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import timing.TimingNamespace;
import timing.TimingPoint;

public final class DurationExpr extends MinusExpression {
    public DurationExpr(Object value) {
        super(value);
    }

    @Override
    public Long evaluate(TimingNamespace ns) {
        Intrinsics.checkNotNullParameter(ns, "ns");
        String resetKey = TimingNamespace.companion.getResetKey();
        int missing = 0;
        TimingPoint resetPoint = null;
        Map<String, TimingPoint> points = TimingNamespace.getNamespace$default(ns, resetKey, false, 2, null).getPoints();
        Expression<Long> left = this.getLeft();
        Intrinsics.checkNotNull(left);
        Long endTime = left.evaluate(ns);
        Expression<Long> right = this.getRight();
        Intrinsics.checkNotNull(right);
        Long startTime = right.evaluate(ns);
        // Bit 1: end missing, bit 2: start missing
        if (endTime == null) {
            missing = 1;
        }

        if (startTime == null) {
            missing |= 2;
        }

        // Codes are -1, -2 or -3, matching the other numeric expressions.
        if (missing != 0) {
            return -(long) missing;
        }

        // A reset point between start and end replaces the start
        for (Map.Entry<String, TimingPoint> entry : points.entrySet()) {
            Intrinsics.checkNotNull(endTime);
            // Both bounds are strict; if several points qualify, the one visited last in the map's
            // iteration wins.
            if (endTime > entry.getValue().getTimestamp()) {
                Intrinsics.checkNotNull(startTime);
                if (startTime < entry.getValue().getTimestamp()) {
                    resetPoint = entry.getValue();
                }
            }
        }

        long end;
        long start;
        if (resetPoint != null) {
            Intrinsics.checkNotNull(endTime);
            end = endTime;
            start = resetPoint.getTimestamp();
        } else {
            Intrinsics.checkNotNull(endTime);
            end = endTime;
            Intrinsics.checkNotNull(startTime);
            start = startTime;
        }

        long duration = end - start;
        // A negative duration becomes -999, e.g. end 100 with start 150 gives -999, while end 150
        // with start 100 gives 50.
        return duration < 0L ? -999L : duration;
    }
}

/*
 * Visitor that `TimingNamespace.findClosestPoint` passes to `forEachPoint` to find the timing
 * point recorded most recently before a target time. The caller owns two `Ref` holders, the best
 * gap so far and the best point so far; each visit may update both, and the caller reads the point
 * afterwards. The caller must seed the gap with `Long.MAX_VALUE`, so that the first earlier point
 * always wins.
 */
package timing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ClosestPointFinder extends Lambda<Unit> implements Function1<TimingPoint, Unit> {
    final Long target;
    final Ref.LongRef closest;
    final Ref.ObjectRef<TimingPoint> result;

    @Override
    public Unit invoke(TimingPoint timingPoint) {
        visit(timingPoint);
        return Unit.INSTANCE;
    }

    /**
     * `super(1)` declares this as a one-argument Kotlin lambda; `gap` and `result` are shared with
     * the caller rather than copied.
     */
    ClosestPointFinder(Long target, Ref.LongRef gap, Ref.ObjectRef<TimingPoint> result) {
        super(1);
        this.target = target;
        this.closest = gap;
        this.result = result;
    }

    public final void visit(TimingPoint it) {
        Intrinsics.checkNotNullParameter(it, "$receiver");
        long current = it.getTimestamp();
        // Only points before the target are candidates
        if (current >= this.target.longValue()) {
            return;
        }
        // Example: for a target of 100 and points at 40, 90 and 120, the point at 120 is skipped,
        // 40 takes the gap 60, and 90 then replaces it with a gap of 10.
        long originGap = Math.abs(this.target.longValue() - current);
        // The strict `<` means that when two points tie, the one visited first is kept.
        if (originGap < this.closest.element) {
            this.closest.element = originGap;
            this.result.element = it;
        }
    }
}

/*
 * Guards a continuation so it is resumed at most once, and so a resume that comes before the
 * caller has chosen to suspend is handed back directly instead of going through the delegate. The
 * result field moves from UNDECIDED either to a stored value, when resumeWith comes first, or to
 * the suspended marker, when getOrThrowResult comes first. From the suspended marker, a late
 * resumeWith moves it to RESUMED and forwards to the delegate. Both methods change that one
 * volatile field by compare-and-set and read it again after losing a race.
 */
package coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SafeContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    private static final Companion Companion = new Companion(null);
    /**
     * Atomic updater over the volatile result field, so state changes need no lock.
     */
    @Deprecated
    private static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> RESULT_UPDATER;
    private final Continuation<T> delegate;
    private volatile Object result;

    public SafeContinuation(Continuation<? super T> continuation, Object obj) {
        Intrinsics.checkNotNullParameter(continuation, "delegate");
        this.delegate = (Continuation<T>) continuation;
        // A starting value other than UNDECIDED skips the undecided step: getOrThrowResult returns
        // or throws it at once, and resumeWith refuses.
        this.result = obj;
    }

    static {
        AtomicReferenceFieldUpdater newUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
        RESULT_UPDATER = newUpdater;
    }

    public SafeContinuation(Continuation<? super T> continuation) {
        this(continuation, CoroutineSingletons.UNDECIDED);
    }

    @Override // coroutines.internal.Continuation
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    public final Object getOrThrowResult() throws Throwable {
        Object obj = this.result;
        CoroutineSingletons coroutineState = CoroutineSingletons.UNDECIDED;
        if (obj == coroutineState) {
            AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> atomicReferenceFieldUpdater = RESULT_UPDATER;
            // Winning the swap means no resume has come yet, so the caller suspends and a later
            // resumeWith goes to the delegate. Losing it means a resume just landed, so the field
            // is read again.
            if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineState, IntrinsicsKt.getCOROUTINE_SUSPENDED())) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            obj = this.result;
        }
        CoroutineSingletons coroutineState2 = CoroutineSingletons.RESUMED;
        // RESUMED means the value already went to the delegate, so the caller still reports
        // suspension.
        if (obj == coroutineState2) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (obj instanceof Result.Failure) {
            throw ((Result.Failure) obj).exception;
        }
        return obj;
    }

    @Override // coroutines.internal.Continuation
    public void resumeWith(Object obj) {
        while (true) {
            Object obj2 = this.result;
            CoroutineSingletons coroutineState = CoroutineSingletons.UNDECIDED;
            if (obj2 == coroutineState) {
                // A resume before suspension only stores the value, which getOrThrowResult then
                // returns to the caller directly.
                if (RESULT_UPDATER.compareAndSet(this, coroutineState, obj)) {
                    return;
                }
            } else if (obj2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                if (RESULT_UPDATER.compareAndSet(this, IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            } else {
                // Any other state means a value was already stored or forwarded, so a second
                // resume is refused.
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.CoroutineStackFrame
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override // kotlin.coroutines.jvm.internal.CoroutineStackFrame
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

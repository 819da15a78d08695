/*
 * Coroutine dispatcher that forwards all dispatching to a wrapped ExecutorCoroutineDispatcher and
 * exposes its executor, but turns close() into a log entry so the wrapped dispatcher cannot be
 * closed through this wrapper. Factory.wrap builds it from the dispatcher it wraps.
 */
package app.session4;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import logging.DmScheduler;

public final class SessionMediatorDispatcher extends ExecutorCoroutineDispatcher {
    public static final Factory FACTORY = new Factory(null);
    private final ExecutorCoroutineDispatcher delegate;
    private final Executor executor;

    public SessionMediatorDispatcher(ExecutorCoroutineDispatcher delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        // The delegate's executor is read once here and then returned by getExecutor.
        this.executor = delegate.getExecutor();
    }

    @Override // kotlinx.coroutines.ExecutorCoroutineDispatcher
    public Executor getExecutor() {
        return this.executor;
    }

    @Override // kotlinx.coroutines.ExecutorCoroutineDispatcher, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        // Only logs; the delegate is left open and dispatch keeps working after this call.
        DmScheduler.INSTANCE.log("SessionRefactor-SessionMediatorCoroutineDispatcher", "do not even try to close the coroutine dispatcher");
    }

    @Override // kotlinx.coroutines.CoroutineDispatcher
    public void dispatch(CoroutineContext context, Runnable block) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(block, "block");
        // The block runs on the delegate with the caller's context passed through unchanged.
        this.delegate.dispatch(context, block);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The argument acts as the receiver, hence the "<this>" name in its null check; each call
         * makes a new wrapper.
         */
        public final SessionMediatorDispatcher wrap(ExecutorCoroutineDispatcher executorCoroutineDispatcher) {
            Intrinsics.checkNotNullParameter(executorCoroutineDispatcher, "<this>");
            return new SessionMediatorDispatcher(executorCoroutineDispatcher);
        }
    }
}

/*
 * ExecutorService wrapper that forwards task submission, bulk invocation and status queries to a
 * delegate, while shutdown and shutdownNow only write a log entry. Since no shutdown reaches the
 * delegate through this wrapper, isShutdown, isTerminated and awaitTermination report the
 * delegate's own state. That state changes only if the delegate is shut down by whoever else holds
 * it. Factory.wrap builds the wrapper around a given service.
 */
package app.session4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.DmScheduler;

public final class SessionMediatorExecutor implements ExecutorService {
    public static final Factory FACTORY = new Factory(null);
    /**
     * All real work happens on this service; the wrapper keeps no other state.
     */
    private final ExecutorService delegate;

    public SessionMediatorExecutor(ExecutorService delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.ExecutorService
    public void shutdown() {
        // No shutdown is issued: queued tasks keep running and later submissions are still
        // accepted by the delegate.
        DmScheduler.INSTANCE.log("SessionRefactor-SessionMediatorExecutor", "do not even try to stop the actor executor");
    }

    @Override // java.util.concurrent.ExecutorService
    public List<Runnable> shutdownNow() {
        DmScheduler.INSTANCE.log("SessionRefactor-SessionMediatorExecutor", "do not even try to stop the actor executor");
        // Returns a new empty list because nothing is cancelled or drained.
        return new ArrayList();
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        // Waits on the delegate; since shutdown here is a no-op, this returns true only if the
        // delegate was shut down and finished by other means, otherwise false after the timeout.
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        // Runs on the delegate; any rejection comes from the delegate's own policy.
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        // The invokeAll and invokeAny variants pass straight through, keeping the delegate's
        // blocking, timeout and exception behaviour.
        return this.delegate.invokeAll(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> T invokeAny(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isShutdown() {
        // Reflects the delegate, so calling shutdown() on this wrapper does not make it true.
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public Future<?> submit(Runnable runnable) {
        // The submit variants return the delegate's Future, so cancelling it acts on the task in
        // the delegate.
        return this.delegate.submit(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> Future<T> submit(Runnable runnable, T t) {
        return this.delegate.submit(runnable, t);
    }

    @Override // java.util.concurrent.ExecutorService
    public <T> Future<T> submit(Callable<T> callable) {
        return this.delegate.submit(callable);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The argument acts as the receiver; each call makes a new wrapper, and several can share
         * one delegate.
         */
        public final SessionMediatorExecutor wrap(ExecutorService executorService) {
            Intrinsics.checkNotNullParameter(executorService, "<this>");
            return new SessionMediatorExecutor(executorService);
        }
    }
}

/*
 * Carries the settings a job runtime starts with: an application context, a scheduler id, an
 * executor, an optional monitor, two cache keep-alive times in milliseconds and a read-only list
 * of factories. Builder collects these from a caller, applying one-minute keep-alive defaults and
 * rejecting negative times. build() picks the caller's executor or a shared, lazily made default,
 * wraps it in a ConcurrencyLimitedExecutor when a concurrency is set, swaps the given context for
 * its application context and freezes the factory list. Every field of the built object is final.
 */
package app.jobs;

import android.content.Context;

import kotlin.LazyKt;

import executors.ConcurrencyLimitedExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Configuration2 {

    private final Context appContext;
    private final int jobSchedulerId;
    private final Executor executor;
    private final JobMonitor monitor;
    /**
     * In milliseconds; from Builder this is 60000 unless a setter replaced it, and it is never
     * negative.
     */
    private final long pendingCacheKeepAlive;
    private final long readyCacheKeepAlive;

    private final List<Object> lifecycleFactories;

    private Configuration2(Context context, int jobSchedulerId, Executor executor, JobMonitor monitor, long pendingCacheKeepAlive, long readyCacheKeepAlive, List<Object> lifecycleFactories) {
        this.appContext = context;
        this.jobSchedulerId = jobSchedulerId;
        this.executor = executor;
        this.monitor = monitor;
        this.pendingCacheKeepAlive = pendingCacheKeepAlive;
        this.readyCacheKeepAlive = readyCacheKeepAlive;
        this.lifecycleFactories = lifecycleFactories;
    }

    /**
     * Ignores the marker argument and delegates to the private constructor; build() creates
     * instances through this overload, passing null for the marker.
     */
    public Configuration2(Context context, int jobSchedulerId, Executor executor, JobMonitor monitor, long pendingCacheKeepAlive, long readyCacheKeepAlive, List lifecycleFactories, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, jobSchedulerId, executor, monitor, pendingCacheKeepAlive, readyCacheKeepAlive, lifecycleFactories);
    }

    public static final class Builder {
        public static final Companion Companion = new Companion(null);

        private final Context context;
        private int jobSchedulerId;
        private long pendingCacheKeepAlive;
        private long readyCacheKeepAlive;
        private final List<Object> lifecycleFactories;
        private Executor executor;
        /**
         * Null means the chosen executor is used as is; a value makes build() wrap it in a
         * ConcurrencyLimitedExecutor with this limit.
         */
        private Integer concurrency;
        private JobMonitor monitor;

        public Builder(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            this.context = context;
            // Both keep-alive times start at 60000 ms, one minute, until a setter changes them.
            this.pendingCacheKeepAlive = 60000;
            this.readyCacheKeepAlive = 60000;
            this.lifecycleFactories = new ArrayList();
        }

        /**
         * build() calls this, so a context whose application context is null makes build() throw
         * an IllegalStateException that names that context.
         */
        private Context getApplicationContext() {
            Context applicationContext2 = this.context.getApplicationContext();
            if (applicationContext2 != null) {
                return applicationContext2;
            }
            throw new IllegalStateException("Cannot get application context from context : " + this.context);
        }

        public final Builder setExecutor(Executor executor) {
            Intrinsics.checkParameterIsNotNull(executor, "executor");
            this.executor = executor;
            return this;
        }

        public final Builder setMonitor(JobMonitor monitor) {
            Intrinsics.checkParameterIsNotNull(monitor, "monitor");
            this.monitor = monitor;
            return this;
        }

        public final Builder setPendingCacheKeepAliveTime(long duration, TimeUnit timeUnit) {
            Intrinsics.checkParameterIsNotNull(timeUnit, "unit");
            // TimeUnit.toMillis saturates instead of overflowing: 2 minutes gives 120000, while a
            // huge count of days gives Long.MAX_VALUE. A negative result throws and leaves the old
            // value in place.
            long millis = timeUnit.toMillis(duration);
            if (millis >= 0) {
                this.pendingCacheKeepAlive = millis;
                return this;
            }
            throw new IllegalStateException("pendingCacheKeepAliveTime < 0.");
        }

        public final Builder setReadyCacheKeepAliveTime(long duration, TimeUnit timeUnit) {
            Intrinsics.checkParameterIsNotNull(timeUnit, "unit");
            // Same rule as the pending setter: 500 ms stays 500, zero is accepted, and any
            // negative value throws.
            long millis = timeUnit.toMillis(duration);
            if (millis >= 0) {
                this.readyCacheKeepAlive = millis;
                return this;
            }
            throw new IllegalStateException("readyCacheKeepAliveTime < 0.");
        }

        public final Configuration2 build() {
            Executor executor2 = this.executor;
            if (executor2 == null) {
                // The default executor is shared, so every builder without its own executor gets
                // the same pool from the companion's lazy value.
                executor2 = Companion.getDefaultExecutor(Companion);
            }
            Integer num = this.concurrency;
            Executor finalExecutor = executor2;
            if (num != null) {
                int i = num;
                // The limit applies to whichever executor was chosen, the caller's or the default.
                finalExecutor = new ConcurrencyLimitedExecutor(executor2, i);
            }
            Context applicationContext2 = getApplicationContext();
            int jobSchedulerId = this.jobSchedulerId;
            JobMonitor monitor = this.monitor;
            long pendingCacheKeepAlive = this.pendingCacheKeepAlive;
            long readyCacheKeepAlive = this.readyCacheKeepAlive;
            // The built configuration gets a read-only view of the builder's list rather than the
            // list itself.
            List<Object> unmodifiableList = Collections.unmodifiableList(this.lifecycleFactories);
            Intrinsics.checkExpressionValueIsNotNull(unmodifiableList, "Collections.unmodifiable\u2026(lifecycleOwnerFactories)");
            return new Configuration2(applicationContext2, jobSchedulerId, finalExecutor, monitor, pendingCacheKeepAlive, readyCacheKeepAlive, unmodifiableList, null);
        }

        public static final class Companion {

            private Companion() {
            }

            public static final Executor getDefaultExecutor(Companion companion) {
                return companion.createDefaultExecutor();
            }

            private final Executor createDefaultExecutor() {
                // The first call runs DefaultExecutorProvider under Kotlin's default synchronized
                // lazy mode, and later calls return the stored pool.
                return (Executor) getDefaultExecutorLazy().getValue();
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        private static final kotlin.Lazy defaultExecutorLazy = LazyKt.lazy(DefaultExecutorProvider.INSTANCE);

        public static final kotlin.Lazy getDefaultExecutorLazy() {
            return defaultExecutorLazy;
        }

    }

}

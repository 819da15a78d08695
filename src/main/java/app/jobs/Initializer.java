/*
 * Starts the job runtime once per process: initialize hands the first configuration to
 * JobRuntime.setUp and ignores any later one.
 */
package app.jobs;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import runtime.JobRuntime;

public final class Initializer {

    public static final Initializer INSTANCE = new Initializer();
    private static final AtomicBoolean initialized;
    private static final Lazy factories;

    static {
        initialized = new AtomicBoolean(false);
        factories = LazyKt.lazy(DefaultFactoriesProvider.INSTANCE);
    }

    public static final void initialize(Configuration2 config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        AtomicBoolean initialized = Initializer.initialized;
        // Double-checked: the unlocked read skips the lock once setup is done, and the read under
        // the lock stops two racing callers from both running setUp.
        if (!initialized.get()) {
            synchronized (Reflection.getOrCreateKotlinClass(Initializer.class)) {
                if (!initialized.get()) {
                    JobRuntime.setUp(config);
                    // Set only after setUp returns, so if setUp throws the flag stays false and a
                    // later call tries again.
                    initialized.set(true);
                }
            }
        }
    }

    private Initializer() {
    }
}

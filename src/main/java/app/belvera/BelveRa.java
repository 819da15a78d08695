/*
 * Installs a crash-loop guard for the app process. init stores the Application, builds a
 * CrashCounter over the supplied storage, installs a CrashHandler as the default
 * uncaught-exception handler and registers a listener for the first activity resume. The enabled
 * flag starts false, so early crashes are counted by the handler; 15 seconds after the first
 * resume the count is reset and enabled is set true. clearCache is reached from the handler and
 * relies on init having stored appContext.
 */
package app.belvera;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BelveRa {

    /**
     * Built on the first getCacheCleaner call, so no CacheCleaner is created unless a crash
     * reaches the clear-cache path.
     */
    private static final Lazy cacheCleanerLazy = LazyKt.lazy(CacheCleanerFactory.INSTANCE);
    /**
     * Static, so every use of INSTANCE shares it; it stays false until the delayed task in
     * FirstResumeListener sets it, and CrashHandler counts crashes only while it is false.
     */
    private static boolean enabled;
    /**
     * Assigned by init and read through getCrashCounter.
     */
    public static CrashCounter crashCounter;
    private static Application appContext;
    private static final java.util.List<String> pendingPaths = new ArrayList<>();

    public static final BelveRa INSTANCE = new BelveRa();

    private BelveRa() {
    }

    /**
     * Throws an uninitialized-property exception instead of returning null when init has not run
     * yet.
     */
    public final CrashCounter getCrashCounter() {
        CrashCounter counter = crashCounter;
        if (counter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("protectorRepo");
        }
        return counter;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void init(Application application, CrashStorage storage,
            Function2<? super Throwable, ? super String, Unit> serialExceptionCallback) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(storage, "storage");
        Intrinsics.checkParameterIsNotNull(serialExceptionCallback, "serialExceptionCallback");
        appContext = application;
        crashCounter = new CrashCounter(storage);

        // The CrashHandler constructor reads the current default handler, so it is built before
        // setDefaultUncaughtExceptionHandler replaces it; that earlier handler is the one it
        // forwards to.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(new CrashCallbackAdapter(serialExceptionCallback)));
        // Each init call registers a new listener, and each listener removes itself after its
        // first resume.
        application.registerActivityLifecycleCallbacks(new FirstResumeListener(application));
    }

    /**
     * Supplier for cacheCleanerLazy; the 0 passed to Lambda matches the zero arguments of
     * Function0.
     */
    private static final class CacheCleanerFactory extends Lambda<CacheCleaner> implements Function0<CacheCleaner> {
        public static final CacheCleanerFactory INSTANCE = new CacheCleanerFactory();

        @Override
        public final CacheCleaner invoke() {
            return new CacheCleaner();
        }

        CacheCleanerFactory() {
            super(0);
        }
    }

    /**
     * Adapts the caller's callback to the raw Function2 that CrashHandler holds, casting the
     * arguments, null-checking both and returning Unit.
     */
    static final class CrashCallbackAdapter extends Lambda implements Function2 {
        final Function2 callback;

        CrashCallbackAdapter(Function2 serialExceptionCallback) {
            super(2);
            callback = serialExceptionCallback;
        }

        public final void reportException(Throwable ex, String msg) {
            Intrinsics.checkParameterIsNotNull(ex, "ex");
            Intrinsics.checkParameterIsNotNull(msg, "msg");
            callback.invoke(ex, msg);
        }

        @Override
        public Object invoke(Object e, Object s) {
            reportException((Throwable) e, (String) s);
            return Unit.INSTANCE;
        }
    }

    /**
     * Acts only on the first activity resume; the other lifecycle callbacks only null-check their
     * arguments.
     */
    public static final class FirstResumeListener implements Application.ActivityLifecycleCallbacks {
        private boolean resumed;
        final Application application;

        FirstResumeListener(Application application) {
            this.application = application;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            // The flag keeps this listener from posting the delayed reset more than once.
            if (!resumed) {
                resumed = true;
                // Once the app has been up for 15 seconds, the crash count is reset and
                // later crashes go straight to the previous handler.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Runs on the main thread 15000 ms after the first resume.
                    BelveRa guard = BelveRa.INSTANCE;
                    guard.getCrashCounter().resetCrashCount();
                    guard.setEnabled(true);
                }, 15000L);
                // Removing the listener inside its own callback means later resumes, such as
                // returning from another activity, never reschedule the reset.
                application.unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            Intrinsics.checkParameterIsNotNull(outState, "outState");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }

        @Override
        public void onActivityStopped(Activity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
        }
    }

    private final CacheCleaner getCacheCleaner() {
        return (CacheCleaner) cacheCleanerLazy.getValue();
    }

    /**
     * Mask 2 tells clearAppCaches$default to substitute an empty list, so no extra paths are
     * deleted; throws if init never stored appContext.
     */
    public final void clearCache() {
        CacheCleaner clear = getCacheCleaner();
        Application application = appContext;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
        }
        CacheCleaner.clearAppCaches$default(clear, application, null, 2, null);
    }
}

/*
 * Runs the process-wide VESDK setup once, reading every value from the CameraContext stored by
 * ElleLioInitializer, which calls it from initialize when asked. Custom params from the config's
 * extras are applied first, then a fixed series of GlobalSetup and ThreadSettings calls, with
 * VESDK log output routed to the config's ElleLioLogger and VESDK errors discarded.
 * ElleLioInitializer.initialize and attachApplication must both have run before, or their getters
 * throw.
 */
package app.ellelio;

import com.bef.effectsdk.ResourceFinder;
import com.ss.android.vesdk.CustomParams;
import com.ss.android.vesdk.ThreadSettings;
import com.ss.android.vesdk.GlobalSetup;
import com.ss.android.vesdk.runtime.VEMem;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.valvirel.CameraContext;

/**
 * One-time global VESDK setup, driven by the ElleLioInitializer config.
 */
public final class VeSdkInitializer {
    /**
     * Set only as the last step of init, so if any step throws, the next call starts again from
     * the beginning and repeats calls that already ran.
     */
    private static boolean initialized;
    public static final VeSdkInitializer INSTANCE = new VeSdkInitializer();

    private VeSdkInitializer() {
    }

    /**
     * Synchronized on the singleton, so concurrent callers wait; once a call has finished
     * successfully, later callers return at the flag check.
     */
    public final synchronized void init() {
        if (initialized) {
            return;
        }
        ElleLioInitializer initializer = ElleLioInitializer.INSTANCE;
        CameraContext config = initializer.getConfig();
        ElleLioLogger logger = config.getLogger();
        logger.info("ElleLio initVESDK start");
        applyCustomParams();
        try {
            VEMem.getInstance().setIsLocalTest(config.isEnabled());
        } catch (UnsatisfiedLinkError e) {
            // native memory helper not available
        }
        GlobalSetup.i(true);
        ResourceFinder it = config.getResourceFinder();
        if (it != null) {
            GlobalSetup.s(it);
        }
        AppLogConfigurator.setupAppLogCallback(config);
        GlobalSetup.a(config.isLogEnabled());
        // getApplication throws here if attachApplication was never called, after the earlier
        // GlobalSetup calls have already run.
        GlobalSetup.n(initializer.getApplication(), config.getCacheDir().getAbsolutePath());
        GlobalSetup.r(config.isTorchEnabled());
        GlobalSetup.t(true);
        // Zero or negative thread counts skip ThreadSettings.b.
        int it2 = config.getThreadCount();
        if (it2 > 0) {
            ThreadSettings.b(it2);
        }
        if (!Intrinsics.areEqual(config.getAppId(), "")) {
            GlobalSetup.v(config.getAppId());
        }
        GlobalSetup.h(config.isNetworkAvailable());
        GlobalSetup.e(config.isRetryEnabled(), config.getVersionCode());
        GlobalSetup.g(config.isRetryEnabled(), 40, 1070);
        GlobalSetup.k(config.isReportEnabled());
        GlobalSetup.d(config.isCacheEnabled(), config.getMaxRetries());
        GlobalSetup.f(config.isCacheEnabled(), config.getBufferCount(), config.getCameraId());
        GlobalSetup.d(config.isCacheEnabled(), config.getMaxRetries());
        GlobalSetup.f(config.isCacheEnabled(), config.getBufferCount(), config.getCameraId());
        GlobalSetup.w(config.isDebugMode());
        // The lambda captures the logger from this config, so VESDK messages keep going to it even
        // if a later initialize stores another config.
        GlobalSetup.p((logLevel, msg) -> logWithLevel(logger, logLevel, msg), config.isEnabled());
        // Every throwable reported through this handler is dropped.
        GlobalSetup.l(throwable -> ignoreError(throwable));
        logger.info("ElleLio initVESDK end");
        GlobalSetup.q(config.getMediaConfig());
        initialized = true;
    }

    // Forwards a VESDK log line to the logger method matching its level.
    private static final void logWithLevel(ElleLioLogger this_run, int logLevel, String msg) {
        Intrinsics.checkNotNullExpressionValue(msg, "msg");
        // Level 2 goes to info, 3 to debug and 4 to error; 0, 1 and any other value, such as 5 or
        // -1, go to warn.
        if (logLevel != 0) {
            if (logLevel != 1) {
                if (logLevel != 2) {
                    if (logLevel != 3) {
                        if (logLevel != 4) {
                            this_run.warn(msg);
                        } else {
                            this_run.error(msg);
                        }
                    } else {
                        this_run.debug(msg);
                    }
                } else {
                    this_run.info(msg);
                }
            } else {
                this_run.warn(msg);
            }
        } else {
            this_run.warn(msg);
        }
    }

    private static final void ignoreError(Throwable throwable) {
    }

    /**
     * Does nothing when the extras map is null; otherwise each entry is handed by key and value to
     * the CustomParams instance.
     */
    private final void applyCustomParams() {
        Map<String, Object> config = ElleLioInitializer.INSTANCE.getConfig().getExtras();
        if (config != null) {
            CustomParams typeFilter = CustomParams.f();
            for (Map.Entry<String, Object> entry : config.entrySet()) {
                typeFilter.r(entry.getKey(), entry.getValue());
            }
        }
    }
}

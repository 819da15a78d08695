package app.ellelio;

import com.bef.effectsdk.ResourceFinder;
import com.ss.android.vesdk.j0_2;
import com.ss.android.vesdk.m0_2;
import com.ss.android.vesdk.r1_2;
import com.ss.android.vesdk.runtime.VEMem;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.valvirel.CameraContext;

/**
 * One-time global VESDK setup, driven by the ElleLioInitializer config.
 */
public final class VeSdkInitializer {
    private static boolean initialized;
    public static final VeSdkInitializer INSTANCE = new VeSdkInitializer();

    private VeSdkInitializer() {
    }

    /**
     * Synchronized with a flag, so repeat calls do nothing. The flag is set only at the end, so a
     * throw partway leaves it false and the next call runs every step again.
     */
    public final synchronized void init() {
        if (initialized) {
            return;
        }
        ElleLioInitializer initializer = ElleLioInitializer.INSTANCE;
        CameraContext config = initializer.getConfig();
        ElleLioLogger logger = config.getLogger();
        logger.info("ElleLio initVESDK start");
        // Extras are pushed before any other SDK setting.
        applyCustomParams();
        try {
            VEMem.getInstance().setIsLocalTest(config.isEnabled());
        } catch (UnsatisfiedLinkError e) {
            // native memory helper not available
        }
        r1_2.i(true);
        ResourceFinder it = config.getResourceFinder();
        if (it != null) {
            r1_2.s(it);
        }
        AppLogConfigurator.setupAppLogCallback(config);
        r1_2.a(config.isLogEnabled());
        // getApplication throws unless attachApplication ran before.
        r1_2.n(initializer.getApplication(), config.getCacheDir().getAbsolutePath());
        r1_2.r(config.isTorchEnabled());
        r1_2.t(true);
        int it2 = config.getThreadCount();
        // Zero or a negative count leaves the SDK default.
        if (it2 > 0) {
            m0_2.b(it2);
        }
        // Skipped when the id is empty.
        if (!Intrinsics.areEqual(config.getAppId(), "")) {
            r1_2.v(config.getAppId());
        }
        r1_2.h(config.isNetworkAvailable());
        r1_2.e(config.isRetryEnabled(), config.getVersionCode());
        r1_2.g(config.isRetryEnabled(), 40, 1070);
        r1_2.k(config.isReportEnabled());
        r1_2.d(config.isCacheEnabled(), config.getMaxRetries());
        r1_2.f(config.isCacheEnabled(), config.getBufferCount(), config.getCameraId());
        r1_2.d(config.isCacheEnabled(), config.getMaxRetries());
        r1_2.f(config.isCacheEnabled(), config.getBufferCount(), config.getCameraId());
        r1_2.w(config.isDebugMode());
        r1_2.p((logLevel, msg) -> logWithLevel(logger, logLevel, msg), config.isEnabled());
        r1_2.l(throwable -> ignoreError(throwable));
        logger.info("ElleLio initVESDK end");
        // Media config is applied after the end log, still before the flag is set.
        r1_2.q(config.getMediaConfig());
        initialized = true;
    }

    // Forwards a VESDK log line to the logger method matching its level.
    private static final void logWithLevel(ElleLioLogger this_run, int logLevel, String msg) {
        Intrinsics.checkNotNullExpressionValue(msg, "msg");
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

    /**
     * Throwables passed to the SDK hook are dropped.
     */
    private static final void ignoreError(Throwable throwable) {
    }

    private final void applyCustomParams() {
        // A null map is skipped. Entries are forwarded in the map's iteration order.
        Map<String, Object> config = ElleLioInitializer.INSTANCE.getConfig().getExtras();
        if (config != null) {
            j0_2 typeFilter = j0_2.f();
            for (Map.Entry<String, Object> entry : config.entrySet()) {
                typeFilter.r(entry.getKey(), entry.getValue());
            }
        }
    }
}

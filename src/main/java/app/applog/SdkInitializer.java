package app.applog;

import android.content.Context;

import launch.LaunchConfig;

/**
 * The AppLog SDK's set-up as the app configures it (AppLogConfigurator): its switches and the
 * context it was initialized with. Readers of device data call ensureInitialized first, which fails
 * while nothing has initialized it.
 */
public final class SdkInitializer {
    private static volatile Context context;
    private static volatile boolean debug;
    private static volatile LaunchConfig launchConfig;
    private static volatile boolean abTestConfig;
    private static volatile boolean optionEnabled;
    private static volatile boolean filterStopCacheCard;
    private static volatile boolean sdkManager;

    private SdkInitializer() {
    }

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static void setLaunchConfig(LaunchConfig config) {
        launchConfig = config;
    }

    public static void setAbTestConfig(boolean value) {
        abTestConfig = value;
    }

    public static void setOptionEnabled(boolean value) {
        optionEnabled = value;
    }

    public static void init(Context application, boolean filterStopCache, boolean withSdkManager) {
        filterStopCacheCard = filterStopCache;
        sdkManager = withSdkManager;
        context = application.getApplicationContext() != null ? application.getApplicationContext() : application;
        SdkLogger.log(SdkLogger.TAG, "init debug=" + debug + " abTest=" + abTestConfig + " option=" + optionEnabled);
    }

    public static void ensureInitialized() {
        if (context == null) {
            throw new IllegalStateException("AppLog SDK is not initialized: call SdkInitializer.init first");
        }
    }
}

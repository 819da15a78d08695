/*
 * Holds the process-wide CameraContext and Application in static fields; their getters throw
 * IllegalArgumentException until initialize and attachApplication have stored them. LoggerBridge,
 * VeSdkInitializer and AppLogConfigurator all read the config through getConfig.
 */
package app.ellelio;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import app.valvirel.CameraContext;

public final class ElleLioInitializer {
    private static CameraContext config;
    private static Application application;
    public static final ElleLioInitializer INSTANCE = new ElleLioInitializer();
    public static final String TAG = "ElleLioInitializer";

    private ElleLioInitializer() {
    }

    public final CameraContext getConfig() {
        final CameraContext cameraContext = config;
        if (cameraContext != null) {
            return cameraContext;
        }
        throw new IllegalArgumentException("call ElleLioInitializer::init first".toString());
    }

    public final Application getApplication() {
        final Application application2 = application;
        if (application2 != null) {
            return application2;
        }
        throw new IllegalArgumentException("call ElleLioInitializer::attachApplication first".toString());
    }

    public final void attachApplication(Application application2) {
        Intrinsics.checkNotNullParameter(application2, "application");
        application = application2;
    }

    /**
     * Stores the config before calling VeSdkInitializer, which reads it back through getConfig;
     * with initSdk true, attachApplication must already have run. Calling again replaces the
     * config, and the mkdirs result is ignored.
     */
    public final void initialize(CameraContext cameraContext, boolean initSdk) {
        Intrinsics.checkNotNullParameter(cameraContext, "context");
        config = cameraContext;
        cameraContext.getCacheDir().mkdirs();
        if (initSdk) {
            VeSdkInitializer.INSTANCE.init();
        }
    }
}

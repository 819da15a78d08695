package app.ellelio;

import com.bytedance.ies.common.IESAppLogger;

import kotlin.jvm.internal.Intrinsics;

import app.valvirel.CameraContext;

/**
 * Registers the app log callback only when a log config is present.
 */
public final class AppLogConfigurator {
    public static final void setupAppLogCallback(CameraContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IESAppLogger.AppLogCallback config = context.getLogConfig();
        if (config != null) {
            // The device id is read from the stored ElleLioInitializer config, not from the
            // argument. During init the two are the same object.
            IESAppLogger.sharedInstance().setAppLogCallback(ElleLioInitializer.INSTANCE.getConfig().getDeviceId(), config, false);
        }
    }
}

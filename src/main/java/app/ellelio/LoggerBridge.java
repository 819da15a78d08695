/*
 * Singleton ElleLioLogger that code such as RecorderSettingsKt logs through; each level forwards
 * to the same level of the logger held by ElleLioInitializer's config.
 */
package app.ellelio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up the logger on every call. Any call made before ElleLioInitializer.initialize throws.
 */
public final class LoggerBridge implements ElleLioLogger {
    public static final LoggerBridge INSTANCE = new LoggerBridge();

    private LoggerBridge() {
    }

    @Override
    public void debug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // The config is fetched again on each call, so a later initialize with a new context
        // redirects subsequent messages.
        ElleLioInitializer.INSTANCE.getConfig().getLogger().debug(message);
    }

    @Override
    public void error(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ElleLioInitializer.INSTANCE.getConfig().getLogger().error(message);
    }

    @Override
    public void warn(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ElleLioInitializer.INSTANCE.getConfig().getLogger().warn(message);
    }

    @Override
    public void info(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ElleLioInitializer.INSTANCE.getConfig().getLogger().info(message);
    }
}

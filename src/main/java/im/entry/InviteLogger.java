/*
 * Singleton that gives callers the shared ImLogger.INSTANCE, read once when the class loads.
 */
package im.entry;

import im.log.ImLogger;

public final class InviteLogger {
    public static final InviteLogger INSTANCE = new InviteLogger();

    private static final ImLogger logger = ImLogger.INSTANCE;

    private InviteLogger() {
    }

    public final ImLogger getLogger() {
        return logger;
    }
}

/*
 * Error logger that discards every report, handed out as one lazily created shared instance.
 */
package app.cache5;

import com.facebook.cache.common.CacheErrorLogger;

public class NoOpLogger implements CacheErrorLogger {
    private static NoOpLogger sInstance = null;

    private NoOpLogger() {
    }

    /**
     * A static synchronized method already holds the class monitor, so the inner block re-enters
     * the same lock and the instance is created once.
     */
    public static synchronized NoOpLogger getInstance() {
        NoOpLogger noOpLogger;
        synchronized (NoOpLogger.class) {
            if (sInstance == null) {
                sInstance = new NoOpLogger();
            }
            noOpLogger = sInstance;
        }
        return noOpLogger;
    }

    @Override
    public void logError(CacheErrorCategory level, Class<?> cls, String str, Throwable th) {
    }
}

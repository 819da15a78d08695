/*
 * Holds a fixed idle timeout of 2000 milliseconds, which getTimeoutMillis returns with no stored
 * lookup.
 */
package app.evravio;

public final class IdleTimeoutConfig {
    public static final IdleTimeoutConfig INSTANCE = new IdleTimeoutConfig();
    public static final long timeoutMillis = 2000L;

    private IdleTimeoutConfig() {
    }

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }
}

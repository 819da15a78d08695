/*
 * Holds a fixed idle interval of 2000 milliseconds, which getIntervalMillis returns without any
 * stored lookup.
 */
package app.evravio;

public final class IdleIntervalConfig {
    public static final IdleIntervalConfig INSTANCE = new IdleIntervalConfig();
    public static final long intervalMillis = 2000L;

    private IdleIntervalConfig() {
    }

    public final long getIntervalMillis() {
        return intervalMillis;
    }
}

/*
 * Holds an immutable request count, enabled flag and timeout in milliseconds. The timeout falls
 * back to 60000 unless a positive value is given.
 */
package requestconfig;

public class RequestConfig {
    private int timeoutMillis = 60000;
    private final int count;
    private final boolean enabled;

    public RequestConfig(int count, int timeoutMillis, boolean enabled) {
        this.count = count;
        // Zero or a negative timeout keeps the 60000 default, so -5 gives 60000.
        if (timeoutMillis > 0) {
            this.timeoutMillis = timeoutMillis;
        }
        this.enabled = enabled;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

/*
 * Limits the base policy's delays to a fixed number of attempts and returns -1 once they are used
 * up, until reset() clears the count.
 */
package app.retry;

import android.content.Context;

public class RetryTimesPolicy extends BaseRetryPolicy {

    private final int maxRetries;
    private int retryCount;

    public RetryTimesPolicy(Context context) {
        this(context, 4);
    }

    RetryTimesPolicy(Context context, int maxRetries) {
        super(context);
        // A negative count falls back to the default of 4; zero is kept, so every call then
        // returns -1.
        if (maxRetries < 0) {
            maxRetries = 4;
        }
        this.maxRetries = maxRetries;
    }

    @Override
    public long nextRetryDelay() {
        // With 4 retries, calls 1 to 4 return the base policy's delay and call 5 returns -1; a -1
        // from the base policy does not use up an attempt.
        long delay = (retryCount < maxRetries) ? super.nextRetryDelay() : -1;
        if (delay != -1) {
            ++retryCount;
        }
        return delay;
    }

    @Override
    public String toString() {
        return "RetryTimesPolicy{"
                + "mMaxRetryTime=" + maxRetries
                + ", mCurrRetryTime=" + retryCount
                + '}';
    }

    @Override
    public void reset() {
        super.reset();
        // The count is cleared after the base policy's reset, so a full set of attempts is
        // available again.
        retryCount = 0;
    }
}

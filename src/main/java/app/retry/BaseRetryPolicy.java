package app.retry;

import android.content.Context;

/**
 * Backoff between retries: the first retry waits 1 s, each next one twice as long, up to 60 s;
 * reset starts again from 1 s. Subclasses bound the number of retries (-1 means stop).
 */
public class BaseRetryPolicy {
    private static final long INITIAL_DELAY_MS = 1000L;
    private static final long MAX_DELAY_MS = 60000L;

    protected final Context context;
    private long nextDelay = INITIAL_DELAY_MS;

    public BaseRetryPolicy(Context context) {
        this.context = context;
    }

    public long nextRetryDelay() {
        long delay = nextDelay;
        nextDelay = Math.min(nextDelay * 2, MAX_DELAY_MS);
        return delay;
    }

    public void reset() {
        nextDelay = INITIAL_DELAY_MS;
    }
}

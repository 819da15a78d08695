// Stand-in for the Spark container's page cache: there is no web container here, so nothing is cached; reset counts the
// resets (the first opened page resets it once, as HybridParams asks).
package ud0;

import java.util.concurrent.atomic.AtomicInteger;

public final class SparkCacheManager {
    private static final AtomicInteger resets = new AtomicInteger();

    private SparkCacheManager() {
    }

    public static void reset() {
        resets.incrementAndGet();
    }

    public static int getResetCount() {
        return resets.get();
    }
}

/*
 * Runs BenchmarkLoader.load behind a volatile flag, so callers can invoke ensureInitialized before
 * reading benchmark settings.
 */
package app.strategy;

import com.benchmark.BenchmarkConfig;
import com.benchmark.BenchmarkLoader;

public class BenchmarkConfigHolder {
    private static volatile boolean sInitialized = false;

    public static void setBenchmark(BenchmarkConfig benchmark) {
    }

    public static BenchmarkConfig getBenchmark() {
        return null;
    }

    public static boolean ensureInitialized() {
        if (!sInitialized) {
            synchronized (BenchmarkConfigHolder.class) {
                BenchmarkLoader.load();
                setBenchmark(null);
                sInitialized = true;
            }
        }
        // If load throws, the exception reaches the caller and the flag stays false, so a later
        // call tries loading again.
        return sInitialized;
    }
}

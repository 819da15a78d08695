/*
 * Keeps one process-wide configuration instance, created eagerly in the static initializer once
 * loading the native library has been attempted. It also keeps a ready flag that checkReady sets
 * after the benchmark holder has been initialized. Other components call getInstance and
 * checkReady before they touch strategies.
 */
package app.strategy2;

import android.content.Context;

import com.benchmark.runtime.nativePort.ByteBenchContextPort;

import java.util.concurrent.atomic.AtomicBoolean;

import app.nativelib.NativeLoader;
import app.strategy.BenchmarkConfigHolder;

public class RuntimeConfig {
    // 单例实例
    private static volatile RuntimeConfig instance;
    // 上下文
    private Context context = null;
    // 应用ID
    private int appId;
    private String channel;
    private int retryCount = 0;
    private boolean enabled = true;
    private boolean debug = false;
    private AtomicBoolean ready = new AtomicBoolean(false);
    // 端口
    private ByteBenchContextPort contextPort = new ByteBenchContextPort();
    private boolean paused = false;
    private AtomicBoolean initializing = new AtomicBoolean(false);

    private boolean strictMode = true;
    private boolean cacheEnabled = true;
    private byte sampleRate = 7;
    private boolean logEnabled = true;

    static {
        // If the first load leaves the library unloaded, one more attempt is made. The instance is
        // created whatever the outcome.
        NativeLoader.load();
        if (!NativeLoader.isLoaded()) {
            NativeLoader.load();
        }
        // 本地库加载后再创建实例
        instance = new RuntimeConfig();
    }

    // 私有构造函数
    private RuntimeConfig() {}

    public Context getContext() { return context; }

    public int getAppId() { return appId; }

    public boolean isReady() { return ready.get(); }

    public String getChannel() { return channel; }

    public boolean isEnabled() { return enabled; }

    /**
     * Returns false while BenchmarkConfigHolder is not initialized. After that, the first caller
     * to find the flag unset fetches the benchmark under the lock, sets ready and still returns
     * false; only later calls return true. The atomic flag is the lock-free fast path, and the
     * re-check inside the lock means getBenchmark runs at most once per instance.
     */
    public boolean checkReady() {
        if (!BenchmarkConfigHolder.ensureInitialized()) {
            return false;
        }
        if (ready.get()) return true;
        synchronized (this) {
            if (!ready.get()) {
                BenchmarkConfigHolder.getBenchmark();
                ready.set(true);
                return false;
            }
            return true;
        }
    }

    public static RuntimeConfig getInstance() { return instance; }
}

/*
 * Caches one StrategyConfig per app id. The first time an id is requested, it creates a
 * BenchmarkStrategy and registers the id with the native strategy port. Every lookup first passes
 * RuntimeConfig.checkReady and yields null when that fails. getCurrentStrategy resolves the
 * configured app id through getStrategy, and reportEvent forwards non-null parameters to
 * EventReporter.
 */
package app.strategy2;

import android.util.Log;

import com.benchmark.runtime.nativePort.BXStrategyManagePort;
import com.benchmark.strategy.BenchmarkStrategy;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.report.EventReporter;
import app.strategy.StrategyConfig;

public class StrategyManager {
    private static volatile StrategyManager instance;
    private BXStrategyManagePort strategyPort;
    private ConcurrentHashMap<Integer, StrategyConfig> strategies;

    private StrategyManager() {
        strategyPort = new BXStrategyManagePort();
        strategies = new ConcurrentHashMap<>();
    }

    /**
     * Lazy double-checked creation; the volatile field makes the fully built instance visible to
     * threads that skip the lock.
     */
    public static StrategyManager getInstance() {
        if (instance == null) {
            synchronized (StrategyManager.class) {
                if (instance == null) {
                    instance = new StrategyManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reached only from getStrategy while the class lock is held. Registration with the native
     * port comes before the map insert, so if registerStrategy throws, nothing is cached for that
     * id.
     */
    private StrategyConfig createStrategy(int appId) {
        if (!RuntimeConfig.getInstance().checkReady()) return null;

        BenchmarkStrategy newStrategy = new BenchmarkStrategy(appId);
        strategyPort.registerStrategy(appId); // 注册到native层
        strategies.put(appId, newStrategy);
        Log.d("BXStrategyManagement","create Strategy, appid:"+appId);
        return newStrategy;
    }

    public synchronized StrategyConfig getStrategy(int appId) {
        if (!RuntimeConfig.getInstance().checkReady()) return null;
        // A non-positive id, such as 0 or -1, is logged and replaced by the configured app id from
        // RuntimeConfig.
        if (appId <= 0) {
            Log.e("BXStrategyManagement","invaild Strategy, appid:"+appId);
            appId = RuntimeConfig.getInstance().getAppId();
        }

        // Fast path for ids already cached. The method is synchronized on this instance, and
        // creation additionally re-checks under the class lock so each id is created once.
        if (strategies.containsKey(appId)) {
            Log.d("BXStrategyManagement", "get "+"Strategy, appid:"+appId);
            return strategies.get(appId);
        }

        synchronized (StrategyManager.class) {
            if (!strategies.containsKey(appId)) {
                return createStrategy(appId);
            } else {
                Log.d("BXStrategyManagement","get Strategy, appid:"+appId);
                return strategies.get(appId);
            }
        }
    }

    public StrategyConfig getCurrentStrategy() {
        if (!RuntimeConfig.getInstance().checkReady()) return null;

        int appId = RuntimeConfig.getInstance().getAppId();
        Log.d("BXStrategyManagement","get Strategy: " +appId);
        // getStrategy returns null only when readiness fails, which includes the first call that
        // flips the ready flag.
        StrategyConfig res = getStrategy(appId);
        if (res == null) Log.e("BXStrategyManagement","strategy is nul");
        return res;
    }

    public void reportEvent(String eventName, JSONObject params) {
        // A null params object is dropped without reporting; the event name is passed on
        // unchecked.
        if (params == null) return; // 必要校验

        EventReporter.report(eventName,params);
    }
}

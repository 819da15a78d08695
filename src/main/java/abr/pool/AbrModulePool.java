/*
 * Hands out AbrEngine instances from a process-wide pool that creates at most eight engines. Idle
 * engines sit in a list, and stopped engines are parked in a map under a vid key. acquire tries an
 * idle engine first, then a new DefaultABRModule, then takes back the oldest parked engine.
 * cacheModule parks an engine, takeCached reclaims it by vid, and recycle returns it to the idle
 * list. Every method that touches the three collections holds the single lock while doing so.
 */
package abr.pool;

import android.text.TextUtils;

import app.abr.AbrEngine;

import com.bytedance.vcloud.abrmodule.DefaultABRModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class AbrModulePool {
    private static AbrModulePool instance;
    private int createdCount = 0;
    private final Lock lock = new ReentrantLock();
    private final List<AbrEngine> idleModules = new ArrayList<>();
    private final Map<String, AbrEngine> activeModules = new HashMap<>();
    /**
     * Records the order in which vids were parked, oldest first; acquire evicts from the front.
     */
    private final List<String> activeKeys = new ArrayList<>();
    private static final int maxCount = 8;
    private static final int maxActivesCount = 6;
    /**
     * While false, acquire and takeCached return null without touching the pool.
     */
    private static boolean enabled = false;

    private AbrModulePool() {
    }

    public static AbrModulePool getInstance() {
        if (instance == null) {
            synchronized (AbrModulePool.class) {
                if (instance == null) {
                    instance = new AbrModulePool();
                }
            }
        }
        return instance;
    }

    public AbrEngine acquire() {
        if (!enabled) {
            return null;
        }
        AbrEngine engine = null;
        lock.lock();
        if (idleModules.size() > 0) {
            engine = idleModules.remove(0);
        } else if (createdCount < maxCount) {
            engine = new DefaultABRModule();
            createdCount++;
        } else if (activeKeys.size() >= maxActivesCount) {
            String key = activeKeys.remove(0);
            engine = activeModules.remove(key);
        }
        lock.unlock();
        return engine;
    }

    public void cacheModule(String vid, AbrEngine engine) {
        lock.lock();
        // Parked engines are stopped first, so an engine reused from the map never arrives still
        // running.
        engine.stop();
        activeModules.put(vid, engine);
        // Removing and then re-adding moves a re-parked vid to the newest end, so it is evicted
        // last.
        activeKeys.remove(vid);
        activeKeys.add(vid);
        lock.unlock();
    }

    public AbrEngine takeCached(String vid) {
        if (!enabled) {
            return null;
        }
        if (TextUtils.isEmpty(vid)) {
            return null;
        }
        AbrEngine engine = null;
        lock.lock();
        engine = activeModules.remove(vid);
        activeKeys.remove(vid);
        lock.unlock();
        return engine;
    }

    public void recycle(AbrEngine engine) {
        lock.lock();
        engine.stop();
        idleModules.add(engine);
        lock.unlock();
    }

}

/*
 * Listener that ignores every cache event, handed out as one lazily created shared instance.
 * Unlike the abstract adapter, it gives all eight callbacks empty bodies, so it can be passed
 * wherever a CacheListener is needed.
 */
package app.cache5;

public class SilentCacheListener implements CacheListener {
    /**
     * Stays null until the first getInstance call.
     */
    private static SilentCacheListener sInstance = null;

    private SilentCacheListener() {
    }

    /**
     * The method lock and the inner block use the same class monitor. The first caller creates the
     * instance, and every later caller gets that same object.
     */
    public static synchronized SilentCacheListener getInstance() {
        SilentCacheListener silentCacheListener;
        synchronized (SilentCacheListener.class) {
            if (sInstance == null) {
                sInstance = new SilentCacheListener();
            }
            silentCacheListener = sInstance;
        }
        return silentCacheListener;
    }

    @Override
    public void onAdded(CacheEventHolder eventHolder) {
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onEvicted(CacheEventHolder eventHolder) {
    }

    @Override
    public void onHit(CacheEventHolder eventHolder) {
    }

    @Override
    public void onMiss(CacheEventHolder eventHolder) {
    }

    @Override
    public void onRemoved(CacheEventHolder eventHolder) {
    }

    @Override
    public void onUpdated(CacheEventHolder eventHolder) {
    }

    @Override
    public void onWritten(CacheEventHolder eventHolder) {
    }
}

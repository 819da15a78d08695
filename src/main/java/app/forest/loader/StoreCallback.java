package app.forest.loader;

import app.concurrent.ConcurrentStack;
import app.gecko.ResponseCache;

/**
 * Listener set on each restored pool. Every drain of the pool schedules its key list to be written
 * back to CacheStore on the worker thread.
 */
public final class StoreCallback implements ConcurrentStack.Listener {
    // Constructor that takes the URL and its cache pool
    StoreCallback(String url, ConcurrentStack<ResponseCache> cachePool) {
        this.url = url;
        this.cachePool = cachePool;
    }

    // The URL associated with this listener
    final String url;
    final ConcurrentStack<ResponseCache> cachePool;

    @Override
    public void onRejected(Object element) {
        ConcurrentStack.Listener.DefaultImpls.onRejected(this, element);
    }

    @Override
    public void onDrain() {
        ResponseCacheManager.scheduleStore(ResponseCacheManager.instance, url, cachePool);
    }
}

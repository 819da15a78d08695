package listener;

import com.facebook.cache.common.CacheEvent;

/** Stand-in for the Lighten image loader SDK: the listener told of disk cache events (hits, writes, evictions); the app passes none by default. */
public interface CacheEventListener {
    void onAdd(CacheEvent event);

    void onHit(CacheEvent event);

    void onMiss(CacheEvent event);

    void onEvict(CacheEvent event);

    void onRead(CacheEvent event);

    void onWrite(CacheEvent event);

    void onRemove(CacheEvent event);

    void onClear();
}

/*
 * Abstract adapter whose callbacks do nothing, so subclasses override only the events they need.
 * It has no onMiss body, so a concrete subclass must still implement onMiss.
 */
package app.cache5;

public abstract class EmptyCacheListener implements CacheListener {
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
    public void onRemoved(CacheEventHolder eventHolder) {
    }

    @Override
    public void onUpdated(CacheEventHolder eventHolder) {
    }

    @Override
    public void onWritten(CacheEventHolder eventHolder) {
    }
}

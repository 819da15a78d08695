/*
 * Passes each cache event on to every registered listener, in registration order. Listeners sit in
 * a copy-on-write list, so addListener may run while an event is being delivered. Each delivery
 * walks a snapshot taken when it starts, so a listener added mid-delivery only receives later
 * events. An exception from one listener stops delivery to the listeners after it.
 */
package app.cache5;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CompositeCacheListener implements CacheListener {
    /**
     * Each add copies the backing array. Duplicates are allowed, so a listener added twice is
     * called twice per event.
     */
    private List<CacheListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(CacheListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void onAdded(CacheEventHolder eventHolder) {
        // The iterator works on a snapshot, so it never throws ConcurrentModificationException,
        // even if listeners are added during the loop.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((CacheListener) it.next()).onAdded(eventHolder);
        }
    }

    @Override
    public void onCleared() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((CacheListener) it.next()).onCleared();
        }
    }

    @Override
    public void onEvicted(CacheEventHolder eventHolder) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((CacheListener) it.next()).onEvicted(eventHolder);
        }
    }

    @Override
    public void onHit(CacheEventHolder eventHolder) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((CacheListener) it.next()).onHit(eventHolder);
        }
    }

    @Override
    public void onMiss(CacheEventHolder eventHolder) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((CacheListener) it.next()).onMiss(eventHolder);
        }
    }

    @Override
    public void onRemoved(CacheEventHolder eventHolder) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((CacheListener) it.next()).onRemoved(eventHolder);
        }
    }

    @Override
    public void onUpdated(CacheEventHolder eventHolder) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((CacheListener) it.next()).onUpdated(eventHolder);
        }
    }

    @Override
    public void onWritten(CacheEventHolder eventHolder) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((CacheListener) it.next()).onWritten(eventHolder);
        }
    }
}

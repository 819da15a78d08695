/*
 * A class-keyed registry in which each entry wraps one instance in an InstanceHolder, with extra
 * handling for ChainNode services. Registering a ChainNode for a class that already has an entry
 * links it onto the end of the existing chain, so get keeps returning the head. Any other value,
 * including null, replaces the entry. releaseAll releases Releasable instances and removes every
 * other entry.
 */
package dorveza;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import component.Releasable;
import hybrid.ServiceHolder;
import hybrid.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;
import chain.ChainNode;

public final class ServiceLocator implements ServiceRegistry {
    private final ConcurrentHashMap<Class<?>, ServiceHolder<?>> services = new ConcurrentHashMap<Class<?>, ServiceHolder<?>>();

    @Override
    public <T> void register(Class<T> clazz, T t) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        if (t  != null) {
            if (t instanceof ChainNode) {
                // The first ChainNode for a class becomes the head that is stored in the map.
                if (this.services.get(clazz) == null) {
                    this.services.put(clazz, new InstanceHolder<>(t));
                } else {
                    // The new node is linked after the last node reachable through next, while the
                    // map entry stays on the head; if the stored value is not a ChainNode, nothing
                    // is linked and the map is unchanged.
                    Object latest = this.findLatest(clazz);
                    if (latest instanceof ChainNode)
                        ((ChainNode)latest).setNext(t);
                }
            } else {
                this.services.put(clazz, new InstanceHolder<>(t));
            }
        } else {
            // A null value still creates an entry, and get on that entry then returns null.
            this.services.put(clazz, new InstanceHolder<T>(null));
        }
    }

    @Override
    public <T> T get(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        T t = null;
        ServiceHolder holder = this.services.get(clazz);
        if (holder != null) {
            Object obj = holder.get();
            if (obj != null)  {
                // The runtime check stops the unchecked cast from returning an object of another
                // type; on a mismatch, get returns null.
                if (clazz.isAssignableFrom(obj.getClass())) {
                    t = (T)obj;
                }
            }
        }
        return t ;
    }

    @Override
    public <T> void unregister(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        this.services.remove(clazz);
    }

    // Walks the chain of services to its last element.
    private <T> T findLatest(Class<T> clazz) {
        Object ret;
        ChainNode chained;
        // The loop follows next from the head and returns the first node whose next is null; for
        // example, A then B then null returns B, and a head that is not a ChainNode is returned as
        // is.
        for (ret = get(clazz); ret instanceof ChainNode; ret = chained.next()) {
            chained = (ChainNode) ret;
            if (chained.next() == null) {
                return (T) ret;
            }
        }
        return (T) ret;
    }

    @Override
    public void releaseAll() {
        Iterator<Map.Entry<Class<?>, ServiceHolder<?>>> entryIter = this.services.entrySet().iterator();
        while (entryIter.hasNext()) {
            Map.Entry<Class<?>, ServiceHolder<?>> entry = entryIter.next();
            Object obj = (entry.getValue()).get();
            // Releasable instances are released but keep their entries; every other entry,
            // including one holding null, is removed through the iterator, which ConcurrentHashMap
            // allows during iteration.
            if (obj instanceof Releasable) {
                ((Releasable)obj).release();
            } else {
                entryIter.remove();
            }
        }
    }
}

/*
 * Keeps the fake message infos and the listeners of one session. ValneVoRegistry creates one store
 * per session uuid.
 */
package app.valnevo;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

final class SessionValneVoStore {
    private final Map<String, MemoryValneVoInfo> infos = new LinkedHashMap<>();
    private final CopyOnWriteArrayList<ValneVoListener> listeners = new CopyOnWriteArrayList<>();

    public SessionValneVoStore() {
    }

    /**
     * Copies the values while holding this object's lock and keeps the map's insertion order, so
     * callers can iterate the result while the map changes.
     */
    public final synchronized List<MemoryValneVoInfo> getInfos() {
        return CollectionsKt.toList((Iterable) this.infos.values());
    }

    /**
     * Returns false without adding anything when an equal listener is already in the list.
     */
    public final boolean addListener(ValneVoListener valneVoListener) {
        Intrinsics.checkNotNullParameter(valneVoListener, "valneVoListener");
        if (this.listeners.contains(valneVoListener)) {
            return false;
        }
        this.listeners.add(valneVoListener);
        return true;
    }

    /**
     * Returns whether an equal listener was found and removed.
     */
    public final boolean removeListener(ValneVoListener valneVoListener) {
        Intrinsics.checkNotNullParameter(valneVoListener, "valneVoListener");
        return this.listeners.remove(valneVoListener);
    }
}

/*
 * Tracks one SessionValneVoStore per session uuid in a static concurrent map, so every caller of
 * the single INSTANCE shares the same sessions. A store is created only when the first listener is
 * added for a session. Reading a session that has no store returns an empty list and does not
 * create a store. Removing listeners never removes the store.
 */
package app.valnevo;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import kotlin.jvm.internal.Intrinsics;

public final class ValneVoRegistry {
    public static final ValneVoRegistry INSTANCE = new ValneVoRegistry();
    private static final ConcurrentHashMap<String, SessionValneVoStore> sessions = new ConcurrentHashMap<>();

    public final List<MemoryValneVoInfo> getFakeMsgs(String sessionUuid) {
        List<MemoryValneVoInfo> list;
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        SessionValneVoStore sessionValneVoStore = sessions.get(sessionUuid);
        // A known session returns the store's snapshot copy; an unknown session returns Kotlin's
        // shared empty list.
        return (sessionValneVoStore == null || (list = sessionValneVoStore.getInfos()) == null) ? CollectionsKt.emptyList() : list;
    }

    public final void addListener(String sessionUuid, ValneVoListener valneVoListener) {
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(valneVoListener, "valneVoListener");
        ConcurrentMap<String, SessionValneVoStore> concurrentMap = sessions;
        SessionValneVoStore sessionValneVoStore = concurrentMap.get(sessionUuid);
        // Two threads may both find no store here. putIfAbsent keeps the first store inserted and
        // returns it to the other thread, which drops its own, so both listeners end up in the
        // same store.
        if (sessionValneVoStore == null) {
            SessionValneVoStore sessionValneVoStore2 = new SessionValneVoStore();
            sessionValneVoStore = concurrentMap.putIfAbsent(sessionUuid, sessionValneVoStore2);
            if (sessionValneVoStore == null) {
                sessionValneVoStore = sessionValneVoStore2;
            }
        }
        sessionValneVoStore.addListener(valneVoListener);
    }

    public final void removeListener(String sessionUuid, ValneVoListener valneVoListener) {
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(valneVoListener, "valneVoListener");
        // Removing a listener keeps the session store in the registry, including its
        // infos and all other listeners.
        SessionValneVoStore sessionValneVoStore = sessions.get(sessionUuid);
        if (sessionValneVoStore != null) {
            sessionValneVoStore.removeListener(valneVoListener);
        }
    }

    private ValneVoRegistry() {
    }
}

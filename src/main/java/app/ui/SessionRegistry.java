package app.ui;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Shared map of registered entries keyed by string, together with the lock that guards it.
 */
public final class SessionRegistry {
    private static final ReentrantLock lock = new ReentrantLock();
    private static final Map<String, HashSet<RegistryEntry>> sessions = new LinkedHashMap<>();

    /**
     * Returns the live map, not a copy, and LinkedHashMap is unsynchronized; hold getLock() around
     * every access.
     */
    public static final Map getSessions() {
        return sessions;
    }

    public static final ReentrantLock getLock() {
        return lock;
    }
}

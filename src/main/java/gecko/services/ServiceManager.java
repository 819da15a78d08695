/*
 * Keeps one registry that maps a service type to a concurrent set of implementations, filled by
 * addService and by ServiceLoader discovery. The single instance is created lazily by a holder
 * class on the first getInstance call. Both public methods are synchronized and share
 * servicesByType, so a type's set is read, extended and stored back as one step.
 */
package gecko.services;

import android.os.Looper;

import app.update.check.UpdateErrorLog;

import java.util.Collections;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import logging.DebugLogger;

public class ServiceManager {
    final ConcurrentHashMap<Class<?>, Set<?>> servicesByType = new ConcurrentHashMap();

    public static ServiceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // Merges services found by ServiceLoader into those already registered for the type
    public synchronized <T> Set<T> getServices(Class<T> cls) {
        Set<T> hashSet = null;
        try {
            hashSet = (Set<T>) this.servicesByType.get(cls);
            if (hashSet == null) {
                hashSet = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
            }
            // Loading runs on every call with the main thread's context class loader, and new
            // instances are kept only when no object of exactly that class is already in the set.
            for (T service : ServiceLoader.load(cls, Looper.getMainLooper().getThread().getContextClassLoader())) {
                if (!hasInstanceOf(hashSet, service.getClass())) {
                    hashSet.add(service);
                }
            }
            this.servicesByType.put(cls, hashSet);
            return hashSet;
        } catch (Throwable th) {
            UpdateErrorLog.logError(1, 12, th.getMessage(), "", 0L);
            DebugLogger.log("gecko-debug-tag", "gecko service manager get services failed:" + th.getMessage());
            return hashSet;
        }
    }

    private static class InstanceHolder {
        private static ServiceManager INSTANCE = new ServiceManager();

        private InstanceHolder() {
        }
    }

    private ServiceManager() {
    }

    private static boolean hasInstanceOf(Set<?> set, Class<?> type) {
        for (Object existing : set) {
            if (existing != null && existing.getClass() == type) {
                return true;
            }
        }
        return false;
    }

    public synchronized <T> void addService(Class<T> cls, T t) {
        Set<T> hashSet = (Set<T>) this.servicesByType.get(cls);
        if (hashSet == null) {
            hashSet = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
        }
        hashSet.add(t);
        this.servicesByType.put(cls, hashSet);
    }
}

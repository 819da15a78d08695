/*
 * Resolves implementations of an interface by trying several sources in a fixed order: locally
 * held providers, the shared ServiceRegistry by name and then by type, a scanner for names listed
 * in scannableNames, a manual registry, and finally constructor creation. The instance is a lazily
 * created singleton held in Holder. Single lookups stop at the first non-null result, while
 * getAllOf collects every provider result instead.
 */
package service.locator;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocator {

    /**
     * Keyed by interface class; each set holds the providers for that type, and single lookups use
     * only the first element the set yields.
     */
    final ConcurrentHashMap<Class<?>, Set<Provider<?>>> providersByType =
            new ConcurrentHashMap<Class<?>, Set<Provider<?>>>();

    final Map<Class<?>, Map<String, Provider<?>>> qualifiedProviders =
            new ConcurrentHashMap<Class<?>, Map<String, Provider<?>>>();

    /**
     * A concurrent set view of a map's keys; scanning happens only for interface names contained
     * here.
     */
    final Set<String> scannableNames = ((Map<String, Boolean>) new ConcurrentHashMap()).keySet();

    public volatile boolean autoBootstrap = true;

    private ServiceLocator() {}

    private static final class Holder {

        /**
         * Created once, on the first instance call, under the JVM's class-initialization rules.
         */
        private static final ServiceLocator INSTANCE = new ServiceLocator();
    }

    public static ServiceLocator instance() {

        return Holder.INSTANCE;
    }

    public <T> T get(Class<T> iface) {
        return getOrCreate(iface, false);
    }

    public <T> T getOrCreate(Class<T> iface, boolean preferRegistry) {
        return resolve(iface, preferRegistry, autoBootstrap);
    }

    public <T> T resolve(Class<T> iface, boolean preferRegistry, boolean allowBootstrap) {
        return lookup(iface, preferRegistry, allowBootstrap, /*scanOnly*/false);
    }

    public <T> T findOrNull(Class<T> iface) {
        return lookup(iface, false, autoBootstrap, /*scanOnly*/true);
    }

    public <T> T lookup(Class<T> iface, boolean preferRegistry,
                        boolean allowBootstrap, boolean scanOnly) {
        T fromJsr330 = null;
        Set<Provider<?>> set = providersByType.get(iface);
        // preferRegistry skips local providers entirely, and a provider that returns null also
        // falls through to the registry.
        if (set != null && !set.isEmpty() && !preferRegistry) {
            Provider<?> p = (Provider<?>) set.toArray()[0];
            fromJsr330 = (T) p.get();
        }
        if (fromJsr330 != null) {
            return fromJsr330;
        }

        String name = iface.getName();

        T fromRegistry = (T) ServiceRegistry.getInstance().getFromProvider(name);
        if (fromRegistry != null) {
            return fromRegistry;
        }

        T registryHit = (T) ServiceRegistry.getInstance().getService(iface, name);
        if (registryHit != null) {
            return registryHit;
        }

        // findOrNull sets scanOnly, so it stops after both registry checks and never scans,
        // consults the manual registry or constructs anything.
        if (scanOnly) {
            return null;
        }

        T fromScan = scanFirst(iface);
        if (fromScan != null) return fromScan;

        T fromSingle = ManualRegistry.shared().find(iface);
        // Constructor creation is attempted only when no manual registration exists and
        // allowBootstrap is true; get and getOrCreate take that flag from autoBootstrap.
        if (fromSingle == null && allowBootstrap) {
            new ConstructorFallback();
            fromSingle = ConstructorFallback.create(iface);
        }
        return fromSingle;
    }

    private <T> T scanFirst(Class<T> iface) {
        if (!scannableNames.contains(iface.getName())) {
            return null;
        }
        Iterator<T> it = ServiceScanner.scan(iface);
        return it.hasNext() ? it.next() : null;
    }

    public <T> Set<T> getAll(Class<T> iface) {
        return getAllOf(iface, false);
    }

    public <T> Set<T> getAllOf(Class<T> iface, boolean includeRegistry) {
        Set<Provider<?>> set = providersByType.get(iface);
        // When local providers exist, the registry is merged in only on request, and the
        // LinkedHashSet keeps insertion order while collapsing equal results.
        if (set != null && !set.isEmpty()) {
            Set<T> result = Collections.synchronizedSet(new LinkedHashSet<T>());
            Iterator<Provider<?>> it = set.iterator();
            while (it.hasNext()) {
                Provider<?> p = it.next();
                result.add((T) p.get());
            }
            if (includeRegistry) {
                Set mergeSet = ServiceRegistry.getInstance().getServices(iface);
                if (mergeSet != null && !mergeSet.isEmpty()) {
                    result.addAll(mergeSet);
                }
            }
            return result;
        }
        Set viaRegistry = ServiceRegistry.getInstance().getServices(iface);
        if (viaRegistry != null && !viaRegistry.isEmpty()) {
            // The registry's own set is returned as is, without being wrapped.
            return (Set<T>) viaRegistry;
        }
        return scanAll(iface);
    }

    public <T> Set<T> scanAll(Class<T> iface) {
        Set<T> s = Collections.synchronizedSet(new LinkedHashSet<T>());
        // An unlisted name yields an empty, still mutable set rather than null.
        if (!scannableNames.contains(iface.getName())) {
            return s;
        }
        Iterator<T> it = ServiceScanner.scan(iface);
        while (it.hasNext()) {
            s.add(it.next());
        }
        return s;
    }
}

package repo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Gives out one repository; register() makes the provider known by its class. */
public interface RepoProvider<T> {
    void register();

    T getRepo();

    final class DefaultImpls {
        private static final Map<Class<?>, RepoProvider<?>> registered = new ConcurrentHashMap<>();

        private DefaultImpls() {
        }

        public static void register(RepoProvider<?> provider) {
            registered.put(provider.getClass(), provider);
        }
    }
}

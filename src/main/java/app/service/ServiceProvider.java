package app.service;

/**
 * Hands out one service of type T (for example FriendsApiProvider's FriendsApi); initialize is
 * called before the first use and does nothing unless the provider overrides it.
 */
public interface ServiceProvider<T> {
    default void initialize() {
        ServiceProviderDefaults.initialize(this);
    }

    T getService();

    final class ServiceProviderDefaults {
        private ServiceProviderDefaults() {
        }

        public static void initialize(ServiceProvider<?> provider) {
        }
    }
}

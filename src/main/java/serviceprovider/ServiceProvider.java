package serviceprovider;

/**
 * Hands out a service when the service registry is asked for it by name (ServiceRegistry.providers).
 */
public interface ServiceProvider {
    Object provide();
}

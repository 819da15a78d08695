package app.host.components;

/**
 * Groups the host's config, service, activity and tracker components.
 */
public interface HostComponents {

    ConfigSource getConfig();

    ServiceProvider getServiceProvider();

    ActivityProvider getActivityProvider();

    ActivityTracker getTracker();

}

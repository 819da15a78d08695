/*
 * Supplies the moment module's host components, building each on first request through its own
 * lazy and Init factory and returning that same instance afterwards. Each getter casts the lazy
 * value to the interface it returns.
 */
package app.publish.moment;

import app.host.components.ActivityProvider;
import app.host.components.ActivityTracker;
import app.host.components.ConfigSource;
import app.host.components.HostComponents;
import app.host.components.ServiceProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MomentModuleRegistry implements HostComponents {

    private final Lazy moduleFactory = LazyKt.lazy(ModuleFactoryInit.INSTANCE);

    private final Lazy dataProvider = LazyKt.lazy(DataProviderInit.INSTANCE);

    private final Lazy activityProvider = LazyKt.lazy(ActivityProviderInit.INSTANCE);

    private final Lazy pathProvider = LazyKt.lazy(PathProviderInit.INSTANCE);

    private final Lazy serviceHolder = LazyKt.lazy(ServiceHolderInit.INSTANCE);

    @Override
    public ServiceProvider getServiceProvider() {
        // Returns a MomentModuleFactory, so every getServiceProvider call on one registry reaches
        // the same factory.
        return (ServiceProvider) this.moduleFactory.getValue();
    }

    @Override
    public ActivityTracker getTracker() {
        return (ActivityTracker) this.dataProvider.getValue();
    }

    @Override
    public ActivityProvider getActivityProvider() {
        return (ActivityProvider) this.activityProvider.getValue();
    }

    @Override
    public ConfigSource getConfig() {
        return (ConfigSource) this.pathProvider.getValue();
    }
}

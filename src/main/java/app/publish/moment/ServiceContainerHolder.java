package app.publish.moment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import melnonor.PublishStrategyConfig;
import app.strategy.StrategyConfig;

/**
 * Resolves the strategy container and the PublishStrategyConfig lazily, each at most once per holder.
 */
public final class ServiceContainerHolder {

    private final Lazy serviceContainerLazy;

    private final Lazy momentServiceLazy = LazyKt.lazy(new Function0<PublishStrategyConfig>() {
        @Override
        public final PublishStrategyConfig invoke() {
            StrategyConfig container;
            container = ServiceContainerHolder.getContainer(ServiceContainerHolder.this);
            // With no container, the PublishStrategyConfig lazy yields null and keeps that null. No later
            // retry happens here.
            if (container != null) {
                return container.getConfig(PublishStrategyConfig.class);
            }
            return null;
        }
    });

    public ServiceContainerHolder() {
        Function0<StrategyConfig> noArgFunction = ServiceContainerProvider.INSTANCE;
        this.serviceContainerLazy = LazyKt.lazy(noArgFunction);
    }

    /**
     * Static accessor so that the anonymous lazy initializer can reach the private getter.
     */
    public static final StrategyConfig getContainer(ServiceContainerHolder holder) {
        return holder.getServiceContainer();
    }

    private final StrategyConfig getServiceContainer() {
        return (StrategyConfig) this.serviceContainerLazy.getValue();
    }
}

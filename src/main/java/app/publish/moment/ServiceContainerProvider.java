/*
 * Looks up the current strategy config for the lazy in ServiceContainerHolder. A null
 * StrategyManager instance yields null, and because the lazy keeps its first result, that holder
 * keeps null and its PublishStrategyConfig lookup stays null too.
 */
package app.publish.moment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strategy.StrategyConfig;
import app.strategy2.StrategyManager;

final class ServiceContainerProvider extends Lambda<StrategyConfig> implements Function0<StrategyConfig> {
    public static final ServiceContainerProvider INSTANCE = new ServiceContainerProvider();

    ServiceContainerProvider() {
        super(0);
    }

    @Override
    public final StrategyConfig invoke() {
        StrategyManager strategyManager = StrategyManager.getInstance();
        if (strategyManager != null) {
            return strategyManager.getCurrentStrategy();
        }
        return null;
    }
}

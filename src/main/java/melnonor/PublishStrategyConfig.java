package melnonor;

import app.strategy.StrategyConfig;
import app.strategy.StrategyListener;

/** The moment publishing's config in the device strategy (ServiceContainerHolder asks the strategy for it). */
public final class PublishStrategyConfig implements StrategyListener {
    @Override
    public void onConfigChanged(StrategyConfig config) {
    }
}

package subscribe;

import app.subscribe.SubscribeConfig;
import app.subscribe.ViewModelConfigs;

/**
 * Subscription configs by delivery: uniqueOnly() delivers each new value once (the current one,
 * then each change), which is what the default config does.
 */
public final class SubscribeOptions {
    private SubscribeOptions() {
    }

    public static <T> SubscribeConfig<T> uniqueOnly() {
        return ViewModelConfigs.defaultConfig(false);
    }
}

package subscribe;

import app.subscribe.SubscribeConfig;
import app.subscribe.ViewModelConfigs;

/** Subscription configs by the thread that delivers: getMain() delivers on the main thread. */
public final class SubscribeScheduler {
    private SubscribeScheduler() {
    }

    public static <T> SubscribeConfig<T> getMain() {
        return ViewModelConfigs.defaultConfig(false);
    }
}

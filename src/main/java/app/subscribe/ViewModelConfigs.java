package app.subscribe;

import io.reactivex.schedulers.Schedulers;

/**
 * The subscription config a subscriber gets when it names none, and the config as it is used.
 */
public final class ViewModelConfigs {
    private ViewModelConfigs() {
    }

    /**
     * Sticky (the current value first, then changes), delivered on the main thread, subscribed on
     * the calling thread.
     */
    public static <T> SubscribeConfig<T> defaultConfig(boolean reuse) {
        return new SubscribeConfig<>(true, false, false, false, null, Schedulers.trampoline());
    }

    /**
     * The config the subscription runs with: the one given, as the subscriber named it.
     */
    public static <T> SubscribeConfig<T> wrapConfig(ViewModelSubscriber<?> subscriber, SubscribeConfig<T> config,
            boolean reuse, Object configOption) {
        return config;
    }
}

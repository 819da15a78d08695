package player.playback;

import playback.OperationInterceptor;

/** Where a player's playback interceptors are registered (one of the contracts player.PlayerListener bundles). */
public interface InterceptorRegistry {
    void addInterceptor(OperationInterceptor interceptor);

    void removeInterceptor(OperationInterceptor interceptor);
}

package player.playback;

/** Where a player's playback interceptors are registered (one of the contracts player.PlayerListener bundles). */
public interface InterceptorRegistry {
}

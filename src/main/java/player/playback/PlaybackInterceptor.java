package player.playback;

/** A player's playback interception (one of the contracts player.PlayerListener bundles). */
public interface PlaybackInterceptor {
}

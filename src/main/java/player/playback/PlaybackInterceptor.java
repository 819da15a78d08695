package player.playback;

import playback.PlaybackController;

/** A player's playback interception (one of the contracts player.PlayerListener bundles): the playback requests it takes. */
public interface PlaybackInterceptor extends PlaybackController {
}

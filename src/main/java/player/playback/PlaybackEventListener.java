package player.playback;

/** The playback events a player reports (one of the contracts player.PlayerListener bundles). */
public interface PlaybackEventListener {
}

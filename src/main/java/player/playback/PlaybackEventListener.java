package player.playback;

import playback.PlayerEventListener;

/** The playback events a player reports (one of the contracts player.PlayerListener bundles): who is told of them. */
public interface PlaybackEventListener {
    void addPlaybackListener(PlayerEventListener listener);

    void removePlaybackListener(PlayerEventListener listener);
}

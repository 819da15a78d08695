package callback;

import playback.PlaybackController;
import player.PlayerCallbackSource;
import player.playback.InterceptorRegistry;
import player.playback.PlaybackEventListener;
import player.playlist.ListenerRegistry;
import player.playlist.PlaybackSessionListener;
import player.playlist.Player;

/**
 * What a player plugin is handed when it is attached to the player: the player's parts it may
 * drive (the playlist player, the playback requests, the session its transforms bind to, ...).
 */
public class AttachInfo {
    private final Player player;
    private final PlaybackController playbackController;
    private final PlaybackSessionListener sessionListener;

    public AttachInfo(Player player, PlaybackController playbackController, PlayerCallbackSource callbackSource,
                      InterceptorRegistry interceptorRegistry, PlaybackSessionListener sessionListener,
                      PlaybackEventListener eventListener, ListenerRegistry listenerRegistry) {
        this.player = player;
        this.playbackController = playbackController;
        this.sessionListener = sessionListener;
    }

    public Player getPlayer() {
        return player;
    }

    public PlaybackController getPlaybackController() {
        return playbackController;
    }

    public PlaybackSessionListener getSessionListener() {
        return sessionListener;
    }
}

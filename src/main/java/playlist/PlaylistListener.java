package playlist;

import player.playlist.PlayableItem;
import player.playlist.PlayMode;
import player.playlist.Playlist;

/**
 * Told of a player's playlist events: play mode, playlist, video size and data source changes.
 * Every method does nothing unless overridden; PlaylistListenerHelper holds those defaults.
 */
public interface PlaylistListener {
    default void onPlayModeChanged(PlayMode playMode) {
        PlaylistListenerHelper.dispatchPlayMode(this, playMode);
    }

    default void onPlaylistChanged(Playlist playlist) {
        PlaylistListenerHelper.dispatchPlaylist(this, playlist);
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
        PlaylistListenerHelper.dispatchVideoSize(this, videoSize);
    }

    default void onDataSourceUpdated(PlayableItem dataSource) {
    }

    /** The default of each event: nothing is done. */
    final class PlaylistListenerHelper {
        private PlaylistListenerHelper() {
        }

        public static void dispatchPlayMode(PlaylistListener listener, PlayMode playMode) {
        }

        public static void dispatchPlaylist(PlaylistListener listener, Playlist playlist) {
        }

        public static void dispatchVideoSize(PlaylistListener listener, VideoSize videoSize) {
        }
    }
}

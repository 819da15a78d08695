package callback;

import playback.ErrorCode;
import playback.LoadingState;
import playback.PlayState;
import playback.PlaybackOperation;
import playback.SeekState;
import player.playlist.FetchLogger;
import player.playlist.PlayMode;
import player.playlist.Playlist;

/**
 * Told of a music player's events as the player plugins dispatch them; every method does nothing
 * unless overridden.
 */
public interface PlayerListener {

    default void onPrepared() {
    }

    default void onPlayStart() {
    }

    default void onDurationChanged(long duration) {
    }

    default void onPositionChanged(long position) {
    }

    default void onPlayModeChanged(PlayMode playMode) {
    }

    default void onPlaylistChanged(Playlist playlist) {
    }

    default void onReset() {
    }

    default void release() {
    }

    default void onPlayStateChanged(PlayState playState) {
    }

    default void onLoadingChanged(LoadingState loadingState) {
    }

    default void onSeekStateChanged(SeekState seekState) {
    }

    default void onError(ErrorCode errorCode) {
    }

    default void onMediaChanged(PlaybackOperation operation) {
    }

    default void onDataSourceUpdated(FetchLogger dataSource) {
    }
}

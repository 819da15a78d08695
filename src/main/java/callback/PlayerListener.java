package callback;

import playback.LoadingState;
import playback.PlayState;
import playback.PlaybackOperation;
import playback.PlayerEventListener;
import playlist.PlaylistListener;

/**
 * Told of a music player's events as the player plugins dispatch them; every method does nothing
 * unless overridden. The player's own events (errors, seeks) and its playlist events come from the
 * two contracts it extends.
 */
public interface PlayerListener extends PlayerEventListener, PlaylistListener {

    default void onPrepared() {
    }

    default void onPlayStart() {
    }

    default void onPositionChanged(long position) {
    }

    default void onReset() {
    }

    default void release() {
    }

    default void onPlayStateChanged(PlayState playState) {
    }

    default void onLoadingChanged(LoadingState loadingState) {
    }

    default void onMediaChanged(PlaybackOperation operation) {
    }
}

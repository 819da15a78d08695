package playback;

/**
 * Told of a player's events: buffering and play progress, completion, state, errors, loading,
 * operations, prepare, start, seek and stop. Every method does nothing unless overridden; PlayerEventHelper
 * holds those defaults for implementers that forward to them.
 */
public interface PlayerEventListener {
    default void onBufferingProgress(long progress) {
        PlayerEventHelper.dispatchBufferingProgress(this, progress);
    }

    default void onCompletion() {
        PlayerEventHelper.dispatchCompletion(this);
    }

    default void onCurrentStateChanged(PlayerState currentState) {
        PlayerEventHelper.dispatchCurrentState(this, currentState);
    }

    default void onError(ErrorCode errorCode) {
        PlayerEventHelper.dispatchError(this, errorCode);
    }

    default void onLoadingStateChanged(LoadingState loadingState) {
        PlayerEventHelper.dispatchLoadingState(this, loadingState);
    }

    default void onPlayerEvent(PlaybackOperation operation) {
        PlayerEventHelper.dispatchPlayerEvent(this, operation);
    }

    default void onPrepare() {
        PlayerEventHelper.dispatchPrepare(this);
    }

    default void onProgressUpdate(long progress) {
        PlayerEventHelper.dispatchProgress(this, progress);
    }

    default void onSeekStateChanged(SeekState seekState) {
        PlayerEventHelper.dispatchSeekState(this, seekState);
    }

    default void onStop() {
        PlayerEventHelper.dispatchStop(this);
    }

    /** Playback started (interceptor.PlayerEventDispatcher's start event); nothing is done unless overridden. */
    default void onStart() {
    }

    /** The playing item's duration became known; nothing is done unless overridden. */
    default void onDurationChanged(long duration) {
    }

    /** The default of each event: nothing is done. */
    final class PlayerEventHelper {
        private PlayerEventHelper() {
        }

        public static void dispatchBufferingProgress(PlayerEventListener listener, long progress) {
        }

        public static void dispatchCompletion(PlayerEventListener listener) {
        }

        public static void dispatchCurrentState(PlayerEventListener listener, PlayerState currentState) {
        }

        public static void dispatchError(PlayerEventListener listener, ErrorCode errorCode) {
        }

        public static void dispatchLoadingState(PlayerEventListener listener, LoadingState loadingState) {
        }

        public static void dispatchPlayerEvent(PlayerEventListener listener, PlaybackOperation operation) {
        }

        public static void dispatchPrepare(PlayerEventListener listener) {
        }

        public static void dispatchProgress(PlayerEventListener listener, long progress) {
        }

        public static void dispatchSeekState(PlayerEventListener listener, SeekState seekState) {
        }

        public static void dispatchStop(PlayerEventListener listener) {
        }
    }
}

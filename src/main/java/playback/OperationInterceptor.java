package playback;

import ui.common.EntrySource;

/**
 * Sees a music player's requests before the player runs them: it may replace an operation, and
 * it may stop a play, pause, resume, stop or seek request by returning true. Every method lets the
 * request through unless overridden.
 */
public interface OperationInterceptor {
    default PlaybackOperation transformOperation(PlaybackOperation operation) {
        return operation;
    }

    /** A play request. */
    default boolean interceptSwitch(EntrySource source) {
        return false;
    }

    /** A pause request. */
    default boolean interceptPrevious(EntrySource source) {
        return false;
    }

    /** A resume request. */
    default boolean interceptNext(EntrySource source) {
        return false;
    }

    /** A stop request. */
    default boolean interceptSeek(EntrySource source) {
        return false;
    }

    /** A seek request. */
    default boolean interceptStop() {
        return false;
    }
}

package session;

import interceptor.MediaPlayerWrapper;
import playback.OperationInterceptor;
import playback.PlayerEventListener;
import ui.common.EntrySource;

/**
 * One playback session of a MediaPlayerWrapper: the first interceptor and the first listener of
 * its player. It lets every request through and remembers where the last play, pause, resume or
 * stop request came from.
 */
public final class PlaybackSession implements OperationInterceptor, PlayerEventListener {
    private final MediaPlayerWrapper player;
    private EntrySource source;

    public PlaybackSession(MediaPlayerWrapper player) {
        this.player = player;
    }

    /** Where the last request came from; null before the first. */
    public EntrySource getSource() {
        return source;
    }

    @Override
    public boolean interceptSwitch(EntrySource source) {
        this.source = source;
        return false;
    }

    @Override
    public boolean interceptPrevious(EntrySource source) {
        this.source = source;
        return false;
    }

    @Override
    public boolean interceptNext(EntrySource source) {
        this.source = source;
        return false;
    }

    @Override
    public boolean interceptSeek(EntrySource source) {
        this.source = source;
        return false;
    }
}

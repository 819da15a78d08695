package playback;

import ui.common.Dismissable;
import ui.common.EntrySource;

/**
 * The playback requests of a music player's session: run an operation (what to play), the
 * requests that each name where they came from, seek, and the position, duration and state read
 * back. interceptor.MediaPlayerWrapper implements it, and plugins drive it through AttachInfo.
 */
public interface PlaybackController extends Dismissable {
    void execute(PlaybackOperation operation);

    /** Starts playback. */
    void switchSource(EntrySource source);

    /** Pauses playback. */
    void prepareSource(EntrySource source);

    /** Resumes a paused playback. */
    void resumeSource(EntrySource source);

    /** Stops playback. */
    void replaySource(EntrySource source);

    void seekTo(long position, SeekMode mode);

    PlaybackState getPlaybackState();

    long getBufferedPosition();

    long getDuration();

    long getCurrentPosition();

    long getCachedDuration();

    void setCoreFactory(PlayerFactory factory);

    /** Where the last request came from. */
    EntrySource getSource();
}

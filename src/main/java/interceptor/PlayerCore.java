package interceptor;

import android.content.Context;
import android.media.MediaPlayer;

import app.elvotra.AudioErrorReporter;
import playback.ErrorCode;
import playback.PlaybackOperation;
import playback.PlaybackState;
import playback.PlayerFactory;
import playback.SeekMode;

/**
 * The engine under MediaPlayerWrapper: one platform MediaPlayer (made by the factory) that plays
 * an operation's local file, or its URL when it has none. It tells the event dispatcher when the
 * item is prepared, starts, buffers, completes or fails, and reports failures to the audio error
 * monitor.
 */
final class PlayerCore {
    private static final String PLAYER_TYPE = "MediaPlayer";

    private final Context context;
    private final PlayerEventDispatcher events;
    private final AudioErrorReporter errorReporter;
    private PlayerFactory factory = ctx -> new MediaPlayer();
    private MediaPlayer player;
    private PlaybackOperation operation;
    private PlaybackState state = PlaybackState.PLAYBACK_STATE_STOPPED;
    private boolean prepared;
    private boolean playWhenPrepared;
    private int bufferedPercent;

    PlayerCore(Context context, PlayerEventDispatcher events, AudioErrorReporter errorReporter) {
        this.context = context;
        this.events = events;
        this.errorReporter = errorReporter;
    }

    /** Loads the operation's item; playback starts on play(), or at once if play() came first. */
    void execute(PlaybackOperation operation) {
        releasePlayer();
        this.operation = operation;
        if (operation == null) {
            return;
        }
        String source = operation.getLocalPath() != null ? operation.getLocalPath() : operation.getPlayUrl();
        if (source == null) {
            return;
        }
        MediaPlayer mediaPlayer = factory.create(context);
        player = mediaPlayer;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            events.onPrepare();
            if (playWhenPrepared) {
                play();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            bufferedPercent = percent;
            events.onBufferingProgress(getBufferedPosition());
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            state = PlaybackState.PLAYBACK_STATE_STOPPED;
            events.onCompletion();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(what, "MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            mediaPlayer.setDataSource(source);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(-1, String.valueOf(e.getMessage()));
        }
    }

    /** Starts playback (at once when the item is prepared, else when it is). */
    void play() {
        playWhenPrepared = true;
        if (prepared && player != null) {
            player.start();
            state = PlaybackState.PLAYBACK_STATE_PLAYING;
            events.onStart();
        }
    }

    /** Pauses playback (MediaPlayerWrapper.prepareSource). */
    void prepare() {
        playWhenPrepared = false;
        if (prepared && player != null && state == PlaybackState.PLAYBACK_STATE_PLAYING) {
            player.pause();
            state = PlaybackState.PLAYBACK_STATE_PAUSED;
        }
    }

    /** Resumes a paused playback (MediaPlayerWrapper.resumeSource). */
    void resume() {
        if (state == PlaybackState.PLAYBACK_STATE_PAUSED) {
            play();
        }
    }

    /** Stops playback and goes back to the start of the item (MediaPlayerWrapper.replaySource). */
    void replay() {
        playWhenPrepared = false;
        if (prepared && player != null) {
            player.pause();
            player.seekTo(0);
        }
        state = PlaybackState.PLAYBACK_STATE_STOPPED;
    }

    void seekTo(long position, SeekMode mode) {
        if (prepared && player != null) {
            player.seekTo(position, mode != null ? mode.getMode() : MediaPlayer.SEEK_PREVIOUS_SYNC);
        }
    }

    PlaybackState getPlaybackState() {
        return state;
    }

    long getBufferedPosition() {
        return getDuration() * bufferedPercent / 100;
    }

    long getDuration() {
        return prepared && player != null ? Math.max(player.getDuration(), 0) : 0;
    }

    long getCurrentPosition() {
        return prepared && player != null ? player.getCurrentPosition() : 0;
    }

    /** How much is buffered ahead of the current position. */
    long getCachedDuration() {
        return Math.max(getBufferedPosition() - getCurrentPosition(), 0);
    }

    boolean isPlaying() {
        return state == PlaybackState.PLAYBACK_STATE_PLAYING;
    }

    /** Used for the next item loaded. */
    void setCoreFactory(PlayerFactory factory) {
        this.factory = factory;
    }

    void release() {
        releasePlayer();
        operation = null;
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        bufferedPercent = 0;
        state = PlaybackState.PLAYBACK_STATE_STOPPED;
    }

    private void fail(int code, String message) {
        state = PlaybackState.PLAYBACK_STATE_STOPPED;
        events.onError(new ErrorCode());
        PlaybackOperation failed = operation;
        errorReporter.reportError(code, PLAYER_TYPE, playWhenPrepared, message, failed != null ? failed.getPlayUrl() : null, null);
    }
}

/*
 * Front for playback, built from four parts that are each created lazily: a PlayerCore that does
 * the playing, a PlaybackSession built around this wrapper, an InterceptorDispatcher that can
 * rewrite or absorb commands, and a PlayerEventDispatcher that passes events on to listeners.
 * Commands go to the interceptors first and reach the player only when they are not intercepted,
 * and executed operations are then reported to listeners. The session is registered as both an
 * interceptor and a listener, and the player reports through the same event dispatcher. dismiss
 * tears everything down in the order listeners, interceptors, player.
 */
package interceptor;

import android.content.Context;

import ui.common.EntrySource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.elvotra.AudioErrorReporter;

import player.playback.InterceptorRegistry;
import playback.OperationInterceptor;
import playback.PlaybackController;
import playback.PlaybackOperation;
import playback.PlaybackState;
import playback.PlayerFactory;
import player.PlayerEvents;
import playback.PlayerEventListener;
import playback.SeekMode;

import kotlin.jvm.internal.Intrinsics;

import session.PlaybackSession;

public final class MediaPlayerWrapper implements PlaybackController, PlayerEvents, InterceptorRegistry {

    private final Context context;
    private final AudioErrorReporter audioErrorMonitor;

    /**
     * Each part is created on first access through kotlin.Lazy, whose default mode synchronizes
     * creation, so building the wrapper does no work. The first player access also builds the
     * dispatcher, and building either dispatcher also builds the session.
     */
    private final Lazy<PlayerCore> playerLazy;
    private final Lazy<PlaybackSession> sessionLazy;
    private final Lazy<InterceptorDispatcher> interceptorsLazy;
    private final Lazy<PlayerEventDispatcher> dispatcherLazy;

    public MediaPlayerWrapper(Context mAppContext, AudioErrorReporter mAudioErrorMonitor) {
        Intrinsics.checkParameterIsNotNull(mAppContext, "mAppContext");
        Intrinsics.checkParameterIsNotNull(mAudioErrorMonitor, "mAudioErrorMonitor");
        this.context = mAppContext;
        this.audioErrorMonitor = mAudioErrorMonitor;
        this.playerLazy = LazyKt.lazy(new Function0<PlayerCore>() {
            @Override
            public final PlayerCore invoke() {
                // Passing getDispatcher() here makes player callbacks reach the same listeners
                // that addListener registers.
                return new PlayerCore(MediaPlayerWrapper.this.context, MediaPlayerWrapper.this.getDispatcher(), MediaPlayerWrapper.this.audioErrorMonitor);
            }
        });
        this.sessionLazy = LazyKt.lazy(new Function0<PlaybackSession>() {
            @Override
            public final PlaybackSession invoke() {
                return new PlaybackSession(MediaPlayerWrapper.this);
            }
        });
        this.interceptorsLazy = LazyKt.lazy(new Function0<InterceptorDispatcher>() {
            @Override
            public final InterceptorDispatcher invoke() {
                InterceptorDispatcher interceptorDispatcher = new InterceptorDispatcher();
                // This runs on first access, and that includes the first addInterceptor call, so
                // the session is always registered ahead of any caller's interceptor.
                interceptorDispatcher.addInterceptor(MediaPlayerWrapper.this.getSession());
                return interceptorDispatcher;
            }
        });
        this.dispatcherLazy = LazyKt.lazy(new Function0<PlayerEventDispatcher>() {
            @Override
            public final PlayerEventDispatcher invoke() {
                PlayerEventDispatcher playerEventDispatcher = new PlayerEventDispatcher();
                // For the same reason, the session is the first listener, ahead of any listener
                // added through addListener.
                playerEventDispatcher.addListener(MediaPlayerWrapper.this.getSession());
                return playerEventDispatcher;
            }
        });
    }

    @Override
    public void execute(PlaybackOperation operation) {
        // The operation passes through the interceptors first, the possibly rewritten result is
        // executed, and listeners are told about that result rather than the original.
        PlaybackOperation transformOperation = getInterceptors().transformOperation(operation);
        getPlayer().execute(transformOperation);
        getDispatcher().onPlayerEvent(transformOperation);
    }

    @Override
    public void switchSource(EntrySource source) {
        // Each source command asks the interceptors first. A true result means the command was
        // handled there and the player is not called.
        if (!getInterceptors().interceptSwitch(source)) {
            getPlayer().play();
        }
    }

    @Override
    public void prepareSource(EntrySource source) {
        if (!getInterceptors().interceptPrevious(source)) {
            getPlayer().prepare();
        }
    }

    @Override
    public void resumeSource(EntrySource source) {
        if (!getInterceptors().interceptNext(source)) {
            getPlayer().resume();
        }
    }

    @Override
    public void replaySource(EntrySource source) {
        if (!getInterceptors().interceptSeek(source)) {
            getPlayer().replay();
        }
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        // Seeking follows the same pattern: the interceptor check gets neither the position nor
        // the mode, and the player seeks only when the check returns false.
        if (!getInterceptors().interceptStop()) {
            getPlayer().seekTo(position, mode);
        }
    }

    @Override
    public PlaybackState getPlaybackState() {
        // State, position and duration queries read straight from the player and skip the
        // interceptors.
        return getPlayer().getPlaybackState();
    }

    @Override
    public long getBufferedPosition() {
        return getPlayer().getBufferedPosition();
    }

    @Override
    public long getDuration() {
        return getPlayer().getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return getPlayer().getCurrentPosition();
    }

    @Override
    public long getCachedDuration() {
        return getPlayer().getCachedDuration();
    }

    public final boolean isPlaying() {
        return getPlayer().isPlaying();
    }

    @Override
    public void setCoreFactory(PlayerFactory factory) {
        Intrinsics.checkParameterIsNotNull(factory, "factory");
        getPlayer().setCoreFactory(factory);
    }

    @Override
    public EntrySource getSource() {
        // The current source comes from the session, not from the player.
        return getSession().getSource();
    }

    @Override
    public void addListener(PlayerEventListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getDispatcher().addListener(listener);
    }

    @Override
    public void removeListener(PlayerEventListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getDispatcher().removeListener(listener);
    }

    @Override
    public void addInterceptor(OperationInterceptor interceptor) {
        Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
        getInterceptors().addInterceptor(interceptor);
    }

    @Override
    public void removeInterceptor(OperationInterceptor interceptor) {
        Intrinsics.checkParameterIsNotNull(interceptor, "interceptor");
        getInterceptors().removeInterceptor(interceptor);
    }

    @Override
    public void dismiss() {
        // Clearing listeners first means that any event the player raises while releasing finds no
        // listener. Calling dismiss before any other use still creates all four parts, only to
        // tear them down.
        getDispatcher().dismiss();
        getInterceptors().dismiss();
        getPlayer().release();
    }

    /**
     * Each getter creates its part on the first call and returns that same instance from then on.
     */
    private final InterceptorDispatcher getInterceptors() {
        return this.interceptorsLazy.getValue();
    }

    private final PlayerEventDispatcher getDispatcher() {
        return this.dispatcherLazy.getValue();
    }

    private final PlayerCore getPlayer() {
        return this.playerLazy.getValue();
    }

    private final PlaybackSession getSession() {
        return this.sessionLazy.getValue();
    }
}

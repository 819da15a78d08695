/*
 * Presents one PlayerListener interface and routes each call to one of several parts. Listeners,
 * playlist, play mode and data-source queries go to the core facade. Operations, seeking,
 * interceptors and position queries go to the session wrapper. Plugin binding goes to the event
 * forwarder. Secondary listeners and callbacks go to an eagerly built PlaybackPlugin hub. Each
 * forwarding method checks the released flag, which dismiss sets once it has shut the three lazy
 * parts down.
 */
package player.core;

import android.content.Context;

import app.elvotra.AudioErrorReporter;

import interceptor.MediaPlayerWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import music.player.MusicPlayerFacade;

import player.PlayerListener;
import player.playlist.PlayableItem;
import player.playlist.PlayMode;
import player.playlist.PlaybackTransform;
import player.playlist.Playlist;

import player2.PlaybackPlugin;
import player2.PlayerEventForwarder;

import playback.OperationInterceptor;
import playback.PlayerEventListener;
import playback.PlaybackOperation;
import playback.PlaybackState;
import playback.PlayerFactory;
import playback.SeekMode;

import ui.common.AsyncLoader;
import ui.common.EntrySource;

/**
 * Facade over three lazily built parts. The core player handles playlist, mode and play. The
 * session player handles state, position, seek and interceptors. The event forwarder handles
 * plugins. After dismiss every call does nothing, and getters return fixed defaults.
 */
public final class PlaybackController implements PlayerListener {

    private final Context appContext;
    private final AudioErrorReporter audioErrorMonitor;
    /**
     * Holds the core facade; it is not built until a forwarding call or dismiss first reads it.
     */
    private final Lazy playerLazy;
    /**
     * Holds the session wrapper; it is built from the app context and error reporter on first
     * read.
     */
    private final Lazy sessionLazy;
    /**
     * Holds the event forwarder, which is given a back reference to this controller.
     */
    private final Lazy controllerLazy;
    /**
     * Set only by dismiss and never cleared, so a dismissed controller stays inert for good.
     */
    private boolean released;
    /**
     * Built eagerly in the constructor rather than lazily, because it is bound as a plugin right
     * away and receives listeners directly.
     */
    private final PlaybackPlugin interceptorHub;

    public PlaybackController(Context context, AudioErrorReporter errorMonitor) {
        appContext = context;
        audioErrorMonitor = errorMonitor;
        playerLazy = LazyKt.lazy(CorePlayerFactory.INSTANCE);
        // This local class captures the enclosing controller and reads its private fields through
        // the static accessors below.
        final class SessionPlayerInitializer extends Lambda<MediaPlayerWrapper> implements Function0<MediaPlayerWrapper> {
            @Override
            public final MediaPlayerWrapper invoke() {
                return new MediaPlayerWrapper(PlaybackController.getAppContext(PlaybackController.this), PlaybackController.getAudioErrorMonitor(PlaybackController.this));
            }

            SessionPlayerInitializer() {
                super(0);
            }
        }
        sessionLazy = LazyKt.lazy(new SessionPlayerInitializer());
        final class PluginControllerInitializer extends Lambda<PlayerEventForwarder> implements Function0<PlayerEventForwarder> {
            @Override
            public final PlayerEventForwarder invoke() {
                return new PlayerEventForwarder(PlaybackController.this);
            }

            PluginControllerInitializer() {
                super(0);
            }
        }
        controllerLazy = LazyKt.lazy(new PluginControllerInitializer());
        // onBound is the first access to controllerLazy. The forwarder is therefore created here
        // and receives this controller before the constructor has finished.
        interceptorHub = new PlaybackPlugin();
        // The released flag is still false at this point, so the isActive check in onBound passes
        // and the hub is bound.
        onBound(interceptorHub);
    }

    /**
     * Static accessor used by the session initializer to reach the private reporter.
     */
    public static final AudioErrorReporter getAudioErrorMonitor(PlaybackController controller) {
        return controller.audioErrorMonitor;
    }

    /**
     * Static accessor used by the session initializer to reach the private context.
     */
    public static final Context getAppContext(PlaybackController controller) {
        return controller.appContext;
    }

    /**
     * After dismiss, plugins passed here are silently ignored rather than bound.
     */
    @Override
    public void onBound(player.callback.PlayerListener plugin) {
        if (isActive()) {
            getPluginController().onBound(plugin);
        }
    }

    @Override
    public void onUnbound(player.callback.PlayerListener plugin) {
        if (isActive()) {
            getPluginController().onUnbound(plugin);
        }
    }

    @Override
    public void addListener(player.playlist.PlayerListener listener) {
        if (isActive()) {
            getCorePlayer().addListener(listener);
        }
    }

    @Override
    public void removeListener(player.playlist.PlayerListener listener) {
        if (isActive()) {
            getCorePlayer().removeListener(listener);
        }
    }

    @Override
    public void onSessionBound(PlaybackTransform transform) {
        if (isActive()) {
            getCorePlayer().onSessionBound(transform);
        }
    }

    @Override
    public void onSessionUnbound(PlaybackTransform transform) {
        if (isActive()) {
            getCorePlayer().onSessionUnbound(transform);
        }
    }

    @Override
    public void addPlaybackListener(PlayerEventListener listener) {
        if (isActive()) {
            getSessionPlayer().addListener(listener);
        }
    }

    @Override
    public void removePlaybackListener(PlayerEventListener listener) {
        if (isActive()) {
            getSessionPlayer().removeListener(listener);
        }
    }

    @Override
    public void addInterceptor(OperationInterceptor interceptor) {
        if (isActive()) {
            getSessionPlayer().addInterceptor(interceptor);
        }
    }

    @Override
    public void removeInterceptor(OperationInterceptor interceptor) {
        if (isActive()) {
            getSessionPlayer().removeInterceptor(interceptor);
        }
    }

    /**
     * Secondary listeners go to the hub instead of to a lazy part, so this call never causes a
     * player to be created.
     */
    @Override
    public void addListener2(EntrySource listener2) {
        if (isActive()) {
            interceptorHub.addListener2(listener2);
        }
    }

    @Override
    public void removeListener2(EntrySource listener2) {
        if (isActive()) {
            interceptorHub.removeListener2(listener2);
        }
    }

    // Registered even after release, unlike the other operations
    @Override
    public void registerCallback(AsyncLoader<PlayableItem, PlaybackOperation> transformer) {
        interceptorHub.registerCallback(transformer);
    }

    @Override
    public void setPlaylist(Playlist playlist) {
        if (isActive()) {
            getCorePlayer().setPlaylist(playlist);
        }
    }

    @Override
    public void setPlayMode(PlayMode playMode) {
        if (isActive()) {
            getCorePlayer().setPlayMode(playMode);
        }
    }

    @Override
    public void setCurrentDataSource(PlayableItem source, EntrySource listener) {
        if (isActive()) {
            getCorePlayer().setCurrentDataSource(source, listener);
        }
    }

    /**
     * Any getter that runs while active builds its part if needed. For example, calling
     * getPlayMode on a fresh controller creates the core facade.
     */
    @Override
    public PlayMode getPlayMode() {
        // When released, this returns SEQUENCE as a fixed fallback value.
        return isActive() ? getCorePlayer().getPlayMode() : PlayMode.SEQUENCE;
    }

    @Override
    public PlayableItem getCurrentDataSource() {
        return isActive() ? getCorePlayer().getCurrentDataSource() : null;
    }

    @Override
    public PlayableItem getNextDataSource() {
        return isActive() ? getCorePlayer().getNextDataSource() : null;
    }

    @Override
    public PlayableItem getPreviousDataSource() {
        return isActive() ? getCorePlayer().getPreviousDataSource() : null;
    }

    @Override
    public boolean hasNext() {
        return isActive() ? getCorePlayer().hasNext() : false;
    }

    @Override
    public boolean isShuffling() {
        return isActive() ? getCorePlayer().isShuffling() : false;
    }

    @Override
    public boolean hasCurrent() {
        return isActive() ? getCorePlayer().hasCurrent() : false;
    }

    @Override
    public void execute(PlaybackOperation operation) {
        if (isActive()) {
            getSessionPlayer().execute(operation);
        }
    }

    @Override
    public void switchSource(EntrySource listener) {
        if (isActive()) {
            getSessionPlayer().switchSource(listener);
        }
    }

    @Override
    public void prepareSource(EntrySource listener) {
        if (isActive()) {
            getSessionPlayer().prepareSource(listener);
        }
    }

    @Override
    public void resumeSource(EntrySource listener2) {
        if (isActive()) {
            getSessionPlayer().resumeSource(listener2);
        }
    }

    @Override
    public void replaySource(EntrySource listener2) {
        if (isActive()) {
            getSessionPlayer().replaySource(listener2);
        }
    }

    @Override
    public void seekTo(long position, SeekMode seekMode) {
        if (isActive()) {
            getSessionPlayer().seekTo(position, seekMode);
        }
    }

    @Override
    public PlaybackState getPlaybackState() {
        // When released, this returns the stopped state; the position and duration getters below
        // return 0 in the same case.
        return isActive() ? getSessionPlayer().getPlaybackState() : PlaybackState.PLAYBACK_STATE_STOPPED;
    }

    @Override
    public long getCurrentPosition() {
        return isActive() ? getSessionPlayer().getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return isActive() ? getSessionPlayer().getDuration() : 0;
    }

    @Override
    public long getBufferedPosition() {
        return isActive() ? getSessionPlayer().getBufferedPosition() : 0;
    }

    @Override
    public long getCachedDuration() {
        return isActive() ? getSessionPlayer().getCachedDuration() : 0;
    }

    @Override
    public EntrySource getSource() {
        return isActive() ? getSessionPlayer().getSource() : null;
    }

    @Override
    public void setCoreFactory(PlayerFactory factory) {
        if (isActive()) {
            getSessionPlayer().setCoreFactory(factory);
        }
    }

    /**
     * Dismisses the parts in a fixed order: forwarder, then core facade, then session wrapper.
     * Each getter creates a part that does not exist yet, so a part never used before is built
     * here only to be dismissed. Because released is set last, an exception from any step leaves
     * the flag false, and a later call repeats every step.
     */
    @Override
    public void dismiss() {
        if (isReleased()) {
            return;
        }
        getPluginController().dismiss();
        getCorePlayer().dismiss();
        getSessionPlayer().dismiss();
        released = true;
    }

    /**
     * True from construction until dismiss has completed.
     */
    private boolean isActive() {
        isReleased();
        return !isReleased();
    }

    private boolean isReleased() {
        return released;
    }

    /**
     * LazyKt.lazy defaults to synchronized initialization, so each part is created at most once,
     * even when several threads read it.
     */
    private MediaPlayerWrapper getSessionPlayer() {
        return (MediaPlayerWrapper)sessionLazy.getValue();
    }

    private PlayerEventForwarder getPluginController() {
        return (PlayerEventForwarder)controllerLazy.getValue();
    }

    private final MusicPlayerFacade getCorePlayer() {
        return (MusicPlayerFacade)playerLazy.getValue();
    }
}

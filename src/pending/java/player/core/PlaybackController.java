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
import player.playlist.DataSource;
import player.playlist.PlayMode;
import player.playlist.PlaybackTransform;
import player.playlist.Playlist;
import player.playlist.PlaylistListener;

import player2.PlaybackPlugin;
import player2.PlayerEventForwarder;

import playback.OperationInterceptor;
import playback.PlaybackListener;
import playback.PlaybackOperation;
import playback.PlaybackState;
import playback.PlayerFactory;
import playback.SeekMode;

import plugin.PlayerPlugin;

import ui.common.AsyncLoader;
import ui.common.EntrySource;

/**
 * Facade over three lazily built parts. The core player handles playlist, mode and play. The
 * session player handles state, position, seek and interceptors. The event forwarder handles
 * plugins. After release every call does nothing, and getters return fixed defaults.
 */
public final class PlaybackController implements PlayerListener {

    private final Context appContext;
    private final AudioErrorReporter audioErrorMonitor;
    private final Lazy playerLazy;
    private final Lazy sessionLazy;
    private final Lazy controllerLazy;
    private boolean released;
    private final PlaybackPlugin interceptorHub;

    public PlaybackController(Context context, AudioErrorReporter errorMonitor) {
        appContext = context;
        audioErrorMonitor = errorMonitor;
        // Nothing is built here. Each part is created on its first use.
        playerLazy = LazyKt.lazy(CorePlayerFactory.INSTANCE);
        final class SessionPlayerInitializer extends Lambda<MediaPlayerWrapper> implements Function0<MediaPlayerWrapper> {
            @Override
            public final MediaPlayerWrapper invoke() {
                // Reads the outer fields through the static accessors, so the player gets the
                // context and error monitor passed to the constructor.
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
        // addPlugin is the first access to controllerLazy. The forwarder is therefore created here
        // and receives this controller before the constructor has finished.
        interceptorHub = new PlaybackPlugin();
        // released is still false at this point, so the hub is always bound.
        addPlugin(interceptorHub);
    }

    public static final AudioErrorReporter getAudioErrorMonitor(PlaybackController controller) {
        return controller.audioErrorMonitor;
    }

    public static final Context getAppContext(PlaybackController controller) {
        return controller.appContext;
    }

    @Override
    public void addPlugin(PlayerPlugin plugin) {
        if (isActive()) {
            getPluginController().onBound(plugin);
        }
    }

    @Override
    public void removePlugin(PlayerPlugin plugin) {
        if (isActive()) {
            getPluginController().onUnbound(plugin);
        }
    }

    @Override
    public void addListener(PlaylistListener listener) {
        if (isActive()) {
            getCorePlayer().addListener(listener);
        }
    }

    @Override
    public void removeListener(PlaylistListener listener) {
        if (isActive()) {
            getCorePlayer().removeListener(listener);
        }
    }

    @Override
    public void addTransform(PlaybackTransform transform) {
        if (isActive()) {
            getCorePlayer().addTransform(transform);
        }
    }

    @Override
    public void removeTransform(PlaybackTransform transform) {
        if (isActive()) {
            getCorePlayer().removeTransform(transform);
        }
    }

    @Override
    public void addPlaybackListener(PlaybackListener listener) {
        if (isActive()) {
            getSessionPlayer().addPlaybackListener(listener);
        }
    }

    @Override
    public void removePlaybackListener(PlaybackListener listener) {
        if (isActive()) {
            getSessionPlayer().removePlaybackListener(listener);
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
    public void registerCallback(AsyncLoader<DataSource, PlaybackOperation> transformer) {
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
    public void play(DataSource source, EntrySource listener) {
        if (isActive()) {
            getCorePlayer().play(source, listener);
        }
    }

    @Override
    public PlayMode getPlayMode() {
        // Defaults after release: SEQUENCE for the mode, null for sources and false for flags.
        // Keep callers ready for these.
        return isActive() ? getCorePlayer().getPlayMode() : PlayMode.SEQUENCE;
    }

    @Override
    public DataSource getCurrentDataSource() {
        return isActive() ? getCorePlayer().getCurrentDataSource() : null;
    }

    @Override
    public DataSource getNextDataSource() {
        return isActive() ? getCorePlayer().getNextDataSource() : null;
    }

    @Override
    public DataSource getPreviousDataSource() {
        return isActive() ? getCorePlayer().getPreviousDataSource() : null;
    }

    @Override
    public boolean isPlaying() {
        return isActive() ? getCorePlayer().isPlaying() : false;
    }

    @Override
    public boolean isShuffling() {
        return isActive() ? getCorePlayer().isShuffling() : false;
    }

    @Override
    public boolean isBuffering() {
        return isActive() ? getCorePlayer().isBuffering() : false;
    }

    @Override
    public void execute(PlaybackOperation operation) {
        if (isActive()) {
            getSessionPlayer().execute(operation);
        }
    }

    @Override
    public void addSourceListener(EntrySource listener) {
        if (isActive()) {
            getSessionPlayer().addSourceListener(listener);
        }
    }

    @Override
    public void removeSourceListener(EntrySource listener) {
        if (isActive()) {
            getSessionPlayer().removeSourceListener(listener);
        }
    }

    @Override
    public void addSessionListener(EntrySource listener2) {
        if (isActive()) {
            getSessionPlayer().addSessionListener(listener2);
        }
    }

    @Override
    public void removeSessionListener(EntrySource listener2) {
        if (isActive()) {
            getSessionPlayer().removeSessionListener(listener2);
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
        // Defaults after release: STOPPED for the state, 0 for times and null for the source.
        return isActive() ? getSessionPlayer().getPlaybackState() : PlaybackState.PLAYBACK_STATE_STOPPED;
    }

    @Override
    public long getPosition() {
        return isActive() ? getSessionPlayer().getPosition() : 0;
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
    public long getBufferedDuration() {
        return isActive() ? getSessionPlayer().getBufferedDuration() : 0;
    }

    @Override
    public EntrySource getSource() {
        return isActive() ? getSessionPlayer().getSource() : null;
    }

    @Override
    public void setPlayerFactory(PlayerFactory factory) {
        if (isActive()) {
            getSessionPlayer().setPlayerFactory(factory);
        }
    }

    @Override
    public void release() {
        // A second call returns here, so no part is released twice.
        if (isReleased()) {
            return;
        }
        // Order matters: plugins are dismissed first, then the core player, then the session
        // player. Each getter builds its part if it was never used, so releasing an unused
        // controller creates all three first.
        getPluginController().dismiss();
        getCorePlayer().release();
        getSessionPlayer().release();
        // Set only after every step succeeds. If a release throws, a later call runs all the steps
        // again from the start.
        released = true;
    }

    private boolean isActive() {
        isReleased();
        return !isReleased();
    }

    private boolean isReleased() {
        return released;
    }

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

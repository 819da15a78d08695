/*
 * Player front end that wires up three parts, each created lazily: a PlayerController that fans
 * events out to listeners, a PlaybackQueue that holds the playlist, mode and current item, and an
 * InterceptorDispatcher that rewrites inputs. Each setter first passes its argument through the
 * dispatcher's interceptor chain, then hands the result to the queue. The queue reports the change
 * to the controller, its listener, which in turn notifies the registered listeners. Queries are
 * answered by the queue. Listener registration goes to the controller, and session binding goes to
 * the dispatcher.
 */
package music.player;

import ui.common.EntrySource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import player.playlist.PlayableItem;
import player.playlist.ListenerRegistry;
import player.playlist.PlayMode;
import player.playlist.Playlist;
import player.playlist.PlaybackSessionListener;
import player.playlist.PlaybackTransform;
import player.playlist.Player;
import player.playlist.PlayerListener;

public final class MusicPlayerFacade implements Player, ListenerRegistry, PlaybackSessionListener {
    /**
     * The queue's initializer reads the controller, so the controller always exists once the queue
     * does.
     */
    private final Lazy controllerLazy = LazyKt.lazy(PlayerControllerInit.INSTANCE);
    private final Lazy queueLazy;
    private final Lazy dispatcherLazy;

    public MusicPlayerFacade() {
        final class PlaybackQueueInit extends Lambda<PlaybackQueue> implements Function0<PlaybackQueue> {
            @Override
            public final PlaybackQueue invoke() {
                // The queue gets the controller as its PlayerListener, which is how queue changes
                // reach the facade's listeners.
                return new PlaybackQueue(MusicPlayerFacade.controllerOf(MusicPlayerFacade.this));
            }

            PlaybackQueueInit() {
                super(0);
            }
        }
        this.queueLazy = LazyKt.lazy(new PlaybackQueueInit());
        this.dispatcherLazy = LazyKt.lazy(InterceptorDispatcherInit.INSTANCE);
    }

    /**
     * Used by the queue's lazy initializer to get the controller, which creates the controller on
     * first call.
     */
    public static final PlayerController controllerOf(MusicPlayerFacade musicPlayerFacade) {
        return musicPlayerFacade.getController();
    }

    @Override
    public void removeListener(PlayerListener playerListener) {
        Intrinsics.checkParameterIsNotNull(playerListener, "listener");
        getController().removeListener(playerListener);
    }

    @Override
    public void addListener(PlayerListener playerListener) {
        Intrinsics.checkParameterIsNotNull(playerListener, "listener");
        getController().addListener(playerListener);
    }

    @Override
    public void onSessionBound(PlaybackTransform playbackTransform) {
        Intrinsics.checkParameterIsNotNull(playbackTransform, "interceptor");
        getDispatcher().onSessionBound(playbackTransform);
    }

    @Override
    public void onSessionUnbound(PlaybackTransform playbackTransform) {
        Intrinsics.checkParameterIsNotNull(playbackTransform, "interceptor");
        getDispatcher().onSessionUnbound(playbackTransform);
    }

    @Override
    public void setPlayMode(PlayMode playMode) {
        Intrinsics.checkParameterIsNotNull(playMode, "playMode");
        // Example: setPlayMode(M) with interceptors A and B stores B(A(M)), and listeners are told
        // that transformed mode, not M.
        getQueue().setPlayMode(getDispatcher().transformPlayMode(playMode));
    }

    @Override
    public void setPlaylist(Playlist playlist) {
        getQueue().setPlaylist(getDispatcher().transformPlaylist(playlist));
    }

    @Override
    public void setCurrentDataSource(PlayableItem dataSource, EntrySource entrySource) {
        // The queue then finds the transformed item in its playlist by id and moves the playlist
        // index there.
        getQueue().setCurrentTrack(getDispatcher().transformDataSource(dataSource, entrySource));
    }

    @Override
    public boolean hasNext() {
        return getQueue().hasNext();
    }

    @Override
    public boolean isShuffling() {
        return getQueue().hasPrevious();
    }

    @Override
    public boolean hasCurrent() {
        return getQueue().hasCurrent();
    }

    @Override
    public PlayMode getPlayMode() {
        return getQueue().getPlayMode();
    }

    @Override
    public PlayableItem getCurrentDataSource() {
        return getQueue().currentTrack();
    }

    @Override
    public PlayableItem getNextDataSource() {
        return getQueue().nextTrack();
    }

    @Override
    public PlayableItem getPreviousDataSource() {
        return getQueue().previousTrack();
    }

    @Override
    public void dismiss() {
        // Clears listeners and interceptors, then drops the queue's playlist and strategy. Lookups
        // return null until setPlayMode runs again, and the same emptied instances are reused
        // afterwards.
        getController().dismiss();
        getDispatcher().dismiss();
        getQueue().reset();
    }

    /**
     * Each getter creates its part on the first call and returns the same instance after that.
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * instance.
     */
    private final PlaybackQueue getQueue() {
        return (PlaybackQueue) this.queueLazy.getValue();
    }

    private final PlayerController getController() {
        return (PlayerController) this.controllerLazy.getValue();
    }

    private final InterceptorDispatcher getDispatcher() {
        return (InterceptorDispatcher) this.dispatcherLazy.getValue();
    }
}

/*
 * Bridges one player service to a set of plugins. The constructor registers this object with the
 * service as both a listener and a playback listener. Each event callback wraps its arguments in
 * the matching action object and posts it to a dispatcher that is created lazily and holds the
 * plugins. onBound attaches a plugin with an AttachInfo built entirely from the service and then
 * registers it; onUnbound releases the plugin and then unregisters it. dismiss removes both
 * service registrations, posts ReleaseAction and flushes the dispatcher.
 */
package player2;

import callback.AttachInfo;
import player.callback.LifecycleListener;
import player.callback.PlayerListener;

import ui.common.Dismissable;

import kotlin.Lazy;
import kotlin.LazyKt;

import dispatch.Dispatcher;

import playback.ErrorCode;
import playback.LoadingState;
import playback.PlayerEventListener;
import playback.PlayerState;
import playback.PlaybackOperation;
import playback.SeekState;

import player.playlist.PlayableItem;
import player.playlist.PlayMode;
import player.playlist.Playlist;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventForwarder implements LifecycleListener, PlayerEventListener, player.playlist.PlayerListener, Dismissable {
    /**
     * Built from DispatcherFactory on the first getDispatcher call and reused after that.
     */
    private final Lazy dispatcher$delegate;
    private final player.PlayerListener playerService;

    public PlayerEventForwarder(player.PlayerListener playerService) {
        Intrinsics.checkParameterIsNotNull(playerService, "playerService");
        this.playerService = playerService;
        this.dispatcher$delegate = LazyKt.lazy(DispatcherFactory.instance);
        // Events can arrive as soon as the constructor returns; dismiss undoes both registrations.
        playerService.addListener(this);
        playerService.addPlaybackListener(this);
    }

    @Override
    public void onBound(PlayerListener plugin) {
        Intrinsics.checkParameterIsNotNull(plugin, "plugin");
        player.PlayerListener playerService = this.playerService;
        // The same service object fills all seven AttachInfo arguments, so every collaborator a
        // plugin reads comes from that service.
        AttachInfo attachInfo = new AttachInfo(playerService, playerService, playerService, playerService, playerService, playerService, playerService);
        Dispatcher<PlayerListener> dispatcher = getDispatcher();
        // The plugin is attached before it is registered, so it already has its attach info when
        // the dispatcher first holds it.
        plugin.attach(attachInfo);
        dispatcher.register(plugin);
    }

    @Override
    public void onUnbound(PlayerListener plugin) {
        Intrinsics.checkParameterIsNotNull(plugin, "plugin");
        Dispatcher<PlayerListener> dispatcher = getDispatcher();
        // The plugin is released before it leaves the dispatcher.
        plugin.release();
        dispatcher.unregister(plugin);
    }

    @Override
    public void dismiss() {
        // Both service registrations are removed before the release is posted, so no new events
        // are queued behind it.
        this.playerService.removeListener(this);
        this.playerService.removePlaybackListener(this);
        getDispatcher().post(ReleaseAction.instance);
        // flush is called right after ReleaseAction is posted.
        getDispatcher().flush();
    }

    @Override
    public void onPlayerEvent(PlaybackOperation operation) {
        // Player events reach plugins as onMediaChanged.
        getDispatcher().post(new MediaChangedAction(operation));
    }

    @Override
    public void onStop() {
        // onStop reaches plugins as onReset.
        getDispatcher().post(ResetAction.instance);
    }

    @Override
    public void onStart() {
        // The shared PlayStartAction is reused, since it carries no data.
        getDispatcher().post(PlayStartAction.instance);
    }

    @Override
    public void onLoadingStateChanged(LoadingState loadingState) {
        Intrinsics.checkParameterIsNotNull(loadingState, "loadingState");
        getDispatcher().post(new LoadingAction(loadingState));
    }

    @Override
    public void onSeekStateChanged(SeekState seekState) {
        Intrinsics.checkParameterIsNotNull(seekState, "seekState");
        getDispatcher().post(new SeekStateAction(seekState));
    }

    @Override
    public void onCurrentStateChanged(PlayerState currentState) {
        Intrinsics.checkParameterIsNotNull(currentState, "currentState");
        getDispatcher().post(new PlayStateAction(currentState));
    }

    @Override
    public void onProgressUpdate(long position) {
        // Progress updates reach plugins as onPositionChanged with the same position value.
        getDispatcher().post(new PositionAction(position));
    }

    @Override
    public void onDurationChanged(long duration) {
        getDispatcher().post(new DurationAction(duration));
    }

    // The item played to its end: the plugins' onPrepared picks what plays next.
    @Override
    public void onCompletion() {
        getDispatcher().post(PreparedAction.instance);
    }

    @Override
    public void onError(ErrorCode errorCode) {
        Intrinsics.checkParameterIsNotNull(errorCode, "errorCode");
        getDispatcher().post(new ErrorAction(errorCode));
    }

    @Override
    public void onPlaylistChanged(Playlist updatedPlaylist) {
        // Posted without a null check, unlike the mode, state and error callbacks.
        getDispatcher().post(new PlaylistAction(updatedPlaylist));
    }

    @Override
    public void onPlayModeChanged(PlayMode playMode) {
        Intrinsics.checkParameterIsNotNull(playMode, "playMode");
        getDispatcher().post(new PlayModeAction(playMode));
    }

    @Override
    public void onCurrentDataSourceChanged(PlayableItem dataSource) {
        getDispatcher().post(new DataSourceUpdatedAction(dataSource));
    }

    private final Dispatcher<PlayerListener> getDispatcher() {
        // Lazy holds its value as Object, so it is cast back to the dispatcher type here.
        return (Dispatcher) this.dispatcher$delegate.getValue();
    }
}

package interceptor;

import ui.common.Dismissable;

import hub.ListenerHub;

import kotlin.Lazy;
import kotlin.LazyKt;

import player.LoadingState;
import player.PlaybackOperation;
import player.PlaybackState;
import player.PlayerErrorCode;
import player.PlayerEvents;
import player.PlayerListener;
import player.SeekState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fans each player callback out to every registered listener through one hub. Each event is
 * wrapped in a notifier that carries its payload.
 */
public final class PlayerEventDispatcher implements PlayerEvents, PlayerListener, Dismissable {

    /**
     * The hub is created on first access.
     */
    private final Lazy<ListenerHub<PlayerListener>> listenersLazy = LazyKt.lazy(ListenerHubFactory.INSTANCE);

    @Override
    public void addListener(PlayerListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getListeners().add(listener);
    }

    @Override
    public void removeListener(PlayerListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getListeners().remove(listener);
    }

    /**
     * Removes all listeners. The same hub stays, so adding listeners afterwards still works.
     */
    @Override
    public void dismiss() {
        getListeners().clear();
    }

    @Override
    public void onOperation(PlaybackOperation operation) {
        getListeners().dispatch(new SourceNotifier(operation));
    }

    @Override
    public void onPrepare() {
        getListeners().dispatch(PrepareNotifier.INSTANCE);
    }

    @Override
    public void onStart() {
        getListeners().dispatch(StartNotifier.INSTANCE);
    }

    @Override
    public void onLoadingState(LoadingState loadingState) {
        Intrinsics.checkParameterIsNotNull(loadingState, "loadingState");
        getListeners().dispatch(new LoadingStateNotifier(loadingState));
    }

    @Override
    public void onSeek(SeekState seekState) {
        Intrinsics.checkParameterIsNotNull(seekState, "seekState");
        getListeners().dispatch(new SeekNotifier(seekState));
    }

    @Override
    public void onCurrentState(PlaybackState currentState) {
        Intrinsics.checkParameterIsNotNull(currentState, "currentState");
        getListeners().dispatch(new CurrentStateNotifier(currentState));
    }

    /**
     * Progress events create a new notifier on every call.
     */
    @Override
    public void onProgress(long progress) {
        getListeners().dispatch(new ProgressNotifier(progress));
    }

    @Override
    public void onBufferedProgress(long bufferedProgress) {
        getListeners().dispatch(new BufferedProgressNotifier(bufferedProgress));
    }

    @Override
    public void onCompletion() {
        getListeners().dispatch(CompletionNotifier.INSTANCE);
    }

    @Override
    public void onError(PlayerErrorCode errorCode) {
        Intrinsics.checkParameterIsNotNull(errorCode, "errorCode");
        getListeners().dispatch(new ErrorNotifier(errorCode));
    }

    private final ListenerHub<PlayerListener> getListeners() {
        return this.listenersLazy.getValue();
    }
}

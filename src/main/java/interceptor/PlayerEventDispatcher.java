/*
 * Passes player events on to listeners. It holds a lazily created ListenerSet and forwards each
 * PlayerEventListener callback by handing a notifier object to the set's dispatch. Events that
 * carry no data reuse singleton notifiers, while events that carry a value build a new notifier on
 * each call to hold it. It is both a listener a player can report to and a registry for adding and
 * removing listeners, and dismiss clears the set.
 */
package interceptor;

import ui.common.Dismissable;

import observer.ListenerSet;

import kotlin.Lazy;
import kotlin.LazyKt;

import playback.LoadingState;
import playback.PlaybackOperation;
import playback.PlayerState;
import playback.ErrorCode;
import player.PlayerEvents;
import playback.PlayerEventListener;
import playback.SeekState;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventDispatcher implements PlayerEvents, PlayerEventListener, Dismissable {

    /**
     * Created on first use by ListenerHubFactory. Add, remove, dismiss and every dispatch all go
     * through getListeners(), so even calling dismiss on an unused dispatcher creates the set.
     */
    private final Lazy<ListenerSet<PlayerEventListener>> listenersLazy = LazyKt.lazy(ListenerHubFactory.INSTANCE);

    @Override
    public void addListener(PlayerEventListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getListeners().add(listener);
    }

    @Override
    public void removeListener(PlayerEventListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        getListeners().remove(listener);
    }

    @Override
    public void dismiss() {
        getListeners().clear();
    }

    @Override
    public void onPlayerEvent(PlaybackOperation operation) {
        // The operation is forwarded unchanged inside a new SourceNotifier.
        getListeners().dispatch(new SourceNotifier(operation));
    }

    @Override
    public void onPrepare() {
        // Argument-free events reuse one shared notifier rather than creating a new one on each
        // call.
        getListeners().dispatch(PrepareNotifier.INSTANCE);
    }

    @Override
    public void onStart() {
        getListeners().dispatch(StartNotifier.INSTANCE);
    }

    @Override
    public void onLoadingStateChanged(LoadingState loadingState) {
        Intrinsics.checkParameterIsNotNull(loadingState, "loadingState");
        getListeners().dispatch(new LoadingStateNotifier(loadingState));
    }

    @Override
    public void onSeekStateChanged(SeekState seekState) {
        Intrinsics.checkParameterIsNotNull(seekState, "seekState");
        getListeners().dispatch(new SeekNotifier(seekState));
    }

    @Override
    public void onCurrentStateChanged(PlayerState currentState) {
        Intrinsics.checkParameterIsNotNull(currentState, "currentState");
        getListeners().dispatch(new CurrentStateNotifier(currentState));
    }

    @Override
    public void onProgressUpdate(long progress) {
        getListeners().dispatch(new ProgressNotifier(progress));
    }

    @Override
    public void onBufferingProgress(long bufferedProgress) {
        getListeners().dispatch(new BufferedProgressNotifier(bufferedProgress));
    }

    @Override
    public void onCompletion() {
        getListeners().dispatch(CompletionNotifier.INSTANCE);
    }

    @Override
    public void onError(ErrorCode errorCode) {
        Intrinsics.checkParameterIsNotNull(errorCode, "errorCode");
        getListeners().dispatch(new ErrorNotifier(errorCode));
    }

    private final ListenerSet<PlayerEventListener> getListeners() {
        return this.listenersLazy.getValue();
    }
}

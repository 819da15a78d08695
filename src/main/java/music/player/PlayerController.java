/*
 * Fans player events out to registered listeners. It acts as the queue's PlayerListener, and for
 * each playlist, mode or current-item change it wraps the new value in a notifier lambda. It hands
 * that lambda to the dispatch of a lazily created ListenerSet. Registration and dismiss act on the
 * same set.
 */
package music.player;

import ui.common.Dismissable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import observer.ListenerSet;

import player.playlist.PlayableItem;
import player.playlist.ListenerRegistry;
import player.playlist.PlayMode;
import player.playlist.Playlist;
import player.playlist.PlayerListener;

public final class PlayerController implements PlayerListener, ListenerRegistry, Dismissable {
    private final Lazy listenersLazy = LazyKt.lazy(ListenerSetInit.INSTANCE);

    @Override
    public void removeListener(PlayerListener playerListener) {
        Intrinsics.checkParameterIsNotNull(playerListener, "listener");
        getListeners().remove(playerListener);
    }

    @Override
    public void addListener(PlayerListener playerListener) {
        Intrinsics.checkParameterIsNotNull(playerListener, "listener");
        getListeners().add(playerListener);
    }

    @Override
    public void dismiss() {
        // Removes every listener but keeps the set, so listeners can be added again after dismiss.
        getListeners().clear();
    }

    @Override
    public void onPlaylistChanged(Playlist playlist) {
        getListeners().dispatch(new PlaylistNotifier(playlist));
    }

    @Override
    public void onPlayModeChanged(PlayMode playMode) {
        Intrinsics.checkParameterIsNotNull(playMode, "playMode");
        getListeners().dispatch(new PlayModeNotifier(playMode));
    }

    @Override
    public void onCurrentDataSourceChanged(PlayableItem dataSource) {
        getListeners().dispatch(new CurrentTrackNotifier(dataSource));
    }

    private final ListenerSet<PlayerListener> getListeners() {
        return (ListenerSet) this.listenersLazy.getValue();
    }
}

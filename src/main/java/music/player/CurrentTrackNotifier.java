package music.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import player.playlist.PlayableItem;
import player.playlist.PlayerListener;

/**
 * Per-listener callback holding the new current track, which may be null, so the set can deliver
 * onCurrentDataSourceChanged to each listener.
 */
final class CurrentTrackNotifier extends Lambda implements Function1 {
    final PlayableItem dataSource;

    CurrentTrackNotifier(PlayableItem dataSource) {
        super(1);
        this.dataSource = dataSource;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    public final void dispatch(PlayerListener playerListener) {
        Intrinsics.checkParameterIsNotNull(playerListener, "it");
        playerListener.onCurrentDataSourceChanged(this.dataSource);
    }
}

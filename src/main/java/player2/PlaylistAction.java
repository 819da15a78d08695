/*
 * Function that passes a captured Playlist to one PlayerListener's onPlaylistChanged.
 * PlayerEventForwarder creates one for every onPlaylistChanged event it receives from the service.
 */
package player2;

import callback.PlayerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import player.playlist.Playlist;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlaylistAction extends Lambda implements Function1 {
    final Playlist playlist;

    PlaylistAction(Playlist playlist) {
        super(1);
        this.playlist = playlist;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    /**
     * The playlist is passed on as captured, with no null check of its own.
     */
    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onPlaylistChanged(this.playlist);
    }
}

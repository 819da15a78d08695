package player2;

import callback.PlayerListener;

import df2.a0_2;

import player.playlist.Playlist;

import app.feed.callbacks.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action carrying one playlist, possibly null, passed to onPlaylistChanged.
 */
final class PlaylistAction extends Lambda implements l_2 {
    final Playlist playlist;

    PlaylistAction(Playlist playlist) {
        super(1);
        this.playlist = playlist;
    }

    @Override
    public Object f(Object obj) {
        // obj must be a PlayerListener, or the cast throws.
        dispatch((PlayerListener) obj);
        return a0_2.a;
    }

    public final void dispatch(PlayerListener it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.onPlaylistChanged(this.playlist);
    }
}

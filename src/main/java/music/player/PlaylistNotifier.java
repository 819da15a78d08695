/*
 * Callback for one playlist change, where the playlist may be null. The controller passes it to
 * its ListenerSet's dispatch; each invoke casts its argument to PlayerListener and calls
 * onPlaylistChanged with it.
 */
package music.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import player.playlist.Playlist;
import player.playlist.PlayerListener;

final class PlaylistNotifier extends Lambda implements Function1 {
    final Playlist playlist;

    PlaylistNotifier(Playlist playlist) {
        super(1);
        this.playlist = playlist;
    }

    @Override
    public Object invoke(Object obj) {
        dispatch((PlayerListener) obj);
        return Unit.INSTANCE;
    }

    public final void dispatch(PlayerListener playerListener) {
        Intrinsics.checkParameterIsNotNull(playerListener, "it");
        playerListener.onPlaylistChanged(this.playlist);
    }
}

/*
 * Singleton factory lambda for a lazy delegate. It builds the controller's empty ListenerSet of
 * player listeners on first access rather than at construction.
 */
package music.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import observer.ListenerSet;

import player.playlist.PlayerListener;

final class ListenerSetInit extends Lambda<ListenerSet<PlayerListener>> implements Function0<ListenerSet<PlayerListener>> {
    public static final ListenerSetInit INSTANCE = new ListenerSetInit();

    ListenerSetInit() {
        super(0);
    }

    @Override
    public final ListenerSet<PlayerListener> invoke() {
        return new ListenerSet<>();
    }
}

/*
 * Zero-argument factory that returns a new ListenerSet of PlayerEventListener each time it is
 * invoked; PlayerEventDispatcher uses its INSTANCE to create its listener set lazily.
 */
package interceptor;

import observer.ListenerSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import playback.PlayerEventListener;

final class ListenerHubFactory extends Lambda<ListenerSet<PlayerEventListener>> implements Function0<ListenerSet<PlayerEventListener>> {

    public static final ListenerHubFactory INSTANCE = new ListenerHubFactory();

    ListenerHubFactory() {
        super(0);
    }

    @Override
    public final ListenerSet<PlayerEventListener> invoke() {
        return new ListenerSet<>();
    }
}

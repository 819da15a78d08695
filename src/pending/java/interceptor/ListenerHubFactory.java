package interceptor;

import hub.ListenerHub;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import player.PlayerListener;

/**
 * Stateless singleton. Each invoke returns a new empty hub, so every dispatcher gets its own.
 * super(0) sets the lambda arity to zero.
 */
final class ListenerHubFactory extends Lambda<ListenerHub<PlayerListener>> implements Function0<ListenerHub<PlayerListener>> {

    public static final ListenerHubFactory INSTANCE = new ListenerHubFactory();

    ListenerHubFactory() {
        super(0);
    }

    @Override
    public final ListenerHub<PlayerListener> invoke() {
        return new ListenerHub<>();
    }
}

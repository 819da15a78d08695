/*
 * Stateless factory that returns a new Dispatcher of PlayerListener each time it is invoked.
 * PlayerEventForwarder hands the shared instance to LazyKt.lazy, so each forwarder builds its own
 * dispatcher on first use.
 */
package player2;

import callback.PlayerListener;

import dispatch.Dispatcher;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class DispatcherFactory extends Lambda<Dispatcher<PlayerListener>> implements Function0<Dispatcher<PlayerListener>> {
    public static final DispatcherFactory instance = new DispatcherFactory();

    DispatcherFactory() {
        super(0);
    }

    @Override
    public final Dispatcher<PlayerListener> invoke() {
        return new Dispatcher<>();
    }
}

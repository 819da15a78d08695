/*
 * Singleton factory lambda for a lazy delegate. It creates a new InterceptorDispatcher only when
 * the facade first asks for one.
 */
package music.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class InterceptorDispatcherInit extends Lambda<InterceptorDispatcher> implements Function0<InterceptorDispatcher> {
    public static final InterceptorDispatcherInit INSTANCE = new InterceptorDispatcherInit();

    InterceptorDispatcherInit() {
        super(0);
    }

    @Override
    public final InterceptorDispatcher invoke() {
        return new InterceptorDispatcher();
    }
}

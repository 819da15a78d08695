/*
 * Provides the zero-argument lazy initializer that builds the RedirectState held by
 * RedirectInterceptor.
 */
package app.redirect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StateFactory extends Lambda<RedirectState> implements Function0<RedirectState> {
    public static final StateFactory instance = new StateFactory();

    @Override
    public final RedirectState invoke() {
        return new RedirectState();
    }

    StateFactory() {
        super(0);
    }
}

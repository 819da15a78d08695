/*
 * Shared singleton installed as the result ignorer in the withCache configuration; it takes the
 * Unit result of the cache request and does nothing with it.
 */
package filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CacheResultIgnorer extends Lambda implements Function1 {
    public static final CacheResultIgnorer INSTANCE = new CacheResultIgnorer();

    CacheResultIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        this.acceptAndIgnore((Unit) result);
        return Unit.INSTANCE;
    }

    public final void acceptAndIgnore(Unit it) {
        // Results of the cache request need no handling
    }
}

/*
 * Supplies one shared zero-argument function that always returns false, which TiktokSessionList
 * passes when building its page.
 */
package sessionlist;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TiktokAlwaysFalse extends Lambda<Boolean> implements Function0<Boolean> {
    public static final TiktokAlwaysFalse INSTANCE = new TiktokAlwaysFalse();

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }

    TiktokAlwaysFalse() {
        super(0);
    }
}

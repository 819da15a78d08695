/*
 * Lazy initializer reporting whether the thread pool type mask has TYPE_TWO (0x2) set. With the
 * default type 11, 11 & 2 = 2, so it yields true.
 */
package app.config.flags;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class FlagCEnabledDefault extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagCEnabledDefault INSTANCE = new FlagCEnabledDefault();

    @Override
    public final Boolean invoke() {
        ThreadPoolFlags flags = ThreadPoolFlags.INSTANCE;
        return (flags.getThreadPoolType() & flags.getTypeTwo()) == flags.getTypeTwo();
    }

    FlagCEnabledDefault() {
        super(0);
    }
}

/*
 * Lazy initializer reporting whether the thread pool type mask has FLAG_8 (0x8) set. With the
 * default type 11, 11 & 8 = 8, so it yields true.
 */
package app.config.flags;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class FlagAEnabledDefault extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagAEnabledDefault INSTANCE = new FlagAEnabledDefault();

    @Override
    public final Boolean invoke() {
        ThreadPoolFlags flags = ThreadPoolFlags.INSTANCE;
        return (flags.getThreadPoolType() & flags.getFlag8()) == flags.getFlag8();
    }

    FlagAEnabledDefault() {
        super(0);
    }
}

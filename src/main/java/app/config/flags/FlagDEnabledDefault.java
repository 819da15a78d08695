/*
 * Lazy initializer reporting whether the thread pool type mask has TYPE_FOUR (0x4) set. With the
 * default type 11, 11 & 4 = 0, so it yields false.
 */
package app.config.flags;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class FlagDEnabledDefault extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagDEnabledDefault INSTANCE = new FlagDEnabledDefault();

    @Override
    public final Boolean invoke() {
        ThreadPoolFlags flags = ThreadPoolFlags.INSTANCE;
        return (flags.getThreadPoolType() & flags.getTypeFour()) == flags.getTypeFour();
    }

    FlagDEnabledDefault() {
        super(0);
    }
}

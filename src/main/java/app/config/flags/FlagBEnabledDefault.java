/*
 * Lazy initializer reporting whether the thread pool type mask has TYPE_ONE (0x1) set. With the
 * default type 11, 11 & 1 = 1, so it yields true.
 */
package app.config.flags;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class FlagBEnabledDefault extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagBEnabledDefault INSTANCE = new FlagBEnabledDefault();

    @Override
    public final Boolean invoke() {
        ThreadPoolFlags flags = ThreadPoolFlags.INSTANCE;
        return (flags.getThreadPoolType() & flags.getTypeOne()) == flags.getTypeOne();
    }

    FlagBEnabledDefault() {
        super(0);
    }
}

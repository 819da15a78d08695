/*
 * Computes the value that EvraVioSwitches caches in switchLazy by boxing the
 * AbSwitchUtils.getBoolean result built from EvraVioSwitchRaw. Because the holder caches it, a
 * later change to the underlying switch is not seen.
 */
package app.boot.flags;

import com.ss.android.ugc.aweme.utils.AbSwitchUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy source in EvraVioSwitches; passes false and EvraVioSwitchRaw to AbSwitchUtils.getBoolean.
 */
final class EvraVioSwitchLazy extends Lambda<Boolean> implements Function0<Boolean> {

    public static final EvraVioSwitchLazy INSTANCE = new EvraVioSwitchLazy();
    EvraVioSwitchLazy() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(AbSwitchUtils.getBoolean(false, EvraVioSwitchRaw.INSTANCE));
    }
}

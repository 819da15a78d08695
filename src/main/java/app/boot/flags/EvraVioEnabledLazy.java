/*
 * Supplies the value that EvraVioSwitches caches in enabledLazy for isEvraVioOptEnabled; invoke
 * runs once per lazy holder, on that holder's first read.
 */
package app.boot.flags;

import com.ss.android.ugc.aweme.utils.AbSwitchUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy source for isEvraVioOptEnabled; passes false and EvraVioEnabledRaw to
 * AbSwitchUtils.getBoolean.
 */
final class EvraVioEnabledLazy extends Lambda<Boolean> implements Function0<Boolean> {

    public static final EvraVioEnabledLazy INSTANCE = new EvraVioEnabledLazy();
    EvraVioEnabledLazy() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // The primitive result is boxed because Function0 returns an object.
        return Boolean.valueOf(AbSwitchUtils.getBoolean(false, EvraVioEnabledRaw.INSTANCE));
    }
}

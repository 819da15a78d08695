/*
 * Produces a boxed Boolean for a lazy holder by calling AbSwitchUtils.getBoolean with
 * EvraVioOptRaw. invoke takes no arguments, which matches the zero arity given to the Lambda
 * superclass.
 */
package app.boot.flags;

import com.ss.android.ugc.aweme.utils.AbSwitchUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy source for EvraVioSwitches; passes false and EvraVioOptRaw to AbSwitchUtils.getBoolean.
 */
final class EvraVioOptLazy extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EvraVioOptLazy INSTANCE = new EvraVioOptLazy();

    EvraVioOptLazy() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(AbSwitchUtils.getBoolean(false, EvraVioOptRaw.INSTANCE));
    }
}

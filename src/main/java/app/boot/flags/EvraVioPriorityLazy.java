package app.boot.flags;

import com.ss.android.ugc.aweme.utils.AbSwitchUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy source in EvraVioSwitches; passes false and EvraVioPriorityRaw to
 * AbSwitchUtils.getBoolean for the value.
 */
final class EvraVioPriorityLazy extends Lambda<Boolean> implements Function0<Boolean> {

    public static final EvraVioPriorityLazy INSTANCE = new EvraVioPriorityLazy();
    EvraVioPriorityLazy() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.valueOf(AbSwitchUtils.getBoolean(false, EvraVioPriorityRaw.INSTANCE));
    }
}

package app.boot.flags;

import app.config.flags.ThreadPriorityMasks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FlagFProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FlagFProvider INSTANCE = new FlagFProvider();

    FlagFProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // True only when every bit of maskF is set in the boot-finish bits, not just one of them.
        return (StartupFlags.readBits(StartupFlags.INSTANCE)
                & ThreadPriorityMasks.INSTANCE.getMaskF())
                == ThreadPriorityMasks.INSTANCE.getMaskF();
    }
}

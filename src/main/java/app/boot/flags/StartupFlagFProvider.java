package app.boot.flags;

import app.config.flags.ThreadPriorityMasks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Computes StartupFlags' F flag once, by testing the boot-finish bits against mask F.
 */
final class StartupFlagFProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final StartupFlagFProvider INSTANCE = new StartupFlagFProvider();

    StartupFlagFProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // All of mask F's bits must be set. When nothing is stored the bits equal mask H, so this
        // is true only if mask H covers mask F.
        return (StartupFlags.readBits(StartupFlags.INSTANCE)
                & ThreadPriorityMasks.INSTANCE.getMaskF())
                == ThreadPriorityMasks.INSTANCE.getMaskF();
    }
}

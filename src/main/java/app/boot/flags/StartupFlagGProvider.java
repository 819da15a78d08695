package app.boot.flags;

import app.config.flags.ThreadPriorityMasks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Computes StartupFlags' G flag once, by testing the boot-finish bits against mask G.
 */
final class StartupFlagGProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final StartupFlagGProvider INSTANCE = new StartupFlagGProvider();

    StartupFlagGProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // All of mask G's bits must be set. When nothing is stored the bits equal mask H, so this
        // is true only if mask H covers mask G.
        return (StartupFlags.readBits(StartupFlags.INSTANCE)
                & ThreadPriorityMasks.INSTANCE.getMaskG())
                == ThreadPriorityMasks.INSTANCE.getMaskG();
    }
}

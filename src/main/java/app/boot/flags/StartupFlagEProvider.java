package app.boot.flags;

import app.config.flags.ThreadPriorityMasks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Computes StartupFlags' E flag once, by testing the boot-finish bits against mask E.
 */
final class StartupFlagEProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final StartupFlagEProvider INSTANCE = new StartupFlagEProvider();

    StartupFlagEProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // All of mask E's bits must be set. When nothing is stored the bits equal mask H, so this
        // is true only if mask H covers mask E.
        return (StartupFlags.readBits(StartupFlags.INSTANCE)
                & ThreadPriorityMasks.INSTANCE.getMaskE())
                == ThreadPriorityMasks.INSTANCE.getMaskE();
    }
}

package app.evravio;

import df2.h_2;
import df2.i_2;

public final class PushStartTaskFlags {
    public static final PushStartTaskFlags INSTANCE = new PushStartTaskFlags();
    /**
     * The flags come from "push_start_task_opt". Only bit 1 is tested.
     */
    private static final h_2 flagsValue = i_2.b(PushStartTaskFlagsLoader.INSTANCE);

    private PushStartTaskFlags() {
    }

    private final int getFlags() {
        return ((Number)flagsValue.getValue()).intValue();
    }

    public final boolean isOptBit1Enabled() {
        return (getFlags() & 1) == 1;
    }
}

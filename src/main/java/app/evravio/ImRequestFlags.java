package app.evravio;

import df2.h_2;
import df2.i_2;

public final class ImRequestFlags {
    public static final ImRequestFlags INSTANCE = new ImRequestFlags();
    /**
     * The flags come from ImRequestFlagsLoader. Only bit 1 is tested, so a stored 3 reads as
     * enabled.
     */
    private static final h_2 flagsValue = i_2.b(ImRequestFlagsLoader.INSTANCE);

    private ImRequestFlags() {
    }

    private final int getFlags() {
        return ((Number)flagsValue.getValue()).intValue();
    }

    public final boolean isOptBit1Enabled() {
        return (getFlags() & 1) == 1;
    }
}

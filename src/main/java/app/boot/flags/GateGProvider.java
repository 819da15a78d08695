/*
 * Lazy provider for MiscFlags' gateGEnabled, whose cached value isEnabled returns. It forwards
 * ImRequestFlags' opt bit 1.
 */
package app.boot.flags;

import app.evravio.ImRequestFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GateGProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final GateGProvider INSTANCE = new GateGProvider();

    GateGProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // This is evaluated once through the Lazy, so later flag changes are not reflected.
        return Boolean.valueOf(ImRequestFlags.INSTANCE.isOptBit1Enabled());
    }
}

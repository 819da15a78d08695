/*
 * Lazy provider for MiscFlags' gateBEnabled. It forwards opt bit 1 of SparseRequestFlags as a
 * boxed Boolean.
 */
package app.boot.flags;

import app.evravio.SparseRequestFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GateBProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final GateBProvider INSTANCE = new GateBProvider();

    GateBProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // This is evaluated once through the Lazy, so later flag changes are not reflected.
        return Boolean.valueOf(SparseRequestFlags.INSTANCE.isOptBit1Enabled());
    }
}

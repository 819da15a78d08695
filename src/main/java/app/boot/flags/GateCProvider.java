/*
 * Lazy provider for MiscFlags' gateCEnabled. It forwards opt bit 2 of SparseRequestFlags as a
 * boxed Boolean.
 */
package app.boot.flags;

import app.evravio.SparseRequestFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GateCProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final GateCProvider INSTANCE = new GateCProvider();

    GateCProvider() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        // This is evaluated once through the Lazy, so later flag changes are not reflected.
        return Boolean.valueOf(SparseRequestFlags.INSTANCE.isOptBit2Enabled());
    }
}

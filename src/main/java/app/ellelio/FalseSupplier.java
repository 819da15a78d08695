/*
 * Stateless function that always returns Boolean.FALSE; ElleLioRecorder uses its singleton as the
 * default interceptCallbacks value.
 */
package app.ellelio;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    FalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}

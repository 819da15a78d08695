/*
 * Zero-argument Kotlin function whose invoke always returns false; MelnoNorConfig uses INSTANCE as
 * its default supportRealDualInterceptor.
 */
package melnonor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultFalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DefaultFalseSupplier INSTANCE = new DefaultFalseSupplier();

    DefaultFalseSupplier() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return false;
    }
}

/*
 * Zero-argument function that HybridEnvironment's lazy holder calls to build its instance. Each
 * invoke creates a new HybridEnvironment, so single creation relies on the lazy holder calling it
 * once.
 */
package hybrid.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class LazyInstanceFactory extends Lambda<HybridEnvironment> implements Function0<HybridEnvironment> {
    public static final LazyInstanceFactory INSTANCE = new LazyInstanceFactory();

    LazyInstanceFactory() {
        // 0 is the arity, matching invoke's empty parameter list.
        super(0);
    }

    @Override
    @NotNull
    public final HybridEnvironment invoke() {
        return new HybridEnvironment();
    }
}

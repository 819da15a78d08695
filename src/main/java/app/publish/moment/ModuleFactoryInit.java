/*
 * Zero-argument factory that builds a MomentModuleFactory; MomentModuleRegistry runs it lazily,
 * once per registry, to back getServiceProvider.
 */
package app.publish.moment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ModuleFactoryInit extends Lambda<MomentModuleFactory> implements Function0<MomentModuleFactory> {
    public static final ModuleFactoryInit INSTANCE = new ModuleFactoryInit();

    ModuleFactoryInit() {
        super(0);
    }

    @Override
    public final MomentModuleFactory invoke() {
        return new MomentModuleFactory();
    }
}

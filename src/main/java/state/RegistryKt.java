/*
 * Supplies the factory for state registries and the composition local that hands a registry down a
 * Compose tree. createRegistry builds a StateRegistryImpl from previously saved values and a
 * save-check function. When no registry is provided, the local's default factory yields null.
 */
package state;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegistryKt {
    private static final ProvidableCompositionLocal<StateRegistry> registry;

    public static final StateRegistry createRegistry(Map<String, ? extends List<? extends Object>> restoredValues, Function1<Object, Boolean> canBeSaved) {
        Intrinsics.checkNotNullParameter(canBeSaved, "canBeSaved");
        return (StateRegistry)(new StateRegistryImpl(restoredValues, canBeSaved));
    }

    public static final ProvidableCompositionLocal<StateRegistry> getRegistry() {
        return registry;
    }

    static {
        // A static composition local suits a rarely changing value: changing it recomposes the
        // whole providing subtree rather than tracking individual readers.
        registry = CompositionLocalKt.staticCompositionLocalOf(EmptyRegistryProvider.INSTANCE);
    }

    // Default value of the local: no registry.
    static final class EmptyRegistryProvider extends Lambda<StateRegistry> implements Function0<StateRegistry> {
        public static final EmptyRegistryProvider INSTANCE = new EmptyRegistryProvider();

        EmptyRegistryProvider() {
            super(0);
        }

        @Override
        public final StateRegistry invoke() {
            return null;
        }

    }
}

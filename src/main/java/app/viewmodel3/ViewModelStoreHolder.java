/*
 * Process-wide LifecycleOwner singleton whose lifecycle is one static LifecycleRegistry. Nothing
 * in this class moves the registry out of its initial state.
 */
package app.viewmodel3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ViewModelStoreHolder implements LifecycleOwner {
    public static final ViewModelStoreHolder INSTANCE = new ViewModelStoreHolder();
    /**
     * INSTANCE must be declared above this field, or the registry would be constructed with a null
     * owner.
     */
    private static final LifecycleRegistry store = new LifecycleRegistry(INSTANCE);

    @Override
    public Lifecycle getLifecycle() {
        return store;
    }

    private ViewModelStoreHolder() {
    }
}

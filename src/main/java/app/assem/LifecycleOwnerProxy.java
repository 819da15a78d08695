/*
 * LifecycleOwner facade for one AssemLifecycleHolder. getLifecycle reads the holder's lazily built
 * registry through registryOf, and getOwner returns the proxy itself.
 */
package app.assem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerProxy implements AssemLifecycleOwner {
    final AssemLifecycleHolder holder;

    LifecycleOwnerProxy(AssemLifecycleHolder holder) {
        this.holder = holder;
    }

    @Override
    public Lifecycle getLifecycle() {
        return AssemLifecycleHolder.registryOf(holder);
    }

    @Override
    public LifecycleOwner getOwner() {
        return this;
    }
}

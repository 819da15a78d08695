package app.assem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import assem.host.ReusedAssem;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;

import scope.AssemComponent;
import scope.ComponentHolder;

import kotlin.reflect.KClass;

/**
 * Gives all assems of one model class a shared lifecycle. The reuse manager finds holders by
 * comparing modelClass.
 */
public final class AssemLifecycleHolder implements ComponentHolder<AssemComponent> {
    private final Lazy ownerProxy = LazyKt.lazy(new LifecycleOwnerFactory());
    private final Lazy registry = LazyKt.lazy(new LifecycleRegistryFactory());

    private KClass<? extends ReusedAssem<? extends AssemComponent>> modelClass;

    private ReusedAssem<? extends AssemComponent> assem;

    private final class LifecycleOwnerFactory extends Lambda<LifecycleOwnerProxy> implements kotlin.jvm.functions.Function0<LifecycleOwnerProxy> {
        LifecycleOwnerFactory() {
            super(0);
        }

        @Override
        public final LifecycleOwnerProxy invoke() {
            return new LifecycleOwnerProxy(AssemLifecycleHolder.this);
        }
    }

    private final class LifecycleRegistryFactory extends Lambda<LifecycleRegistry> implements kotlin.jvm.functions.Function0<LifecycleRegistry> {
        LifecycleRegistryFactory() {
            super(0);
        }

        @Override
        public final LifecycleRegistry invoke() {
            // The registry's owner is the proxy, so observers see the proxy instead of this
            // holder.
            return new LifecycleRegistry(AssemLifecycleHolder.this.getOwnerProxy());
        }
    }

    /**
     * Static accessor so LifecycleOwnerProxy can reach the private registry.
     */
    public static final LifecycleRegistry registryOf(AssemLifecycleHolder it) {
        return it.getRegistry();
    }

    public final KClass<? extends ReusedAssem<? extends AssemComponent>> getModelClass() {
        return this.modelClass;
    }

    public final void setModelClass(KClass<? extends ReusedAssem<? extends AssemComponent>> model) {
        this.modelClass = model;
    }

    public final void setAssem(ReusedAssem<? extends AssemComponent> assem) {
        this.assem = assem;
    }

    public final AssemLifecycleOwner getOwnerProxy() {
        return (AssemLifecycleOwner) ownerProxy.getValue();
    }

    @Override
    public AssemComponent getComponent() {
        return assem;
    }

    private final LifecycleRegistry getRegistry() {
        return (LifecycleRegistry) registry.getValue();
    }

    /**
     * Only ON_RESUME and ON_STOP are sent to the registry from this class.
     */
    public final void onResume() {
        getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public final void onStop() {
        getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}

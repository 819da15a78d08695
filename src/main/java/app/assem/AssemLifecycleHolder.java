/*
 * Lifecycle holder for one assem class. It lazily builds a LifecycleOwnerProxy and a
 * LifecycleRegistry owned by that proxy, and turns onResume and onStop calls into registry events.
 * The registry factory reads getOwnerProxy, so the first registry access also creates the proxy.
 * AssemReuseManager keeps one holder per Kotlin class in modelClass and finds holders by it. The
 * proxy reaches the private registry through the static registryOf.
 */
package app.assem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import assem.host.HostFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Lambda;

import slotmodel.SlotModel;
import scope.ComponentHolder;

import kotlin.reflect.KClass;

public final class AssemLifecycleHolder implements ComponentHolder<SlotModel> {
    /**
     * Created on the first getOwnerProxy call, and the same proxy is returned after that.
     */
    private final Lazy ownerProxy = LazyKt.lazy(new LifecycleOwnerFactory());
    private final Lazy registry = LazyKt.lazy(new LifecycleRegistryFactory());

    /**
     * Key AssemReuseManager matches against an assem's runtime class, so all assems of that class
     * share this holder; null until setModelClass.
     */
    private KClass<? extends HostFragment<? extends SlotModel>> modelClass;

    private HostFragment<? extends SlotModel> assem;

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
            return new LifecycleRegistry(AssemLifecycleHolder.this.getOwnerProxy());
        }
    }

    /**
     * Static bridge so LifecycleOwnerProxy can read the private registry.
     */
    public static final LifecycleRegistry registryOf(AssemLifecycleHolder it) {
        return it.getRegistry();
    }

    public final KClass<? extends HostFragment<? extends SlotModel>> getModelClass() {
        return this.modelClass;
    }

    public final void setModelClass(KClass<? extends HostFragment<? extends SlotModel>> model) {
        this.modelClass = model;
    }

    public final void setAssem(HostFragment<? extends SlotModel> assem) {
        this.assem = assem;
    }

    public final AssemLifecycleOwner getOwnerProxy() {
        return (AssemLifecycleOwner) ownerProxy.getValue();
    }

    /**
     * Returns whatever setAssem stored, or null before the first call.
     */
    @Override
    public SlotModel getComponent() {
        return assem;
    }

    private final LifecycleRegistry getRegistry() {
        return (LifecycleRegistry) registry.getValue();
    }

    public final void onResume() {
        getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public final void onStop() {
        getRegistry().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}

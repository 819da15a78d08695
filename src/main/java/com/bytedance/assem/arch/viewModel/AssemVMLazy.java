/*
 * The first getValue call builds the view model under a lock and caches it in a volatile field;
 * later calls return the cached instance without locking. Creation asks the store and factory
 * producers for a ViewModelProvider and fetches the instance under the key from keyFactory. It
 * then gives the instance a weak lifecycle reference, the optional container, AssemAssembler and
 * hierarchy producer, and finally calls initState. Start and end events on EventTracker bracket
 * the creation.
 */
package com.bytedance.assem.arch.viewModel;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import app.perf.event.EventTracker;

import java.lang.ref.WeakReference;

import store.AssemAssembler;
import store.AssemContainer;

import logic.LogicAssem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.assem.perf.AssemViewModelCreatePerformanceParams;
import app.assem.perf.ViewModelCreateKey;
import app.assem.perf.ViewModelCreateType;

import kotlin.reflect.KClass;

import app.subscribe.AssemFragmentState;
import app.subscribe.StateHolder;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Lazily creates an AssemViewModel through a ViewModelProvider and initializes it with the given producers.
 */
public final class AssemVMLazy<S extends AssemFragmentState,
        VM extends AssemViewModel<S>> implements Lazy<VM> {
    /**
     * Written once by createViewModel; volatile so that the lock-free read in getValue sees a
     * fully set instance.
     */
    private volatile VM cached;

    private final KClass<VM> viewModelClass;

    private final Function0<ViewModelProvider.Factory> factoryProducer;

    private final Function0<String> keyFactory;

    private final Function0<ViewModelStore> storeProducer;

    private final Function0<StateHolder<S>> dispatcherFactory;

    private final Function0<LifecycleOwner> lifecycleProducer;

    /**
     * Stored and handed on as a producer; it is never invoked here.
     */
    @Keep
    private final Function0<LogicAssem> hierarchyDataVScopeProducer;

    /**
     * Passed unchanged to initState along with the state holder.
     */
    private final Function1<S, S> argumentsAcceptor;

    private final Function0<AssemContainer> extrasProducer;

    private final Function0<AssemAssembler> stateProducer;

    /**
     * Only the first seven arguments are null-checked. extrasProducer, stateProducer and
     * hierarchyDataVScopeProducer may be null, and createViewModel tests the first two before
     * invoking them. The casts only drop wildcard variance.
     */
    public AssemVMLazy(final KClass<VM> viewModelClass, final Function0<String> keyFactory,
                       final Function0<? extends StateHolder<S>> dispatcherFactory,
                       final Function0<? extends LifecycleOwner> lifecycleProducer,
                       final Function0<? extends ViewModelStore> storeProducer,
                       final Function0<? extends ViewModelProvider.Factory> factoryProducer,
                       final Function1<? super S, ? extends S> argumentsAcceptor,
                       final Function0<AssemContainer> extrasProducer,
                       final Function0<AssemAssembler> stateProducer,
                       final Function0<? extends LogicAssem> hierarchyDataVScopeProducer) {
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(keyFactory, "keyFactory");
        Intrinsics.checkNotNullParameter(dispatcherFactory, "dispatcherFactory");
        Intrinsics.checkNotNullParameter(lifecycleProducer, "lifecycleProducer");
        Intrinsics.checkNotNullParameter(storeProducer, "storeProducer");
        Intrinsics.checkNotNullParameter(factoryProducer, "factoryProducer");
        Intrinsics.checkNotNullParameter(argumentsAcceptor, "argumentsAcceptor");
        this.viewModelClass = viewModelClass;
        this.keyFactory = keyFactory;
        this.dispatcherFactory = (Function0<StateHolder<S>>) (Function0) dispatcherFactory;
        this.lifecycleProducer = (Function0<LifecycleOwner>) lifecycleProducer;
        this.storeProducer = (Function0<ViewModelStore>) storeProducer;
        this.factoryProducer = (Function0<ViewModelProvider.Factory>) factoryProducer;
        this.argumentsAcceptor = (Function1<S, S>) (Function1) argumentsAcceptor;
        this.extrasProducer = extrasProducer;
        this.stateProducer = stateProducer;
        this.hierarchyDataVScopeProducer = (Function0<LogicAssem>) hierarchyDataVScopeProducer;
    }

    // Kotlin default-argument constructor: masked trailing producers default to null
    public AssemVMLazy(KClass viewModelClass, Function0 keyFactory, Function0 dispatcherFactory,
                       Function0 lifecycleProducer, Function0 storeProducer, Function0 factoryProducer,
                       Function1 argumentsAcceptor, Function0 extrasProducer, Function0 stateProducer,
                       Function0 hierarchyDataVScopeProducer, int mask, DefaultConstructorMarker marker) {
        // Bit 0x80 nulls extrasProducer, 0x100 nulls stateProducer and 0x200 nulls
        // hierarchyDataVScopeProducer; for example, mask 0x180 nulls the first two and keeps the
        // third.
        this(viewModelClass, keyFactory, dispatcherFactory, lifecycleProducer, storeProducer, factoryProducer,
                argumentsAcceptor, (mask & 0x80) != 0 ? null : extrasProducer,
                (mask & 0x100) != 0 ? null : stateProducer,
                (mask & 0x200) != 0 ? null : hierarchyDataVScopeProducer);
    }

    /**
     * Static accessor used by the end-event callback in initModules to read the class.
     */
    public static final KClass getViewModelClass(AssemVMLazy lazy) {
        return lazy.viewModelClass;
    }

    @Override
    public VM getValue() {
        // Fast path: a non-null volatile read returns at once without taking the lock.
        VM cached = this.cached;
        if (cached == null) {
            // Locks on the view model's Java class, so every lazy for that class, whatever its
            // store, serializes its first creation.
            synchronized (JvmClassMappingKt.getJavaClass(viewModelClass)) {
                // Re-read under the lock: another thread may have finished creating while this one
                // waited, and creating again would rerun initState.
                final VM innerGet = this.cached;
                if (innerGet != null) cached = innerGet;
                else {
                    cached = initModules();
                }
            }
        }

        return cached;
    }

    /**
     * Wraps creation in paired start and end events keyed by ViewModelCreateKey. The end event's
     * parameters come from a callback that reports the view model class with the SIMPLE creation
     * type.
     */
    private final VM initModules() {
        EventTracker eventTracker = EventTracker.INSTANCE;
        EventTracker.startEvent$default(eventTracker, Reflection.getOrCreateKotlinClass(ViewModelCreateKey.class),
                null, 2, null);

        VM modelInstance = createViewModel();

        EventTracker.endEvent$default(eventTracker, Reflection.getOrCreateKotlinClass(ViewModelCreateKey.class), null, new Function0<AssemViewModelCreatePerformanceParams>() {
            @Override
            public AssemViewModelCreatePerformanceParams invoke() {
                KClass vmClass = AssemVMLazy.getViewModelClass(AssemVMLazy.this);
                AssemViewModelCreatePerformanceParams assemViewModelCreatePerformanceParams = new AssemViewModelCreatePerformanceParams(
                        JvmClassMappingKt.getJavaClass(vmClass), ViewModelCreateType.SIMPLE);
                return assemViewModelCreatePerformanceParams;
            }
        }, 2, null);

        return modelInstance;


    }

    /**
     * Each producer is invoked once per creation, in this order: factory, store, key, lifecycle
     * owner, extras, state, dispatcher.
     */
    private final VM createViewModel() {
        final ViewModelProvider.Factory factory = factoryProducer.invoke();
        final ViewModelStore store = storeProducer.invoke();
        final ViewModelProvider vmProvider =
                new ViewModelProvider(store, factory);
        final String key = this.keyFactory.invoke();
        // 创建monitored vm instance
        final AssemViewModel assemViewModel =
                vmProvider.get(key, JvmClassMappingKt.getJavaClass(this.viewModelClass));
        // Keeps only a weak reference, so the view model does not hold the lifecycle reachable
        // through this field.
        final WeakReference<Lifecycle> lifecycleRef =
                new WeakReference<>(lifecycleProducer.invoke().getLifecycle());
        assemViewModel.setLifecycleRef(lifecycleRef);
        // initialize extras
        assemViewModel.setContainer(this.extrasProducer != null ? this.extrasProducer.invoke() : null);
        // A null producer gives a null argument, but the setter is still called.
        assemViewModel.setAssemAssembler(this.stateProducer != null ? this.stateProducer.invoke() : null);
        assemViewModel.setHierarchyDataVScopeProducer(this.hierarchyDataVScopeProducer);

        // Runs last, after the lifecycle, container, assembler and hierarchy producer have all
        // been set.
        assemViewModel.initState(this.dispatcherFactory.invoke(), this.argumentsAcceptor);
        // Caching happens here, so getValue only copies the result; this volatile write publishes
        // the instance.
        cached = (VM) assemViewModel;
        return (VM) assemViewModel;
    }

    @Override
    public boolean isInitialized() {
        // Takes no lock, so a creation still in progress reads as not initialized.
        return cached != null;
    }
}

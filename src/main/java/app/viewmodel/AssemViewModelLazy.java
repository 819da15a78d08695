/*
 * Kotlin Lazy that, on first read, gets an AssemViewModel from a SharedViewModelProvider scoped to
 * a lifecycle, optionally under a key. It then wires the model once with its lifecycle, container,
 * assembler, hierarchy-data producer and initial state. Later reads return the cached model
 * without touching the provider. The constructor only stores producer functions, and none of them
 * runs until getValue. The companion's initViewModel skips a model that reports itself as already
 * initialized, so models shared between owners keep their first setup.
 */
package app.viewmodel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SharedViewModelProvider;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import logic.LogicAssem;

import store.AssemAssembler;
import store.AssemContainer;

import app.subscribe.AssemFragmentState;
import app.subscribe.StateHolder;

public final class AssemViewModelLazy<S extends AssemFragmentState, VM extends AssemViewModel<S>> implements Lazy<VM> {
    public static final Companion companion = new Companion(null);
    /**
     * Volatile so a model stored under the lock is seen by threads taking the unlocked fast path.
     */
    private volatile VM cachedModel;
    private final Function0<AssemAssembler> callbackProducer;
    private final KClass<VM> viewModelClass;
    private final Function1<S, S> argumentsAcceptor;
    private final Function0<StateHolder<S>> dispatcherFactory;
    private final Function0<LogicAssem> extrasProducer;
    private final Function0<ViewModelProvider.Factory> factoryProducer;
    private final Function0<String> key;
    private final Function0<LifecycleOwner> lifecycleProducer;
    private final Function0<AssemContainer> stateProducer;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The container and assembler producers may be null, in which case null is set; the
         * hierarchy-data producer is stored as is, not invoked. The lifecycle is held only through
         * a weak reference, and initState runs last, after the other fields are set.
         */
        public final <S extends AssemFragmentState> void initViewModel(AssemViewModel<S> assemViewModel, Function0<? extends LifecycleOwner> lifecycleProducer, Function0<AssemContainer> stateProducer, Function0<AssemAssembler> callbackProducer, Function0<? extends LogicAssem> extrasProducer, Function0<? extends StateHolder<S>> dispatcherFactory, Function1<? super S, ? extends S> argumentsAcceptor) {
            Intrinsics.checkNotNullParameter(assemViewModel, "viewModel");
            Intrinsics.checkNotNullParameter(lifecycleProducer, "lifecycleProducer");
            Intrinsics.checkNotNullParameter(dispatcherFactory, "dispatcherFactory");
            Intrinsics.checkNotNullParameter(argumentsAcceptor, "argumentsAcceptor");
            // A view model shared between owners is only set up once
            if (!assemViewModel.isInitialized()) {
                assemViewModel.setLifecycleRef(new WeakReference<>(lifecycleProducer.invoke().getLifecycle()));
                assemViewModel.setContainer(stateProducer != null ? stateProducer.invoke() : null);
                assemViewModel.setAssemAssembler(callbackProducer != null ? callbackProducer.invoke() : null);
                assemViewModel.setHierarchyDataVScopeProducer(extrasProducer);
                assemViewModel.initState(dispatcherFactory.invoke(), argumentsAcceptor);
            }
        }
    }

    /**
     * key, stateProducer, callbackProducer and extrasProducer may be null; the other five are
     * checked and throw when null.
     */
    public AssemViewModelLazy(KClass<VM> viewModelClass, Function0<String> key, Function0<? extends StateHolder<S>> dispatcherFactory, Function0<? extends LifecycleOwner> lifecycleProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer, Function1<? super S, ? extends S> argumentsAcceptor, Function0<AssemContainer> stateProducer, Function0<AssemAssembler> callbackProducer, Function0<? extends LogicAssem> extrasProducer) {
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(dispatcherFactory, "dispatcherFactory");
        Intrinsics.checkNotNullParameter(lifecycleProducer, "lifecycleProducer");
        Intrinsics.checkNotNullParameter(factoryProducer, "factoryProducer");
        Intrinsics.checkNotNullParameter(argumentsAcceptor, "argumentsAcceptor");
        this.viewModelClass = viewModelClass;
        this.key = key;
        this.dispatcherFactory = (Function0<StateHolder<S>>) (Function0) dispatcherFactory;
        this.lifecycleProducer = (Function0<LifecycleOwner>) lifecycleProducer;
        this.factoryProducer = (Function0<ViewModelProvider.Factory>) factoryProducer;
        this.argumentsAcceptor = (Function1<S, S>) (Function1) argumentsAcceptor;
        this.stateProducer = stateProducer;
        this.callbackProducer = callbackProducer;
        this.extrasProducer = (Function0<LogicAssem>) extrasProducer;
    }

    @Override
    public boolean isInitialized() {
        // Becomes true only after resolveModel has set up and stored the model.
        return this.cachedModel != null;
    }

    @Override
    public VM getValue() {
        return resolveModel();
    }

    private final VM resolveModel() {
        VM vm = this.cachedModel;
        if (vm == null) {
            // Locks on the view model's class object, so lazies for the same class, even on
            // different owners, create their models one at a time. The second null check inside
            // the lock stops a thread that waited from creating the model again.
            synchronized (JvmClassMappingKt.getJavaClass(this.viewModelClass)) {
                vm = this.cachedModel;
                if (vm == null) {
                    // Producers run inside the lock, and lifecycleProducer is called here and
                    // again inside initViewModel.
                    ViewModelProvider.Factory factory = this.factoryProducer.invoke();
                    // A non-null key function selects the keyed get, which also takes the key's
                    // value; otherwise the model is got by its class alone.
                    if (this.key != null) {
                        SharedViewModelProvider provider = new SharedViewModelProvider(factory);
                        Lifecycle lifecycle = this.lifecycleProducer.invoke().getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleProducer().lifecycle");
                        vm = provider.get(lifecycle, this.key.invoke(), JvmClassMappingKt.getJavaClass(this.viewModelClass));
                    } else {
                        SharedViewModelProvider provider = new SharedViewModelProvider(factory);
                        Lifecycle lifecycle = this.lifecycleProducer.invoke().getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycleProducer().lifecycle");
                        vm = provider.get(lifecycle, JvmClassMappingKt.getJavaClass(this.viewModelClass));
                    }
                    // Setup happens before the model is stored, so a thread on the fast path never
                    // receives a model that has not been through initViewModel.
                    companion.initViewModel(vm, this.lifecycleProducer, this.stateProducer, this.callbackProducer, this.extrasProducer, this.dispatcherFactory, this.argumentsAcceptor);
                    this.cachedModel = vm;
                }
            }
        }
        return vm;
    }
}

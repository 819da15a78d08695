package com.bytedance.assem.arch.viewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.subscribe.AssemFragmentState;
import app.subscribe.StateHolder;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logic.LogicAssem;

import store.AssemAssembler;
import store.AssemContainer;

/**
 * A view model whose state S lives in a StateHolder. The lazy that creates it (AssemVMLazy) hands
 * in where it lives (lifecycle, container, assembler, scope) and then initState, which starts the
 * state from defaultState() as the arguments acceptor shapes it; onPrepared runs after that.
 * setState reduces the state at once; subscribers (ViewModelSubscriber) are told on the main thread.
 */
public abstract class AssemViewModel<S extends AssemFragmentState> extends ViewModel {
    private StateHolder<S> store;
    private WeakReference<Lifecycle> lifecycleRef;
    private AssemContainer container;
    private AssemAssembler assemAssembler;
    private Function0<? extends LogicAssem> hierarchyDataVScopeProducer;
    private volatile boolean initialized;

    /** The state the view model starts from. */
    protected abstract S defaultState();

    /** Runs once the state is set up. */
    protected void onPrepared() {
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final boolean isInit() {
        return initialized;
    }

    public final void setLifecycleRef(WeakReference<Lifecycle> lifecycleRef) {
        this.lifecycleRef = lifecycleRef;
    }

    /** The lifecycle of the owner the view model was created for, or null once it is gone. */
    public final Lifecycle getLifecycle() {
        WeakReference<Lifecycle> ref = lifecycleRef;
        return ref != null ? ref.get() : null;
    }

    public final void setContainer(AssemContainer container) {
        this.container = container;
    }

    public final AssemContainer getContainer() {
        return container;
    }

    public final void setAssemAssembler(AssemAssembler assemAssembler) {
        this.assemAssembler = assemAssembler;
    }

    public final AssemAssembler getAssemAssembler() {
        return assemAssembler;
    }

    public final void setHierarchyDataVScopeProducer(Function0<? extends LogicAssem> producer) {
        this.hierarchyDataVScopeProducer = producer;
    }

    /** The logic scope the view model belongs to, made on first ask; null without one. */
    public final LogicAssem getLogicAssem() {
        Function0<? extends LogicAssem> producer = hierarchyDataVScopeProducer;
        return producer != null ? producer.invoke() : null;
    }

    /**
     * Called once, by the lazy that created the view model; later calls (a shared view model
     * reached again) are ignored.
     */
    public final synchronized void initState(StateHolder<S> store, Function1<? super S, ? extends S> argumentsAcceptor) {
        if (initialized) {
            return;
        }
        this.store = store;
        store.setScope(ViewModelKt.getViewModelScope(this));
        store.setDefaultState(argumentsAcceptor.invoke(defaultState()));
        initialized = true;
        onPrepared();
    }

    public final StateHolder<S> getStore() {
        StateHolder<S> holder = store;
        if (holder == null) {
            throw new IllegalStateException(getClass().getName() + " is used before its state was set up");
        }
        return holder;
    }

    public final S getState() {
        return getStore().getState();
    }

    public final void setState(Function1<? super S, ? extends S> reducer) {
        getStore().reduce(reducer);
    }

    public final void withState(Function1<? super S, Unit> block) {
        block.invoke(getState());
    }

    /** Whether subscribers are list items that get their deliveries through their host. */
    public boolean isReuse() {
        return false;
    }

    /** Whether subscribers bind to their view's lifecycle rather than their host's. */
    public boolean isViewLifecycleBound() {
        return false;
    }

    /** Options this view model gives every subscription; none by default. */
    public Object getConfigOption() {
        return null;
    }

    @Override
    protected void onCleared() {
        StateHolder<S> holder = store;
        if (holder != null) {
            holder.dispose();
        }
        super.onCleared();
    }
}

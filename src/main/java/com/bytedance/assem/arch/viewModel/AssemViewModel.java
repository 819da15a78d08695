package com.bytedance.assem.arch.viewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.lang.ref.WeakReference;

import app.subscribe.AssemFragmentState;
import app.subscribe.StateHolder;
import app.subscribe.SubscribeConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import logic.LogicAssem;

import store.AssemAssembler;
import store.AssemContainer;

/**
 * A view model of assems: it holds one immutable state in a StateHolder, starting from
 * defaultState(), and changes it only through reducers. AssemVMLazy makes it, hands it its
 * host's data and service stores, then calls initState.
 */
public abstract class AssemViewModel<S extends AssemFragmentState> extends ViewModel {
    private StateHolder<S> store;

    private boolean init;

    private WeakReference<Lifecycle> lifecycleRef;

    private AssemContainer container;

    private AssemAssembler assemAssembler;

    private Function0<? extends LogicAssem> hierarchyDataVScopeProducer;

    /** The state the view model starts from. */
    protected abstract S defaultState();

    /** Called once, when the state is set up. */
    protected void onPrepared() {
    }

    /**
     * Sets up the state the first time: holder keeps it, starting from the default state as
     * argumentsAcceptor changes it. Later calls (the same view model requested again) keep it.
     */
    public final void initState(StateHolder<S> holder, Function1<? super S, ? extends S> argumentsAcceptor) {
        if (init) {
            return;
        }
        store = holder;
        holder.setScope(ViewModelKt.getViewModelScope(this));
        holder.setDefaultState(argumentsAcceptor.invoke(defaultState()));
        init = true;
        onPrepared();
    }

    public final boolean isInit() {
        return init;
    }

    public final StateHolder<S> getStore() {
        return store;
    }

    public final S getState() {
        return store.getState();
    }

    /** Queues reducer after the reductions queued before it. */
    public final void setState(Function1<? super S, ? extends S> reducer) {
        store.reduceLater(reducer);
    }

    /** Applies reducer now. */
    public final void setStateImmediate(Function1<? super S, ? extends S> reducer) {
        store.reduce(reducer);
    }

    /** Hands the state to block once the reductions queued before it have run. */
    public final void withState(Function1<? super S, Unit> block) {
        store.readState(block);
    }

    /** Whether subscriptions deliver through the receiver holder (reused hosts) instead of directly. */
    public boolean isReuse() {
        return false;
    }

    /** Whether subscribers bind to their view's lifecycle instead of their host's. */
    public boolean isViewLifecycleBound() {
        return false;
    }

    /** The subscription config this view model asks for; null for the subscriber's own. */
    public SubscribeConfig<?> getConfigOption() {
        return null;
    }

    public final Lifecycle getLifecycle() {
        return lifecycleRef == null ? null : lifecycleRef.get();
    }

    public final void setLifecycleRef(WeakReference<Lifecycle> lifecycleRef) {
        this.lifecycleRef = lifecycleRef;
    }

    /** The data store of the host (hierarchy data is read from it). */
    public final AssemContainer getContainer() {
        return container;
    }

    public final void setContainer(AssemContainer container) {
        this.container = container;
    }

    /** The service store of the host. */
    public final AssemAssembler getAssemAssembler() {
        return assemAssembler;
    }

    public final void setAssemAssembler(AssemAssembler assemAssembler) {
        this.assemAssembler = assemAssembler;
    }

    public final Function0<? extends LogicAssem> getHierarchyDataVScopeProducer() {
        return hierarchyDataVScopeProducer;
    }

    public final void setHierarchyDataVScopeProducer(Function0<? extends LogicAssem> producer) {
        this.hierarchyDataVScopeProducer = producer;
    }

    @Override
    protected void onCleared() {
        if (store != null) {
            store.dispose();
        }
    }
}

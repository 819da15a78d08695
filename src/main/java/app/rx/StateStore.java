/*
 * Holds a lazily created state container and turns its state stream into subscriptions. Callers
 * change or read state through reduce, reduceLater and readState, and subscribe either to the
 * whole state or to one to four properties. Each property subscription builds a mapper and a
 * consumer, then takes one of two paths. When observer reuse is enabled it shares a cached
 * observer per key; otherwise it builds its own filtered, mapped Rx chain bound to an optional
 * lifecycle. Every subscription's disposable is collected in one CompositeDisposable, which
 * dispose clears.
 */
package app.rx;

import androidx.lifecycle.LifecycleOwner;

import app.assem.AssemActiveState;

import com.bytedance.assem.jedi_vm.viewModel.LifecycleAwareObserver;
import com.bytedance.assem.vm.v2.LifecycleAwareObserverNew;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;

import observer.StateSubscriber;
import observer.ObserverKey;
import observer.StateObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import kotlin.reflect.KProperty1;

import schedule.HandlerScheduler;
import schedule.MainScheduler;
import schedule.StateContainer;
import schedule.StateContainerImpl;

import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.subscribe.AssemFragmentState;
import app.subscribe.StateHolder;
import app.subscribe.SubscribeConfig;
import app.subscribe.Subscription;

import assem.vm.AssemFlags;
import app.webview3.Async;
import com.bytedance.jedi.arch.Tuple1;
import app.webview3.Tuple2;
import com.bytedance.jedi.arch.Tuple3;
import app.webview3.Tuple4;

public final class StateStore<S extends AssemFragmentState> implements StateHolder<S> {
    public CoroutineScope scope;
    public S defaultState;
    private final boolean enabled;
    /**
     * Holds the disposable of every subscription, shared-observer connection and removal handle
     * that passes through disposeOnClear.
     */
    private final CompositeDisposable disposables;
    /**
     * Resolved on the first getStore call and reused afterwards. The container starts from
     * getDefaultState at that moment, so setDefaultState must come before any state access or
     * subscription, and later calls to it don't change the container.
     */
    private final Lazy lazyStore;
    /**
     * Read and written only inside synchronized (this) blocks, so the check and the insert for a
     * key in subscribeWithCache happen together.
     */
    private final ConcurrentHashMap<ObserverKey, StateObserver<S>> observers;

    public StateStore(boolean enabled) {
        this.enabled = enabled;
        disposables = new CompositeDisposable();
        // Creates the state container lazily, starting from the default state
        final class ContainerFactory extends Lambda<StateContainerImpl<S>> implements Function0<StateContainerImpl<S>> {
            @Override
            public final StateContainerImpl<S> invoke() {
                // The container's scheduler runs on the same shared executor that
                // isObserveOnExecutor selects for delivery.
                Executor executor = AssemFlags.INSTANCE.getExecutor();
                S initial = StateStore.this.getDefaultState();
                Scheduler source = Schedulers.from(executor);
                Intrinsics.checkNotNullExpressionValue(source, "from(executor)");
                return new StateContainerImpl<>(initial, source);
            }

            ContainerFactory() {
                super(0);
            }
        }
        // Kotlin's default lazy mode is synchronized, so concurrent first accesses still build a
        // single container.
        lazyStore = LazyKt.lazy(new ContainerFactory());
        observers = new ConcurrentHashMap<>();
    }

    public StateStore() {
        this(false);
    }

    /**
     * Bit 0 of mask marks enabled as omitted. For example, mask 1 with enabled true still yields
     * false, while mask 0 keeps the given value; other bits and the marker are ignored.
     */
    public StateStore(boolean enabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enabled);
    }

    /**
     * Static accessor that lets nested helpers reach private members; DisposableCollector uses it
     * to remove its disposable.
     */
    public static final CompositeDisposable disposablesOf(StateStore store) {
        return store.disposables;
    }

    public static final Observable stateStreamOf(StateStore store) {
        return store.getStateStream();
    }

    /**
     * Forwards unchanged to subscribeLifecycle; the non-reuse path of each property subscription
     * routes through it.
     */
    public static final Disposable subscribeLifecycleStatic(StateStore store, Observable source, LifecycleOwner lifecycleOwner,
            boolean sticky, boolean launchOnce, Scheduler dispatchTo, AssemActiveState activeState, Function1 error,
            Function1 success) {
        return store.subscribeLifecycle(source, lifecycleOwner, sticky, launchOnce, dispatchTo, activeState, error, success);
    }

    /**
     * Forwards unchanged to subscribeWithCache, which the observer-reuse path uses.
     */
    public static final Subscription subscribeWithCacheStatic(StateStore store, LifecycleOwner owner, SubscribeConfig config,
            Function1 mapper, Function1 error, Function0 predicate, Function1 success) {
        return store.subscribeWithCache(owner, config, mapper, error, predicate, success);
    }

    @Override
    public void setScope(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "<set-?>");
        this.scope = coroutineScope;
    }

    @Override
    public void setDefaultState(S state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.defaultState = state;
    }

    public S getDefaultState() {
        S state = this.defaultState;
        if (state != null) {
            return state;
        }
        // Throws when setDefaultState was never called, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("defaultState");
        return null;
    }

    /**
     * Every state read, update and subscription goes through here, so the first one runs
     * ContainerFactory.
     */
    private final StateContainer<S> getStore() {
        return (StateContainer) this.lazyStore.getValue();
    }

    private final Observable<S> getStateStream() {
        return this.getStore().getStateFlow();
    }

    @Override
    public S getState() {
        return this.getStore().getState();
    }

    /**
     * Forwards the reducer to the container's updateState. reduceLater hands it to setState
     * instead, and readState passes its block to observe.
     */
    @Override
    public void reduce(Function1<? super S, ? extends S> reducer) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        this.getStore().updateState(reducer);
    }

    @Override
    public void readState(Function1<? super S, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.getStore().observe(block);
    }

    @Override
    public void reduceLater(Function1<? super S, ? extends S> reducer) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        this.getStore().setState(reducer);
    }

    /**
     * Subscribes to one Async property and dispatches each value through ResultDispatcher. Here
     * error handles only Fail values. Both paths pass null as the stream error handler, so stream
     * errors go to the crash reporter.
     */
    @Override
    public <R> Subscription subscribeSelect(LifecycleOwner lifecycleOwner, KProperty1<S, ? extends Async<? extends R>> prop,
            SubscribeConfig<Tuple1<Async<R>>> config, Function0<Boolean> predicate,
            Function1<? super Throwable, Unit> error, Function0<Unit> loading, Function1<? super R, Unit> success) {
        Intrinsics.checkNotNullParameter(prop, "prop");
        Intrinsics.checkNotNullParameter(config, "config");
        SelectMapper action = new SelectMapper(prop);
        ResultDispatcher dispatcher = new ResultDispatcher(loading, error, success);
        AssemFlags flags = AssemFlags.INSTANCE;
        Subscription subscription;
        // The flag chooses between a shared observer per key and a private Rx chain for this call;
        // both paths return a Subscription.
        if (flags.isObserverReuseEnabled()) {
            subscription = subscribeWithCacheStatic(this, lifecycleOwner, config, action, null, predicate, dispatcher);
        } else {
            Observable stateStream = stateStreamOf(this);
            // The predicate is checked before mapping, so a false predicate drops the state
            // without reading the property.
            BooleanFilter filter = new BooleanFilter(predicate);
            Observable filtered = stateStream.filter(new PredicateAdapter(filter, null));
            DelegatingFunction mapper = new DelegatingFunction(action);
            // subscribeOn uses the config's scheduler, while the observeOn applied inside
            // subscribeLifecycle decides where callbacks run.
            Observable mapped = filtered.map(new FunctionApply(mapper, null)).subscribeOn(config.getSubscribeScheduler());
            // With isTakeOnce the mapped stream gets the take(1L) wrapper; otherwise it is used as
            // is.
            Observable upstream = config.isTakeOnce() ? mapped.take(1L) : mapped;
            Executor executor = flags.getExecutor();
            boolean sticky = config.isSticky();
            AssemActiveState activeState = config.getActiveState();
            // With isObserveOnExecutor true, values are delivered on the shared executor; with
            // false, on the main-thread scheduler.
            Scheduler dispatchTo = config.isObserveOnExecutor() ? Schedulers.from(executor) : MainScheduler.getMainScheduler();
            Intrinsics.checkNotNullExpressionValue(upstream, "upstream");
            // launchOnce is always false here. sticky and activeState come from config and reach
            // LifecycleAwareObserver only when an owner is given.
            subscription = SubscriptionBridgeKt.toBridge(subscribeLifecycleStatic(this, upstream, lifecycleOwner, sticky,
                    false, dispatchTo, activeState, null, new MainThreadAction((SubscribeConfig) config, dispatcher)));
        }
        return subscription;
    }

    // Shares one observer per owner and active state; only the first subscriber connects it to the state stream
    private final <R> Subscription subscribeWithCache(LifecycleOwner owner, SubscribeConfig<R> config,
            Function1<? super S, ? extends R> mapper, Function1<? super Throwable, Unit> error,
            Function0<Boolean> predicate, Function1<? super R, Unit> success) {
        // Observers are looked up by this key, so calls whose keys match share one observer and
        // one connection to the state stream.
        ObserverKey key = new ObserverKey(owner, config.getActiveState());
        // Records whether the key existed before this call. On the first call for a key the lookup
        // is null, so it becomes 0 and the observer is created and connected. A second call finds
        // it, keeps 1 and only adds its subscriber.
        int hasObserver = 1;
        StateSubscriber launchConfig;
        // Built before the lock is taken. The sticky flag is passed negated, and a null error
        // falls back to the crash reporter.
        launchConfig = new StateSubscriber<>(config, mapper, success, !config.isSticky(),
                error == null ? CrashLogging.getReporter() : error);
        StateObserver targetObserver;
        // The lock makes lookup, insert, connection and addSubscriber a single step, so two
        // concurrent first calls for one key can't both connect the stream. dispose takes the same
        // lock.
        synchronized (this) {
            if (this.observers.get(key) == null) {
                hasObserver = 0;
            }
            targetObserver = this.observers.get(key);
            if (targetObserver == null) {
                // With an owner, the observer follows that lifecycle and the config's active
                // state; without one, a plain StateObserver is used.
                if (owner != null) {
                    targetObserver = new LifecycleAwareObserverNew<>(owner, config.getActiveState());
                } else {
                    targetObserver = new StateObserver<>();
                }
                this.observers.put(key, targetObserver);
            }
            if (hasObserver == 0) {
                // The filter predicate and dispatch scheduler come from the call that creates the
                // observer. Later calls with the same key reuse that chain, so their own predicate
                // and isObserveOnExecutor are not applied to it.
                Observable<S> upstream = this.getStateStream();
                Function1 condition = new ConditionEvaluator(predicate);
                Observer subscriber = upstream.filter(state -> matchesPredicate(condition, state))
                        .observeOn(config.isObserveOnExecutor() ? Schedulers.from(AssemFlags.INSTANCE.getExecutor())
                                : MainScheduler.getMainScheduler())
                        .subscribeWith(targetObserver);
                Intrinsics.checkNotNullExpressionValue(subscriber, "isActive: ActiveFetcher?\u2026 .subscribeWith(observer)");
                // The connection sits in disposables, so removing subscribers never ends it; only
                // dispose does.
                this.disposeOnClear((Disposable) subscriber);
            }
            // Runs for both new and existing observers; for a new observer it runs after the
            // connection is made.
            targetObserver.addSubscriber(launchConfig);
        }
        // Disposing the returned handle removes only this caller's StateSubscriber. The shared
        // observer stays connected for the others.
        return SubscriptionBridgeKt.toBridge(
                this.disposeOnClear(launchConfig.toDisposable(new DisposeAction(targetObserver, launchConfig))));
    }

    /**
     * Unboxes the ConditionEvaluator result into the primitive boolean Rx's filter expects.
     */
    private static final boolean matchesPredicate(Function1 predicate, Object state) {
        Intrinsics.checkNotNullParameter(predicate, "$tmp0");
        return (Boolean) predicate.invoke(state);
    }

    /**
     * Adds the disposable to disposables and returns the same instance, so callers can chain;
     * everything added here is disposed by dispose.
     */
    public Disposable disposeOnClear(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        this.disposables.add(disposable);
        return disposable;
    }

    /**
     * Subscribes source either plainly or through a LifecycleAwareObserver. It applies observeOn
     * first when dispatchTo is non-null; a null dispatchTo delivers on whatever thread emits.
     */
    private final <T> Disposable subscribeLifecycle(Observable<T> source, LifecycleOwner lifecycleOwner, boolean sticky,
            boolean launchOnce, Scheduler dispatchTo, AssemActiveState activeState,
            Function1<? super Throwable, Unit> error, Function1<? super T, Unit> success) {
        Observable<T> upstream = source;
        Function1<? super Throwable, Unit> errorHandler = error;
        // Without an owner nothing ties the subscription to a lifecycle, and sticky, launchOnce
        // and activeState are not used. It lasts until disposed or until dispose clears
        // disposables.
        if (lifecycleOwner == null) {
            Disposable disposable = (dispatchTo != null ? source.observeOn(dispatchTo) : upstream)
                    .subscribe(value -> invokeSuccess(success, value), throwable -> invokeError(error, throwable));
            Intrinsics.checkNotNullExpressionValue(disposable, "source\n                .\u2026ke(it)\n                })");
            return this.disposeOnClear(disposable);
        }
        LifecycleAwareObserver lifecycleAwareObserver;
        // Drops the observer's disposable from this store once the observer is done with it
        final class DisposableCollector extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                collect((Disposable) o);
                return Unit.INSTANCE;
            }

            public final void collect(Disposable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // CompositeDisposable.delete removes the entry without disposing it, so the set
                // doesn't keep disposables the observer has finished with.
                StateStore.disposablesOf(StateStore.this).delete(it);
            }

            DisposableCollector() {
                super(1);
            }
        }
        // sticky is passed negated, as in subscribeWithCache, and a null error is replaced by the
        // crash reporter.
        Observer subscriber = (dispatchTo != null ? source.observeOn(dispatchTo) : upstream)
                .subscribeWith(lifecycleAwareObserver = new LifecycleAwareObserver<>(lifecycleOwner, !sticky, launchOnce,
                        activeState, success, error == null ? CrashLogging.getReporter() : errorHandler,
                        new DisposableCollector()));
        Intrinsics.checkNotNullExpressionValue(subscriber, "private fun <T> lifecycl\u2026 ).disposeOnClear()\n    }");
        return this.disposeOnClear((Disposable) subscriber);
    }

    private static final void invokeSuccess(Function1 success, Object value) {
        Intrinsics.checkNotNullParameter(success, "$tmp0");
        success.invoke(value);
    }

    /**
     * A null error handler falls back to the crash reporter, so stream errors on the owner-less
     * path still reach a handler.
     */
    private static final void invokeError(Function1 error, Throwable throwable) {
        (error == null ? CrashLogging.getReporter() : error).invoke(throwable);
    }

    /**
     * Takes the same two paths as subscribeSelect, but ValueMapper and ValueConsumer pass the
     * property value through unchanged. Here error is forwarded as the stream error handler.
     */
    @Override
    public <A> Subscription subscribeGeneric(LifecycleOwner lifecycleOwner, KProperty1<S, ? extends A> prop1,
            SubscribeConfig<Tuple1<A>> config, Function0<Boolean> predicate, Function1<? super Throwable, Unit> error,
            Function1<? super A, Unit> subscriber) {
        Intrinsics.checkNotNullParameter(prop1, "prop1");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        ValueMapper action = new ValueMapper(prop1);
        ValueConsumer consumer = new ValueConsumer(subscriber);
        AssemFlags flags = AssemFlags.INSTANCE;
        Subscription subscription;
        if (flags.isObserverReuseEnabled()) {
            // On this path error becomes the StateSubscriber's error handler, and a null one falls
            // back to the crash reporter.
            subscription = subscribeWithCacheStatic(this, lifecycleOwner, config, action, error, predicate, consumer);
        } else {
            Observable stateStream = stateStreamOf(this);
            BooleanFilter filter = new BooleanFilter(predicate);
            Observable filtered = stateStream.filter(new PredicateAdapter(filter, null));
            DelegatingFunction mapper = new DelegatingFunction(action);
            Observable mapped = filtered.map(new FunctionApply(mapper, null)).subscribeOn(config.getSubscribeScheduler());
            // With isTakeOnce, if three states pass the predicate, only the first mapped value
            // reaches the consumer, and then the chain completes.
            Observable upstream = config.isTakeOnce() ? mapped.take(1L) : mapped;
            Executor executor = flags.getExecutor();
            boolean sticky = config.isSticky();
            AssemActiveState activeState = config.getActiveState();
            Scheduler dispatchTo = config.isObserveOnExecutor() ? Schedulers.from(executor) : MainScheduler.getMainScheduler();
            Intrinsics.checkNotNullExpressionValue(upstream, "upstream");
            subscription = SubscriptionBridgeKt.toBridge(subscribeLifecycleStatic(this, upstream, lifecycleOwner, sticky,
                    false, dispatchTo, activeState, error, new MainThreadAction((SubscribeConfig) config, consumer)));
        }
        return subscription;
    }

    /**
     * Reads two properties per state with PairMapper and spreads them into the two-argument
     * subscriber with PairConsumer; otherwise the same as subscribeGeneric.
     */
    @Override
    public <A, B> Subscription subscribePair(LifecycleOwner lifecycleOwner, KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2, SubscribeConfig<Tuple2<A, B>> config, Function0<Boolean> predicate,
            Function1<? super Throwable, Unit> error, Function2<? super A, ? super B, Unit> subscriber) {
        Intrinsics.checkNotNullParameter(prop1, "prop1");
        Intrinsics.checkNotNullParameter(prop2, "prop2");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        PairMapper action = new PairMapper(prop1, prop2);
        PairConsumer consumer = new PairConsumer(subscriber);
        AssemFlags flags = AssemFlags.INSTANCE;
        Subscription subscription;
        if (flags.isObserverReuseEnabled()) {
            subscription = subscribeWithCacheStatic(this, lifecycleOwner, config, action, error, predicate, consumer);
        } else {
            Observable stateStream = stateStreamOf(this);
            BooleanFilter filter = new BooleanFilter(predicate);
            Observable filtered = stateStream.filter(new PredicateAdapter(filter, null));
            DelegatingFunction mapper = new DelegatingFunction(action);
            Observable mapped = filtered.map(new FunctionApply(mapper, null)).subscribeOn(config.getSubscribeScheduler());
            Observable upstream = config.isTakeOnce() ? mapped.take(1L) : mapped;
            Executor executor = flags.getExecutor();
            boolean sticky = config.isSticky();
            AssemActiveState activeState = config.getActiveState();
            Scheduler dispatchTo = config.isObserveOnExecutor() ? Schedulers.from(executor) : MainScheduler.getMainScheduler();
            Intrinsics.checkNotNullExpressionValue(upstream, "upstream");
            subscription = SubscriptionBridgeKt.toBridge(subscribeLifecycleStatic(this, upstream, lifecycleOwner, sticky,
                    false, dispatchTo, activeState, error, new MainThreadAction((SubscribeConfig) config, consumer)));
        }
        return subscription;
    }

    /**
     * Same flow as subscribePair, with TripleMapper and TripleConsumer handling three properties.
     */
    @Override
    public <A, B, C> Subscription subscribeTriple(LifecycleOwner lifecycleOwner, KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, SubscribeConfig<Tuple3<A, B, C>> config,
            Function0<Boolean> predicate, Function1<? super Throwable, Unit> error,
            Function3<? super A, ? super B, ? super C, Unit> subscriber) {
        Intrinsics.checkNotNullParameter(prop1, "prop1");
        Intrinsics.checkNotNullParameter(prop2, "prop2");
        Intrinsics.checkNotNullParameter(prop3, "prop3");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        TripleMapper action = new TripleMapper(prop1, prop2, prop3);
        TripleConsumer consumer = new TripleConsumer(subscriber);
        AssemFlags flags = AssemFlags.INSTANCE;
        Subscription subscription;
        if (flags.isObserverReuseEnabled()) {
            subscription = subscribeWithCacheStatic(this, lifecycleOwner, config, action, error, predicate, consumer);
        } else {
            Observable stateStream = stateStreamOf(this);
            BooleanFilter filter = new BooleanFilter(predicate);
            Observable filtered = stateStream.filter(new PredicateAdapter(filter, null));
            DelegatingFunction mapper = new DelegatingFunction(action);
            Observable mapped = filtered.map(new FunctionApply(mapper, null)).subscribeOn(config.getSubscribeScheduler());
            Observable upstream = config.isTakeOnce() ? mapped.take(1L) : mapped;
            Executor executor = flags.getExecutor();
            boolean sticky = config.isSticky();
            AssemActiveState activeState = config.getActiveState();
            Scheduler dispatchTo = config.isObserveOnExecutor() ? Schedulers.from(executor) : MainScheduler.getMainScheduler();
            Intrinsics.checkNotNullExpressionValue(upstream, "upstream");
            subscription = SubscriptionBridgeKt.toBridge(subscribeLifecycleStatic(this, upstream, lifecycleOwner, sticky,
                    false, dispatchTo, activeState, error, new MainThreadAction((SubscribeConfig) config, consumer)));
        }
        return subscription;
    }

    /**
     * Same flow as subscribePair, with QuadMapper and QuadConsumer handling four properties.
     */
    @Override
    public <A, B, C, D> Subscription subscribeQuad(LifecycleOwner lifecycleOwner, KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4,
            SubscribeConfig<Tuple4<A, B, C, D>> config, Function0<Boolean> predicate,
            Function1<? super Throwable, Unit> error,
            Function4<? super A, ? super B, ? super C, ? super D, Unit> subscriber) {
        Intrinsics.checkNotNullParameter(prop1, "prop1");
        Intrinsics.checkNotNullParameter(prop2, "prop2");
        Intrinsics.checkNotNullParameter(prop3, "prop3");
        Intrinsics.checkNotNullParameter(prop4, "prop4");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        QuadMapper action = new QuadMapper(prop1, prop2, prop3, prop4);
        QuadConsumer consumer = new QuadConsumer(subscriber);
        AssemFlags flags = AssemFlags.INSTANCE;
        Subscription subscription;
        if (flags.isObserverReuseEnabled()) {
            subscription = subscribeWithCacheStatic(this, lifecycleOwner, config, action, error, predicate, consumer);
        } else {
            Observable stateStream = stateStreamOf(this);
            BooleanFilter filter = new BooleanFilter(predicate);
            Observable filtered = stateStream.filter(new PredicateAdapter(filter, null));
            DelegatingFunction mapper = new DelegatingFunction(action);
            Observable mapped = filtered.map(new FunctionApply(mapper, null)).subscribeOn(config.getSubscribeScheduler());
            Observable upstream = config.isTakeOnce() ? mapped.take(1L) : mapped;
            Executor executor = flags.getExecutor();
            boolean sticky = config.isSticky();
            AssemActiveState activeState = config.getActiveState();
            Scheduler dispatchTo = config.isObserveOnExecutor() ? Schedulers.from(executor) : MainScheduler.getMainScheduler();
            Intrinsics.checkNotNullExpressionValue(upstream, "upstream");
            subscription = SubscriptionBridgeKt.toBridge(subscribeLifecycleStatic(this, upstream, lifecycleOwner, sticky,
                    false, dispatchTo, activeState, error, new MainThreadAction((SubscribeConfig) config, consumer)));
        }
        return subscription;
    }

    /**
     * Delivers the whole state with no mapping and never takes the shared-observer path. Callbacks
     * always run on the main-thread scheduler, whatever isObserveOnExecutor says.
     */
    @Override
    public Subscription subscribeState(LifecycleOwner lifecycleOwner, SubscribeConfig<S> config,
            Function1<? super Throwable, Unit> error, Function0<Boolean> predicate,
            Function1<? super S, Unit> subscriber) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(subscriber, "subscriber");
        Observable<S> stateStream = this.getStateStream().subscribeOn(config.getSubscribeScheduler());
        Observable upstream = config.isTakeOnce() ? stateStream.take(1L) : stateStream;
        boolean sticky = config.isSticky();
        AssemActiveState activeState = config.getActiveState();
        HandlerScheduler dispatchTo = MainScheduler.getMainScheduler();
        Intrinsics.checkNotNullExpressionValue(upstream, "it");
        return SubscriptionBridgeKt.toBridge(this.subscribeLifecycle(upstream, lifecycleOwner, sticky, false, dispatchTo,
                activeState, error, subscriber));
    }

    /**
     * Clearing disposables disposes every collected subscription and connection. Emptying
     * observers means the next cached subscription for any key builds and connects a new observer.
     * The lock keeps this from interleaving with subscribeWithCache.
     */
    @Override
    public void dispose() {
        synchronized (this) {
            this.disposables.clear();
            this.observers.clear();
        }
    }
}

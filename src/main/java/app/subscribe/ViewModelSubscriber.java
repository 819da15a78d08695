/*
 * Lets a receiver-owning component subscribe to an AssemViewModel's store: to the whole state, to
 * one Async property, or to one to four selected properties. Each default method forwards to a
 * static impl in ViewModelSubscribeKt, which brackets the store registration with tracker start
 * and end events and takes one of two paths chosen by viewModel.isReuse(). The reuse path binds to
 * the scope provider's lifecycle owner, skips the receiver gate, and posts each update through
 * HostDispatcher as a captured callback. The other path picks a view or host lifecycle owner,
 * gates delivery through createReceiverCheck and calls the subscriber inline. The WithDefaults
 * helpers fill in masked default arguments before calling back through the interface.
 */
package app.subscribe;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import app.perf.event.EventTracker;

import host.HostDispatcher;
import host.ReceiverGate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.assem.perf.ViewModelSubscribeKey;
import app.assem.perf.ViewModelSubscribeParams;


import com.bytedance.jedi.arch.Receiver;
import com.bytedance.jedi.arch.ReceiverProvider;
import receiver.ScopeProvider;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.webview3.Async;
import app.webview3.Fail;
import app.webview3.Loading;
import assem.vm.Logger2;
import app.webview3.Success;
import app.webview3.Tuple2;
import app.webview3.Tuple4;
import com.bytedance.jedi.arch.Tuple1;
import com.bytedance.jedi.arch.Tuple3;

import kotlin.reflect.KProperty1;

/**
 * RECEIVER is the type handed as the first argument to every subscriber; implementations supply
 * it, plus the lifecycle and scope objects, through the abstract getters below.
 */
public interface ViewModelSubscriber<RECEIVER extends Receiver> {

    /**
     * Whole-state subscription: the subscriber gets the receiver and the full state S on each
     * delivery. Passing this lets the implementation's getters drive the choice of receiver and
     * lifecycle owner.
     */
    default <S extends AssemFragmentState> Subscription subscribe(
            AssemViewModel<S> viewModel,
            SubscribeConfig<S> config,
            Function1<? super Throwable, Unit> onError,
            Function2<? super RECEIVER, ? super S, Unit> subscriber) {
        return ViewModelSubscribeKt.subscribeImpl(this, viewModel, config, onError, subscriber);
    }

    /**
     * Unlike the select methods, onError here is what receives the throwable inside a Fail value;
     * the store registration for this call gets null where the select methods pass onError.
     */
    default <S extends AssemFragmentState, T> Subscription asyncSubscribe(
            AssemViewModel<S> viewModel,
            KProperty1<S, ? extends Async<? extends T>> prop,
            SubscribeConfig<Tuple1<Async<T>>> config,
            Function1<? super Throwable, Unit> onError,
            Function0<Unit> onLoading,
            Function1<? super T, Unit> onSuccess) {
        return ViewModelSubscribeKt.asyncSubscribeImpl(this, viewModel, prop, config, onError, onLoading, onSuccess);
    }

    /**
     * Watches one property; the subscriber gets the receiver and that property's value. Only this
     * select variant writes a Logger2 line when subscribing.
     */
    default <S extends AssemFragmentState, A> Subscription selectOne(
            AssemViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1,
            SubscribeConfig<Tuple1<A>> config,
            Function1<? super Throwable, Unit> onError,
            Function2<? super RECEIVER, ? super A, Unit> subscriber) {
        return ViewModelSubscribeKt.selectOneImpl(this, viewModel, prop1, config, onError, subscriber);
    }

    /**
     * Two-property form; the subscriber receives the receiver and then the values of prop1 and
     * prop2, in that order.
     */
    default <S extends AssemFragmentState, A, B> Subscription selectTwo(
            AssemViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2,
            SubscribeConfig<Tuple2<A, B>> config,
            Function1<? super Throwable, Unit> onError,
            Function3<? super RECEIVER, ? super A, ? super B, Unit> subscriber) {
        return ViewModelSubscribeKt.selectTwoImpl(this, viewModel, prop1, prop2, config, onError, subscriber);
    }

    /**
     * Three-property form, same wiring as selectTwo with one more value; the config is keyed on a
     * Tuple3 of the selected types.
     */
    default <S extends AssemFragmentState, A, B, C> Subscription selectThree(
            AssemViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3,
            SubscribeConfig<Tuple3<A, B, C>> config,
            Function1<? super Throwable, Unit> onError,
            Function4<? super RECEIVER, ? super A, ? super B, ? super C, Unit> subscriber) {
        return ViewModelSubscribeKt.selectThreeImpl(this, viewModel, prop1, prop2, prop3, config, onError, subscriber);
    }

    /**
     * Four-property form; the subscriber is a Function5 whose first argument is the receiver and
     * the rest follow prop1 to prop4.
     */
    default <S extends AssemFragmentState, A, B, C, D> Subscription selectFour(
            AssemViewModel<S> viewModel,
            KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2,
            KProperty1<S, ? extends C> prop3,
            KProperty1<S, ? extends D> prop4,
            SubscribeConfig<Tuple4<A, B, C, D>> config,
            Function1<? super Throwable, Unit> onError,
            Function5<? super RECEIVER, ? super A, ? super B, ? super C, ? super D, Unit> subscriber) {
        return ViewModelSubscribeKt.selectFourImpl(this, viewModel, prop1, prop2, prop3, prop4, config, onError, subscriber);
    }

    /**
     * Reuse mode reads the receiver only from this holder. Non-reuse mode falls back to it when
     * getOptionalReceiver() returns null.
     */
    ReceiverProvider<RECEIVER> getReceiverHolder();

    /**
     * Its bindLifecycleOwner() result is the lifecycle of every reuse-mode subscription, and the
     * fallback in non-reuse mode when the chosen view or host owner is null.
     */
    ScopeProvider getScopeProvider();

    /**
     * Used only when the view model reports isViewLifecycleBound(). Otherwise getHostLifecycleOwner()
     * is used even if this is non-null.
     */
    @Nullable
    androidx.lifecycle.LifecycleOwner getViewLifecycleOwner();

    /**
     * Used in non-reuse mode when no view owner exists or the view model is not view-lifecycle
     * bound; if this is null too, the scope provider's owner is used instead.
     */
    @Nullable
    androidx.lifecycle.LifecycleOwner getHostLifecycleOwner();

    /**
     * Read on every non-reuse delivery before the holder, and by the receiver check; it is never
     * read in reuse mode. A non-null value that implements ReceiverGate can block dispatch through
     * canSubscribe().
     */
    @Nullable
    RECEIVER getOptionalReceiver();

    /**
     * Defaults to false; none of the impls in ViewModelSubscribeKt consult it.
     */
    default boolean isFirstSubscribe() {
        return false;
    }

    /**
     * Static helpers behind the interface's default methods. The unchecked suppression covers the
     * casts from Object to the generic types inside the local dispatcher classes, which erasure
     * cannot verify.
     */
    @SuppressWarnings("unchecked")
    final class ViewModelSubscribeKt {

        /**
         * Returns true for any subscriber; the argument is not read.
         */
        public static <RECEIVER extends Receiver> boolean shouldSubscribe(@NotNull ViewModelSubscriber<RECEIVER> viewSubscriber) {
            return true;
        }

        /**
         * Registers a whole-state subscription and returns the Subscription from the store's
         * fetchSingle. The start and end tracker events bracket only this registration.
         */
        public static <RECEIVER extends Receiver, S extends AssemFragmentState> Subscription subscribeImpl(
                @NotNull ViewModelSubscriber<RECEIVER> viewSubscriber,
                @NotNull AssemViewModel<S> viewModel,
                @NotNull SubscribeConfig<S> config,
                @Nullable Function1<? super Throwable, Unit> onError,
                @NotNull Function2<? super RECEIVER, ? super S, Unit> subscriber
        ) {
            // checkNotNullParameter throws on a null argument, so a null view model, config or
            // subscriber fails here before any tracker event starts. onError may be null.
            Intrinsics.checkNotNullParameter(viewModel, "$receiver");
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(subscriber, "subscriber");

            // Opens a tracker event keyed by the ViewModelSubscribeKey class; the endEvent call
            // with the same key closes it after the store registration returns.
            EventTracker.startEvent$default(EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null, 2, null);

            // Set by whichever branch runs and returned to the caller unchanged.
            Subscription store;

            // This one flag decides the lifecycle owner, the dispatch check, and whether the
            // subscriber is called inline or posted.
            if (viewModel.isReuse()) {
                // 复用模式：通过 ReceiverProvider 获取 receiver，并派发到宿主执行
                ReceiverProvider<RECEIVER> holder = viewSubscriber.getReceiverHolder();
                // 不在订阅时求值 receiver，改为在数据到达时求值
                final class ReuseStateDispatcher extends kotlin.jvm.internal.Lambda implements Function1 {
                    /**
                     * The store calls the Function1 entry point with an erased Object; it is cast
                     * to S and forwarded, and Unit is returned as Kotlin function types expect.
                     */
                    @Override
                    public Object invoke(Object value) {
                        this.dispatch((S) value);
                        return Unit.INSTANCE;
                    }

                    public final void dispatch(S it) {
                        // A null state throws here rather than being posted.
                        Intrinsics.checkNotNullParameter(it, "it");
                        // If the holder has no receiver at this moment, the state is dropped, not
                        // queued for later delivery.
                        RECEIVER target = holder.getReceiver();
                        if (target != null) {
                            // The callback object freezes this receiver and this state; the
                            // subscriber runs only when the posted callback's invoke is called.
                            HostDispatcher.post(target, new SingleSubscriberCallback(subscriber, target, it));
                        }
                    }

                    ReuseStateDispatcher() {
                        // Arity 1 matches the single state argument the store passes.
                        super(1);
                    }
                }
                // Always binds to the scope provider's owner and passes TrueProvider as the check,
                // so a ReceiverGate is never consulted in this mode; wrapConfig gets isReuse(),
                // which is true on this branch.
                store = viewModel.getStore().subscribeState(
                        viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        ViewModelConfigs.wrapConfig(
                        viewSubscriber, config, viewModel.isReuse(), viewModel.getConfigOption()
                ),
                        onError,
                        TrueProvider.INSTANCE,
                        new ReuseStateDispatcher());
            } else {
                // 非复用模式：选择生命周期 Owner
                androidx.lifecycle.LifecycleOwner owner = viewSubscriber.getViewLifecycleOwner();
                // Stays null only when the owner picked below is itself null; the registration
                // then falls back to the scope provider.
                androidx.lifecycle.LifecycleOwner targetOwner = null;
                // Worked case: view owner present, view model not view-bound, host owner null, so
                // targetOwner ends up null and bindLifecycleOwner() supplies the owner.
                if (owner != null) {
                    // 由 ViewModel 决定是否使用 view 的生命周期 Owner
                    targetOwner = viewModel.isViewLifecycleBound() ? owner : viewSubscriber.getHostLifecycleOwner();
                } else {
                    // No view owner: the host owner is used whether or not the view model is
                    // view-bound.
                    targetOwner = viewSubscriber.getHostLifecycleOwner();
                }

                // Non-reuse dispatcher: calls the subscriber directly from inside the store
                // callback instead of posting it.
                final class StateDispatcher extends kotlin.jvm.internal.Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        this.dispatch((S) value);
                        return Unit.INSTANCE;
                    }

                    public final void dispatch(S it) {
                        // A null state throws before any receiver lookup.
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The optional receiver wins. getReceiverHolder() is called anew on each
                        // fallback, whereas the reuse path fetched the holder once at subscribe
                        // time.
                        RECEIVER target = viewSubscriber.getOptionalReceiver();
                        if (target == null) {
                            target = viewSubscriber.getReceiverHolder().getReceiver();
                        }

                        // With neither source giving a receiver, the update is dropped without any
                        // callback.
                        if (target != null) {
                            subscriber.invoke(target, it);
                        }
                    }

                    StateDispatcher() {
                        super(1);
                    }
                }
                // Uses the owner chosen above when non-null, the check from createReceiverCheck,
                // and a literal false for wrapConfig's reuse argument.
                store = viewModel.getStore().subscribeState(
                        targetOwner != null ? targetOwner : viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        ViewModelConfigs.wrapConfig(viewSubscriber, config, false, viewModel.getConfigOption()),
                        onError,
                        createReceiverCheck(viewSubscriber),
                        new StateDispatcher());
            }

            // Builds the tracker parameters from the view model; handing over a factory defers
            // constructing them until the tracker calls invoke.
            final class SubscribeParamsFactory extends kotlin.jvm.internal.Lambda<ViewModelSubscribeParams> implements Function0<ViewModelSubscribeParams> {
                @Override
                public final ViewModelSubscribeParams invoke() {
                    return new ViewModelSubscribeParams(viewModel);
                }

                SubscribeParamsFactory() {
                    super(0);
                }
            }
            // Same key class as the startEvent call, which pairs the two events.
            EventTracker.endEvent$default(
                    EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null,
                    new SubscribeParamsFactory(), 2, null);
            // The Subscription is whatever the store returned; this method adds no wrapper around
            // it.
            return store;
        }

        /**
         * Subscribes to one Async property and routes Loading, Fail and Success to the three
         * optional callbacks. All three may be null.
         */
        public static <RECEIVER extends Receiver, S extends AssemFragmentState, T> Subscription asyncSubscribeImpl(
                @NotNull ViewModelSubscriber<RECEIVER> viewSubscriber,
                @NotNull AssemViewModel<S> viewModel,
                @NotNull KProperty1<S, ? extends Async<? extends T>> prop,
                @NotNull SubscribeConfig<Tuple1<Async<T>>> config,
                @Nullable Function1<? super Throwable, Unit> onError,
                @Nullable Function0<Unit> onLoading,
                @Nullable Function1<? super T, Unit> onSuccess
        ) {
            // Only the view model, property and config are checked; onError, onLoading and
            // onSuccess may all be null.
            Intrinsics.checkNotNullParameter(viewModel, "$receiver");
            Intrinsics.checkNotNullParameter(prop, "prop");
            Intrinsics.checkNotNullParameter(config, "config");

            // Same tracker bracketing as subscribeImpl.
            EventTracker.startEvent$default(EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null, 2, null);

            Subscription store;
            // Reuse mode defers the branch on the Async subtype into an AsyncResultHandler;
            // non-reuse mode branches at once inside the store callback.
            if (viewModel.isReuse()) {
                // Fetched once here and reused for every delivery of this subscription.
                ReceiverProvider<RECEIVER> holder = viewSubscriber.getReceiverHolder();
                final class ReuseAsyncDispatcher extends kotlin.jvm.internal.Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        this.dispatch((Async) value);
                        return Unit.INSTANCE;
                    }

                    public final void dispatch(@NotNull Async<? extends T> async) {
                        // A null Async throws here before any receiver lookup.
                        Intrinsics.checkNotNullParameter(async, "async");
                        RECEIVER target = holder.getReceiver();
                        // With no receiver nothing is posted, so no callback fires for this value
                        // at all, not even onError for a Fail.
                        if (target != null) {
                            // The handler captures this exact Async. The branch on its type
                            // runs later, when the host runs the callback.
                            HostDispatcher.post(target, new AsyncResultHandler(
                                    async,
                                    onLoading,
                                    onError,
                                    onSuccess
                            ));
                        }
                    }

                    ReuseAsyncDispatcher() {
                        super(1);
                    }
                }

                // The raw KProperty1 cast drops the Async bound to fit subscribeGeneric. null
                // fills the slot where selectOneImpl passes onError, while Fail values still reach
                // onError through the handler.
                store = viewModel.getStore().subscribeGeneric(
                        viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        (KProperty1) prop,
                        ViewModelConfigs.wrapConfig(
                        viewSubscriber, config, viewModel.isReuse(), viewModel.getConfigOption()
                ),
                        TrueProvider.INSTANCE,
                        null,
                        new ReuseAsyncDispatcher());
            } else {
                // Same owner choice as subscribeImpl: view owner only for view-bound models, else
                // the host owner, else the scope provider's owner.
                androidx.lifecycle.LifecycleOwner owner = viewSubscriber.getViewLifecycleOwner();
                androidx.lifecycle.LifecycleOwner targetOwner = null;
                if (owner != null) {
                    targetOwner = viewModel.isViewLifecycleBound() ? owner : viewSubscriber.getHostLifecycleOwner();
                } else {
                    targetOwner = viewSubscriber.getHostLifecycleOwner();
                }

                final class AsyncDispatcher extends kotlin.jvm.internal.Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        this.dispatch((Async) value);
                        return Unit.INSTANCE;
                    }

                    public final void dispatch(@NotNull Async<? extends T> async) {
                        Intrinsics.checkNotNullParameter(async, "async");
                        // The receiver is not passed to any Async callback; it only decides
                        // whether one runs at all.
                        RECEIVER target = viewSubscriber.getOptionalReceiver();
                        if (target == null) {
                            target = viewSubscriber.getReceiverHolder().getReceiver();
                        }

                        if (target != null) {
                            // Local copies of the captured callbacks; the branches below run at
                            // most one of them, chosen by subtype.
                            Function0 loading = onLoading;
                            Function1 failure = onError;
                            Function1 success = onSuccess;
                            // Worked case: a Fail with onError null does nothing, a Success with
                            // onSuccess null does nothing, and an Async of none of the three
                            // subtypes is ignored.
                            if (async instanceof Loading) {
                                if (loading != null) {
                                    loading.invoke();
                                }
                            } else if (async instanceof Fail) {
                                if (failure != null) {
                                    // onError gets the Fail's getError() value, not the error of
                                    // the store itself.
                                    failure.invoke(((Fail) async).getError());
                                }
                            } else if (async instanceof Success && success != null) {
                                // onSuccess gets the Success's getValue(); the combined condition
                                // above skips a Success whose callback is null.
                                success.invoke(((Success) async).getValue());
                            }
                        }
                    }

                    AsyncDispatcher() {
                        super(1);
                    }
                }

                // Registers with the chosen owner and the receiver check; as in the reuse branch,
                // null takes the slot that selectOneImpl fills with onError.
                store = viewModel.getStore().subscribeGeneric(
                        targetOwner != null ? targetOwner : viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        (KProperty1) prop,
                        ViewModelConfigs.wrapConfig(viewSubscriber, config, false, viewModel.getConfigOption()),
                        createReceiverCheck(viewSubscriber),
                        null,
                        new AsyncDispatcher());
            }

            // Lazily supplies tracker parameters, as in subscribeImpl.
            final class AsyncParamsFactory extends kotlin.jvm.internal.Lambda<ViewModelSubscribeParams> implements Function0<ViewModelSubscribeParams> {
                @Override
                public final ViewModelSubscribeParams invoke() {
                    return new ViewModelSubscribeParams(viewModel);
                }

                AsyncParamsFactory() {
                    super(0);
                }
            }
            EventTracker.endEvent$default(
                    EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null,
                    new AsyncParamsFactory(), 2, null);
            // Returns the store's Subscription as is.
            return store;

        }

        public static <RECEIVER extends Receiver, S extends AssemFragmentState, A> Subscription selectOneImpl(
                @NotNull ViewModelSubscriber<RECEIVER> viewSubscriber,
                @NotNull AssemViewModel<S> viewModel,
                @NotNull KProperty1<S, ? extends A> prop1,
                @NotNull SubscribeConfig<Tuple1<A>> config,
                @Nullable Function1<? super Throwable, Unit> onError,
                @NotNull Function2<? super RECEIVER, ? super A, Unit> subscriber
        ) {
            // A null view model, property, config or subscriber throws; onError alone may be null.
            Intrinsics.checkNotNullParameter(viewModel, "$receiver");
            Intrinsics.checkNotNullParameter(prop1, "prop1");
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(subscriber, "subscriber");
            // Opens the subscribe tracker event before any registration work, including the log
            // line.
            EventTracker.startEvent$default(EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null, 2, null);
            Subscription store;
            // Reuse path: logs, then subscribes with a holder-only dispatcher that posts a
            // SubscriberCallback.
            if (viewModel.isReuse()) {
                // Captured once; the receiver inside it is read on each delivery.
                ReceiverProvider<RECEIVER> holder = viewSubscriber.getReceiverHolder();
                // Builds the log text only when Logger2 calls invoke, so the string concatenation
                // and the isInit() call are skipped if it never does.
                final class ReuseSelectLog extends kotlin.jvm.internal.Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return "selectSubscribe from " + viewModel + ", isInit > " + viewModel.isInit() + ", thread: " + Thread.currentThread() + "，isReuse = " + viewModel.isReuse();
                    }

                    ReuseSelectLog() {
                        super(0);
                    }
                }
                // Logged before registering, so it records the view model's init state and the
                // thread as they are at subscribe time.
                Logger2.INSTANCE.log(new ReuseSelectLog());
                final class ReuseValueDispatcher extends kotlin.jvm.internal.Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        this.dispatch((A) value);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Unlike the whole-state dispatchers, the value is not null-checked; a null
                     * property value is posted as is.
                     */
                    public final void dispatch(A it) {
                        RECEIVER target = holder.getReceiver();
                        if (target != null) {
                            // SubscriberCallback captures this receiver and value at post time.
                            HostDispatcher.post(target, new SubscriberCallback(subscriber, target, it));
                        }
                    }

                    ReuseValueDispatcher() {
                        super(1);
                    }
                }
                // Argument order differs from subscribeState: the check comes before onError here.
                // The reuse check is TrueProvider, so no gate applies.
                store = viewModel.getStore().subscribeGeneric(
                        viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        prop1,
                        ViewModelConfigs.wrapConfig(
                        viewSubscriber, config, viewModel.isReuse(), viewModel.getConfigOption()
                ),
                        TrueProvider.INSTANCE,
                        onError,
                        new ReuseValueDispatcher());
            } else {
                // Same owner choice as the other non-reuse branches.
                androidx.lifecycle.LifecycleOwner owner = viewSubscriber.getViewLifecycleOwner();
                androidx.lifecycle.LifecycleOwner targetOwner = null;
                if (owner != null) {
                    targetOwner = viewModel.isViewLifecycleBound() ? owner : viewSubscriber.getHostLifecycleOwner();
                } else {
                    targetOwner = viewSubscriber.getHostLifecycleOwner();
                }
                // Resolved ahead of the log call; bindLifecycleOwner() is reached only when both
                // the view and host choices give null.
                androidx.lifecycle.LifecycleOwner resolvedOwner =
                        targetOwner != null ? targetOwner : viewSubscriber.getScopeProvider().bindLifecycleOwner();

                final class SelectLog extends kotlin.jvm.internal.Lambda<String> implements Function0<String> {
                    @Override
                    public final String invoke() {
                        return "selectSubscribe from " + viewModel + ", isInit > " + viewModel.isInit() + ", thread: " + Thread.currentThread() + ", isReuse = " + viewModel.isReuse();
                    }

                    SelectLog() {
                        super(0);
                    }
                }
                // Logged once per non-reuse subscription, before registering.
                Logger2.INSTANCE.log(new SelectLog());
                final class ValueDispatcher extends kotlin.jvm.internal.Lambda implements Function1 {
                    @Override
                    public Object invoke(Object value) {
                        this.dispatch((A) value);
                        return Unit.INSTANCE;
                    }

                    /**
                     * A null value reaches the subscriber unchanged.
                     */
                    public final void dispatch(A it) {
                        // Optional receiver first, holder second, both read at delivery time.
                        RECEIVER target = viewSubscriber.getOptionalReceiver();
                        if (target == null) {
                            target = viewSubscriber.getReceiverHolder().getReceiver();
                        }

                        if (target != null) {
                            // Runs inline with the receiver found above.
                            subscriber.invoke(target, it);
                        }
                    }

                    ValueDispatcher() {
                        super(1);
                    }
                }
                // Registers with the resolved owner, the receiver check from createReceiverCheck,
                // and onError in the slot after the check.
                store = viewModel.getStore().subscribeGeneric(
                        resolvedOwner,
                        prop1,
                        ViewModelConfigs.wrapConfig(viewSubscriber, config, false, viewModel.getConfigOption()),
                        createReceiverCheck(viewSubscriber),
                        onError,
                        new ValueDispatcher());
            }
            // Lazily supplies tracker parameters for this subscription.
            final class SelectOneParamsFactory extends kotlin.jvm.internal.Lambda<ViewModelSubscribeParams> implements Function0<ViewModelSubscribeParams> {
                @Override
                public final ViewModelSubscribeParams invoke() {
                    return new ViewModelSubscribeParams(viewModel);
                }

                SelectOneParamsFactory() {
                    super(0);
                }
            }
            EventTracker.endEvent$default(
                    EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null,
                    new SelectOneParamsFactory(), 2, null);
            // Returns the store's Subscription unchanged.
            return store;
        }

        public static <RECEIVER extends Receiver, S extends AssemFragmentState, A, B> Subscription selectTwoImpl(
                @NotNull ViewModelSubscriber<RECEIVER> viewSubscriber,
                @NotNull AssemViewModel<S> viewModel,
                @NotNull KProperty1<S, ? extends A> prop1,
                @NotNull KProperty1<S, ? extends B> prop2,
                @NotNull SubscribeConfig<Tuple2<A, B>> config,
                @Nullable Function1<? super Throwable, Unit> onError,
                @NotNull Function3<? super RECEIVER, ? super A, ? super B, Unit> subscriber
        ) {
            // Both properties, the config and the subscriber must be non-null; onError may be
            // null.
            Intrinsics.checkNotNullParameter(viewModel, "$receiver");
            Intrinsics.checkNotNullParameter(prop1, "prop1");
            Intrinsics.checkNotNullParameter(prop2, "prop2");
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(subscriber, "subscriber");

            EventTracker.startEvent$default(EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null, 2, null);

            Subscription store;
            // Reuse path uses subscribePair, which hands both selected values to one two-argument
            // dispatcher.
            if (viewModel.isReuse()) {
                ReceiverProvider<RECEIVER> holder = viewSubscriber.getReceiverHolder();
                // Function2 because the pair subscription delivers two values; arity 2 is passed
                // to Lambda to match.
                final class ReusePairDispatcher extends kotlin.jvm.internal.Lambda implements Function2 {
                    @Override
                    public Object invoke(Object first, Object second) {
                        this.dispatch((A) first, (B) second);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Neither value is null-checked before posting.
                     */
                    public final void dispatch(A a, B b) {
                        RECEIVER target = holder.getReceiver();
                        if (target != null) {
                            // Posts a PairSubscriberCallback holding the receiver and both values
                            // as they were at this delivery.
                            HostDispatcher.post(
                                    target,
                                    new PairSubscriberCallback(subscriber, target, a, b)
                            );
                        }
                    }

                    ReusePairDispatcher() {
                        super(2);
                    }
                }
                // Same reuse wiring as selectOneImpl, with two properties and no log line.
                store = viewModel.getStore().subscribePair(
                        viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        prop1,
                        prop2,
                        ViewModelConfigs.wrapConfig(
                        viewSubscriber, config, viewModel.isReuse(), viewModel.getConfigOption()
                ),
                        TrueProvider.INSTANCE,
                        onError,
                        new ReusePairDispatcher());
            } else {
                // Same owner choice as the other non-reuse branches.
                androidx.lifecycle.LifecycleOwner owner = viewSubscriber.getViewLifecycleOwner();
                androidx.lifecycle.LifecycleOwner targetOwner = null;
                if (owner != null) {
                    targetOwner = viewModel.isViewLifecycleBound() ? owner : viewSubscriber.getHostLifecycleOwner();
                } else {
                    targetOwner = viewSubscriber.getHostLifecycleOwner();
                }

                final class PairDispatcher extends kotlin.jvm.internal.Lambda implements Function2 {
                    @Override
                    public Object invoke(Object first, Object second) {
                        this.dispatch((A) first, (B) second);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Both values go to the subscriber in prop1, prop2 order, after the receiver.
                     */
                    public final void dispatch(A a, B b) {
                        RECEIVER target = viewSubscriber.getOptionalReceiver();
                        if (target == null) {
                            target = viewSubscriber.getReceiverHolder().getReceiver();
                        }

                        if (target != null) {
                            subscriber.invoke(target, a, b);
                        }
                    }

                    PairDispatcher() {
                        super(2);
                    }
                }
                // Non-reuse registration with the owner fallback and the receiver check.
                store = viewModel.getStore().subscribePair(
                        targetOwner != null ? targetOwner : viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        prop1,
                        prop2,
                        ViewModelConfigs.wrapConfig(viewSubscriber, config, false, viewModel.getConfigOption()),
                        createReceiverCheck(viewSubscriber),
                        onError,
                        new PairDispatcher()
                );
            }

            // Lazily supplies tracker parameters.
            final class SelectTwoParamsFactory extends kotlin.jvm.internal.Lambda<ViewModelSubscribeParams> implements Function0<ViewModelSubscribeParams> {
                @Override
                public final ViewModelSubscribeParams invoke() {
                    return new ViewModelSubscribeParams(viewModel);
                }

                SelectTwoParamsFactory() {
                    super(0);
                }
            }
            EventTracker.endEvent$default(
                    EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null,
                    new SelectTwoParamsFactory(), 2, null);
            // Returns the store's Subscription unchanged.
            return store;
        }

        public static <RECEIVER extends Receiver, S extends AssemFragmentState, A, B, C> Subscription selectThreeImpl(
                @NotNull ViewModelSubscriber<RECEIVER> viewSubscriber,
                @NotNull AssemViewModel<S> viewModel,
                @NotNull KProperty1<S, ? extends A> prop1,
                @NotNull KProperty1<S, ? extends B> prop2,
                @NotNull KProperty1<S, ? extends C> prop3,
                @NotNull SubscribeConfig<Tuple3<A, B, C>> config,
                @Nullable Function1<? super Throwable, Unit> onError,
                @NotNull Function4<? super RECEIVER, ? super A, ? super B, ? super C, Unit> subscriber
        ) {
            // All three properties, the config and the subscriber must be non-null; onError may be
            // null.
            Intrinsics.checkNotNullParameter(viewModel, "$receiver");
            Intrinsics.checkNotNullParameter(prop1, "prop1");
            Intrinsics.checkNotNullParameter(prop2, "prop2");
            Intrinsics.checkNotNullParameter(prop3, "prop3");
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(subscriber, "subscriber");

            EventTracker.startEvent$default(EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null, 2, null);

            Subscription store;
            // Reuse path through subscribeTriple and a posted TripleSubscriberCallback.
            if (viewModel.isReuse()) {
                ReceiverProvider<RECEIVER> holder = viewSubscriber.getReceiverHolder();
                // Three-argument dispatcher for subscribeTriple; the casts to A, B and C are
                // unchecked.
                final class ReuseTripleDispatcher extends kotlin.jvm.internal.Lambda implements Function3 {
                    @Override
                    public Object invoke(Object first, Object second, Object third) {
                        this.dispatch((A) first, (B) second, (C) third);
                        return Unit.INSTANCE;
                    }

                    public final void dispatch(A a, B b, C c) {
                        RECEIVER target = holder.getReceiver();
                        // A missing receiver drops all three values together.
                        if (target != null) {
                            // TripleSubscriberCallback keeps the receiver and the three values in
                            // argument order.
                            HostDispatcher.post(
                                    target,
                                    new TripleSubscriberCallback(
                                            subscriber,
                                            target,
                                            a,
                                            b,
                                            c
                                    )
                            );
                        }
                    }

                    ReuseTripleDispatcher() {
                        super(3);
                    }
                }
                // Reuse registration: scope provider's owner and TrueProvider as the check.
                store = viewModel.getStore().subscribeTriple(
                        viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        prop1,
                        prop2,
                        prop3,
                        ViewModelConfigs.wrapConfig(
                        viewSubscriber, config, viewModel.isReuse(), viewModel.getConfigOption()
                ),
                        TrueProvider.INSTANCE,
                        onError,
                        new ReuseTripleDispatcher());
            } else {
                // Same owner choice as the other non-reuse branches.
                androidx.lifecycle.LifecycleOwner owner = viewSubscriber.getViewLifecycleOwner();
                androidx.lifecycle.LifecycleOwner targetOwner = null;
                if (owner != null) {
                    targetOwner = viewModel.isViewLifecycleBound() ? owner : viewSubscriber.getHostLifecycleOwner();
                } else {
                    targetOwner = viewSubscriber.getHostLifecycleOwner();
                }

                final class TripleDispatcher extends kotlin.jvm.internal.Lambda implements Function3 {
                    @Override
                    public Object invoke(Object first, Object second, Object third) {
                        this.dispatch((A) first, (B) second, (C) third);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Receiver from getOptionalReceiver(), else the holder; the subscriber runs
                     * inline.
                     */
                    public final void dispatch(A a, B b, C c) {
                        RECEIVER target = viewSubscriber.getOptionalReceiver();
                        if (target == null) {
                            target = viewSubscriber.getReceiverHolder().getReceiver();
                        }

                        if (target != null) {
                            subscriber.invoke(target, a, b, c);
                        }
                    }

                    TripleDispatcher() {
                        super(3);
                    }
                }
                // Non-reuse registration with the owner fallback and the receiver check.
                store = viewModel.getStore().subscribeTriple(
                        targetOwner != null ? targetOwner : viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        prop1,
                        prop2,
                        prop3,
                        ViewModelConfigs.wrapConfig(viewSubscriber, config, false, viewModel.getConfigOption()),
                        createReceiverCheck(viewSubscriber),
                        onError,
                        new TripleDispatcher()
                );
            }

            // Lazily supplies tracker parameters.
            final class SelectThreeParamsFactory extends kotlin.jvm.internal.Lambda<ViewModelSubscribeParams> implements Function0<ViewModelSubscribeParams> {
                @Override
                public final ViewModelSubscribeParams invoke() {
                    return new ViewModelSubscribeParams(viewModel);
                }

                SelectThreeParamsFactory() {
                    super(0);
                }
            }
            EventTracker.endEvent$default(
                    EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null,
                    new SelectThreeParamsFactory(), 2, null);

            return store;
        }

        public static <RECEIVER extends Receiver, S extends AssemFragmentState, A, B, C, D> Subscription selectFourImpl(
                @NotNull ViewModelSubscriber<RECEIVER> viewSubscriber,
                @NotNull AssemViewModel<S> viewModel,
                @NotNull KProperty1<S, ? extends A> prop1,
                @NotNull KProperty1<S, ? extends B> prop2,
                @NotNull KProperty1<S, ? extends C> prop3,
                @NotNull KProperty1<S, ? extends D> prop4,
                @NotNull SubscribeConfig<Tuple4<A, B, C, D>> config,
                @Nullable Function1<? super Throwable, Unit> onError,
                @NotNull Function5<? super RECEIVER, ? super A, ? super B, ? super C, ? super D, Unit> subscriber
        ) {
            // All four properties, the config and the subscriber must be non-null; onError may be
            // null.
            Intrinsics.checkNotNullParameter(viewModel, "$receiver");
            Intrinsics.checkNotNullParameter(prop1, "prop1");
            Intrinsics.checkNotNullParameter(prop2, "prop2");
            Intrinsics.checkNotNullParameter(prop3, "prop3");
            Intrinsics.checkNotNullParameter(prop4, "prop4");
            Intrinsics.checkNotNullParameter(config, "config");
            Intrinsics.checkNotNullParameter(subscriber, "subscriber");

            EventTracker.startEvent$default(EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null, 2, null);

            Subscription store;
            // Reuse path through subscribeQuad and a posted QuadSubscriberCallback.
            if (viewModel.isReuse()) {
                ReceiverProvider<RECEIVER> holder = viewSubscriber.getReceiverHolder();
                // Function4 dispatcher, with arity 4 passed to Lambda; the four casts are
                // unchecked.
                final class ReuseQuadDispatcher extends kotlin.jvm.internal.Lambda implements Function4 {
                    @Override
                    public Object invoke(Object first, Object second, Object third, Object fourth) {
                        this.dispatch((A) first, (B) second, (C) third, (D) fourth);
                        return Unit.INSTANCE;
                    }

                    public final void dispatch(A a, B b, C c, D d) {
                        RECEIVER target = holder.getReceiver();
                        if (target != null) {
                            // The posted callback holds the receiver and all four values as
                            // delivered.
                            HostDispatcher.post(
                                    target,
                                    new QuadSubscriberCallback(
                                            subscriber,
                                            target,
                                            a,
                                            b,
                                            c,
                                            d
                                    )
                            );
                        }
                    }

                    ReuseQuadDispatcher() {
                        super(4);
                    }
                }
                // Reuse registration: scope provider's owner and TrueProvider as the check.
                store = viewModel.getStore().subscribeQuad(
                        viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        prop1,
                        prop2,
                        prop3,
                        prop4,
                        ViewModelConfigs.wrapConfig(
                        viewSubscriber, config, viewModel.isReuse(), viewModel.getConfigOption()
                ),
                        TrueProvider.INSTANCE,
                        onError,
                        new ReuseQuadDispatcher());
            } else {
                // Same owner choice as the other non-reuse branches.
                androidx.lifecycle.LifecycleOwner owner = viewSubscriber.getViewLifecycleOwner();
                androidx.lifecycle.LifecycleOwner targetOwner = null;
                if (owner != null) {
                    targetOwner = viewModel.isViewLifecycleBound() ? owner : viewSubscriber.getHostLifecycleOwner();
                } else {
                    targetOwner = viewSubscriber.getHostLifecycleOwner();
                }

                final class QuadDispatcher extends kotlin.jvm.internal.Lambda implements Function4 {
                    @Override
                    public Object invoke(Object first, Object second, Object third, Object fourth) {
                        this.dispatch((A) first, (B) second, (C) third, (D) fourth);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Receiver resolution matches the other non-reuse dispatchers; the subscriber
                     * runs inline.
                     */
                    public final void dispatch(A a, B b, C c, D d) {
                        RECEIVER target = viewSubscriber.getOptionalReceiver();
                        if (target == null) {
                            target = viewSubscriber.getReceiverHolder().getReceiver();
                        }

                        if (target != null) {
                            subscriber.invoke(target, a, b, c, d);
                        }
                    }

                    QuadDispatcher() {
                        super(4);
                    }
                }
                // Non-reuse registration with the owner fallback and the receiver check.
                store = viewModel.getStore().subscribeQuad(
                        targetOwner != null ? targetOwner : viewSubscriber.getScopeProvider().bindLifecycleOwner(),
                        prop1,
                        prop2,
                        prop3,
                        prop4,
                        ViewModelConfigs.wrapConfig(viewSubscriber, config, false, viewModel.getConfigOption()),
                        createReceiverCheck(viewSubscriber),
                        onError,
                        new QuadDispatcher()
                );
            }

            final class SelectFourParamsFactory extends kotlin.jvm.internal.Lambda<ViewModelSubscribeParams> implements Function0<ViewModelSubscribeParams> {
                @Override
                public final ViewModelSubscribeParams invoke() {
                    return new ViewModelSubscribeParams(viewModel);
                }

                SelectFourParamsFactory() {
                    super(0);
                }
            }
            EventTracker.endEvent$default(
                    EventTracker.INSTANCE, Reflection.getOrCreateKotlinClass(ViewModelSubscribeKey.class), null,
                    new SelectFourParamsFactory(), 2, null);
            return store;
        }

        /**
         * Reads the store's current state once and returns what block makes of it; no
         * subscription, tracker event or receiver lookup is involved, and viewSubscriber is not
         * read.
         */
        public static <RECEIVER extends Receiver, VM1 extends AssemViewModel<S1>, S1 extends AssemFragmentState, R> R selectWithState(
                @NotNull ViewModelSubscriber<RECEIVER> viewSubscriber,
                @NotNull VM1 viewModel1,
                @NotNull Function1<? super S1, ? extends R> block
        ) {
            Intrinsics.checkNotNullParameter(viewModel1, "viewModel1");
            Intrinsics.checkNotNullParameter(block, "block");
            // block runs synchronously on the calling thread.
            return block.invoke(viewModel1.getStore().getState());
        }

        /**
         * Default-argument bridge for subscribe: mask bit 0 stands for config and bit 1 for
         * onError; the view model and subscriber have no defaults.
         */
        public static Subscription subscribeWithDefaults(
                ViewModelSubscriber viewSubscriber,
                AssemViewModel viewModel,
                SubscribeConfig config,
                Function1 onError,
                Function2 subscriber,
                int mask,
                Object handler
        ) {
            // A non-null handler means a super call with default arguments, which this bridge
            // refuses by throwing UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribe");
            }

            // Worked case: mask 3 replaces config with defaultConfig(isReuse()) and clears
            // onError; mask 0 passes both through.
            if ((mask & 1) != 0) {
                config = ViewModelConfigs.defaultConfig(viewModel.isReuse());
            }

            if ((mask & 2) != 0) {
                onError = null;
            }

            // Calls through the interface, so an implementation that overrides subscribe is the
            // one that runs.
            return viewSubscriber.subscribe(viewModel, config, onError, subscriber);
        }

        /**
         * Bit 0 would be prop, which has no default; bits 1 to 4 stand for config, onError,
         * onLoading and onSuccess.
         */
        public static Subscription asyncSubscribeWithDefaults(
                ViewModelSubscriber viewSubscriber,
                AssemViewModel viewModel,
                KProperty1 prop,
                SubscribeConfig config,
                Function1 onError,
                Function0 onLoading,
                Function1 onSuccess,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: asyncSubscribe");
            }

            // Worked case: mask 18 (2 plus 16) defaults config and clears onSuccess, keeping
            // onError and onLoading as given.
            if ((mask & 2) != 0) {
                config = ViewModelConfigs.defaultConfig(viewModel.isReuse());
            }

            if ((mask & 4) != 0) {
                onError = null;
            }

            if ((mask & 8) != 0) {
                onLoading = null;
            }

            if ((mask & 16) != 0) {
                onSuccess = null;
            }

            return viewSubscriber.asyncSubscribe(viewModel, prop, config, onError, onLoading, onSuccess);
        }

        /**
         * Bit 0 is prop1 and is never defaulted; bit 1 is config and bit 2 onError.
         */
        public static Subscription selectOneWithDefaults(
                ViewModelSubscriber viewSubscriber,
                AssemViewModel viewModel,
                KProperty1 prop1,
                SubscribeConfig config,
                Function1 onError,
                Function2 subscriber,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectSubscribe");
            }

            if ((mask & 2) != 0) {
                config = ViewModelConfigs.defaultConfig(viewModel.isReuse());
            }

            if ((mask & 4) != 0) {
                onError = null;
            }

            // Dispatches through the interface method, not selectOneImpl directly.
            return viewSubscriber.selectOne(viewModel, prop1, config, onError, subscriber);
        }

        /**
         * Bits 0 and 1 are the two properties; config is bit 2 and onError bit 3. Worked case:
         * mask 12 (4 plus 8) defaults config and nulls onError.
         */
        public static Subscription selectTwoWithDefaults(
                ViewModelSubscriber viewSubscriber,
                AssemViewModel viewModel,
                KProperty1 prop1,
                KProperty1 prop2,
                SubscribeConfig config,
                Function1 onError,
                Function3 subscriber,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectSubscribe");
            }

            if ((mask & 4) != 0) {
                config = ViewModelConfigs.defaultConfig(viewModel.isReuse());
            }

            if ((mask & 8) != 0) {
                onError = null;
            }

            return viewSubscriber.selectTwo(viewModel, prop1, prop2, config, onError, subscriber);
        }

        /**
         * With three properties on bits 0 to 2, config moves to bit 3 (mask 8) and onError to bit
         * 4 (mask 16).
         */
        public static Subscription selectThreeWithDefaults(
                ViewModelSubscriber viewSubscriber,
                AssemViewModel viewModel,
                KProperty1 prop1,
                KProperty1 prop2,
                KProperty1 prop3,
                SubscribeConfig config,
                Function1 onError,
                Function4 subscriber,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectSubscribe");
            }

            if ((mask & 8) != 0) {
                config = ViewModelConfigs.defaultConfig(viewModel.isReuse());
            }

            if ((mask & 16) != 0) {
                onError = null;
            }

            return viewSubscriber.selectThree(viewModel, prop1, prop2, prop3, config, onError, subscriber);
        }

        /**
         * Four properties take bits 0 to 3, so config is mask 16 and onError mask 32; mask 48
         * defaults both.
         */
        public static Subscription selectFourWithDefaults(
                ViewModelSubscriber viewSubscriber,
                AssemViewModel viewModel,
                KProperty1 prop1,
                KProperty1 prop2,
                KProperty1 prop3,
                KProperty1 prop4,
                SubscribeConfig config,
                Function1 onError,
                Function5 subscriber,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectSubscribe");
            }

            if ((mask & 16) != 0) {
                // defaultConfig depends on whether the view model is in reuse mode when this
                // bridge runs.
                config = ViewModelConfigs.defaultConfig(viewModel.isReuse());
            }

            if ((mask & 32) != 0) {
                onError = null;
            }

            return viewSubscriber.selectFour(viewModel, prop1, prop2, prop3, prop4, config, onError, subscriber);
        }

        // receiver 为空时不做检查，始终允许派发
        @NotNull
        private static <RECEIVER extends Receiver> Function0<Boolean> createReceiverCheck(@NotNull ViewModelSubscriber<RECEIVER> viewSubscriber) {
            // Built only when a receiver exists at creation time; it reads getOptionalReceiver()
            // again on every invoke, so later receiver changes are seen.
            final class ReceiverCheck extends kotlin.jvm.internal.Lambda<Boolean> implements Function0<Boolean> {
                @Override
                public final Boolean invoke() {
                    RECEIVER receiver = viewSubscriber.getOptionalReceiver();
                    ReceiverGate gate;
                    // A receiver that does not implement ReceiverGate, or one that has become null
                    // since creation, leaves dispatch allowed.
                    if (receiver instanceof ReceiverGate) {
                        gate = (ReceiverGate) receiver;
                    } else {
                        gate = null;
                    }

                    // Only a ReceiverGate whose canSubscribe() returns false blocks dispatch.
                    return gate != null ? gate.canSubscribe() : true;
                }

                ReceiverCheck() {
                    super(0);
                }
            }
            // Worked case: a null optional receiver at subscribe time yields TrueProvider, so a
            // gate receiver attached later is never consulted for this subscription.
            return viewSubscriber.getOptionalReceiver() != null ? new ReceiverCheck() : TrueProvider.INSTANCE;
        }
    }
}

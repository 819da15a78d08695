/*
 * Gives a view model subscriber its default behaviour through DefaultImpls: every subscription
 * method fetches the view model's state store with getStore and calls the matching store method,
 * passing the subscriber's lifecycle owner, the shared ALWAYS predicate, the error callback and a
 * wrapped change callback. The wrapper looks up getReceiver on each delivery and passes it as the
 * first argument, so the callback sees the receiver current at that moment. Every lifecycle and
 * receiver getter in DefaultImpls returns the subscriber itself, so one object serves as owner,
 * receiver, holder and provider. Each DefaultImpls method takes the subscriber as its first
 * argument in place of this.
 */
package subscribe;

import androidx.lifecycle.LifecycleOwner;

import app.subscribe.AssemFragmentState;
import app.subscribe.StateHolder;
import app.subscribe.SubscribeConfig;
import app.subscribe.Subscription;

import assem.vm.Async;
import assem.vm.Tuple2;
import assem.vm.Tuple3;
import assem.vm.Tuple4;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.jedi.arch.Tuple1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KProperty1;

import receiver.ReceiverHolder;
import receiver.ReceiverProvider;
import receiver.SubscribeReceiver;

/**
 * A view model subscriber that is its own receiver (the quoted photo processor): whole-state,
 * property and async subscriptions on the view model's state store, bound to the subscriber's
 * lifecycle. DefaultImpls holds the implementations that implementers forward to.
 */
public interface StateSubscriber extends LifecycleOwner, SubscribeReceiver, ReceiverHolder<SubscribeReceiver>, ReceiverProvider<SubscribeReceiver> {

    <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> model, SubscribeConfig<S> config,
            Function1<? super Throwable, Unit> onError, Function2<? super SubscribeReceiver, ? super S, Unit> onChange);

    <S extends AssemFragmentState, A> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop,
            SubscribeConfig<Tuple1<A>> config, Function1<? super Throwable, Unit> onError,
            Function2<? super SubscribeReceiver, ? super A, Unit> onChange);

    <S extends AssemFragmentState, A, B> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2, SubscribeConfig<Tuple2<A, B>> config, Function1<? super Throwable, Unit> onError,
            Function3<? super SubscribeReceiver, ? super A, ? super B, Unit> onChange);

    <S extends AssemFragmentState, A, B, C> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, SubscribeConfig<Tuple3<A, B, C>> config,
            Function1<? super Throwable, Unit> onError,
            Function4<? super SubscribeReceiver, ? super A, ? super B, ? super C, Unit> onChange);

    <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            KProperty1<S, ? extends D> prop4, SubscribeConfig<Tuple4<A, B, C, D>> config,
            Function1<? super Throwable, Unit> onError,
            Function5<? super SubscribeReceiver, ? super A, ? super B, ? super C, ? super D, Unit> onChange);

    <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends Async<? extends T>> prop, SubscribeConfig<Tuple1<Async<T>>> config,
            Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Function1<? super T, Unit> onValue);

    /**
     * DefaultImpls answers this with the subscriber itself, as it does the holder, the provider
     * and all three lifecycle-owner getters below.
     */
    SubscribeReceiver getDefaultReceiver();

    /**
     * Declared with the raw ReceiverHolder type, while the interface extends the
     * SubscribeReceiver-typed holder; returning the subscriber satisfies both.
     */
    ReceiverHolder getReceiverHolder();

    ReceiverProvider<SubscribeReceiver> getReceiverProvider();

    /**
     * Neither the UI nor the host owner is read by any DefaultImpls subscription; only
     * getLifecycleOwner is.
     */
    LifecycleOwner getUiLifecycleOwner();

    LifecycleOwner getHostLifecycleOwner();

    /**
     * Read once, at subscribe time, by each DefaultImpls subscription method, so the owner
     * returned then is the one passed to the store for that subscription.
     */
    LifecycleOwner getLifecycleOwner();

    /**
     * Read at every delivery inside the wrapped change callbacks, not at subscribe time; the value
     * callback of asyncSubscribe never receives it.
     */
    SubscribeReceiver getReceiver();

    /**
     * DefaultImpls answers false, and none of the DefaultImpls subscription methods reads this
     * flag.
     */
    boolean isUniqueOnly();

    /**
     * The raw casts below let the typed properties, configs and callbacks pass to the store's
     * untyped methods, and the unchecked warnings they raise are suppressed here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    final class DefaultImpls {
        private DefaultImpls() {
        }

        // Every subscription goes through the view model's store; a null model throws a
        // NullPointerException here, before anything is subscribed.
        private static StateHolder store(AssemViewModel<?> model) {
            return model.getStore();
        }

        // One shared predicate that answers true on every call, passed to every store subscription
        // as its Function0<Boolean> argument.
        private static final Function0<Boolean> ALWAYS = () -> true;

        // Whole-state subscription: the change callback gets the current receiver and the full
        // state, cast to S.
        public static <S extends AssemFragmentState> Subscription subscribe(StateSubscriber s, AssemViewModel<S> model,
                SubscribeConfig<S> config, Function1<? super Throwable, Unit> onError,
                Function2<? super SubscribeReceiver, ? super S, Unit> onChange) {
            // subscribeState takes onError before the predicate, the reverse of the select methods
            // below, so keep the two orders apart when editing.
            return store(model).subscribeState(s.getLifecycleOwner(), (SubscribeConfig) config, onError, ALWAYS,
                    (Function1) state -> onChange.invoke(s.getReceiver(), (S) state));
        }

        public static <S extends AssemFragmentState, A> Subscription selectSubscribe(StateSubscriber s, AssemViewModel<S> model,
                KProperty1<S, ? extends A> prop, SubscribeConfig<Tuple1<A>> config, Function1<? super Throwable, Unit> onError,
                Function2<? super SubscribeReceiver, ? super A, Unit> onChange) {
            // Single property: each delivered value is cast to A and passed after the receiver
            // looked up at that delivery.
            return store(model).subscribeGeneric(s.getLifecycleOwner(), (KProperty1) prop, (SubscribeConfig) config, ALWAYS,
                    onError, (Function1) a -> onChange.invoke(s.getReceiver(), (A) a));
        }

        public static <S extends AssemFragmentState, A, B> Subscription selectSubscribe(StateSubscriber s, AssemViewModel<S> model,
                KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, SubscribeConfig<Tuple2<A, B>> config,
                Function1<? super Throwable, Unit> onError, Function3<? super SubscribeReceiver, ? super A, ? super B, Unit> onChange) {
            // The store delivers the two values as a Function2; the wrapper puts the receiver in
            // front, turning it into the three-argument onChange.
            return store(model).subscribePair(s.getLifecycleOwner(), (KProperty1) prop1, (KProperty1) prop2, (SubscribeConfig) config,
                    ALWAYS, onError, (Function2) (a, b) -> onChange.invoke(s.getReceiver(), (A) a, (B) b));
        }

        public static <S extends AssemFragmentState, A, B, C> Subscription selectSubscribe(StateSubscriber s,
                AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
                KProperty1<S, ? extends C> prop3, SubscribeConfig<Tuple3<A, B, C>> config, Function1<? super Throwable, Unit> onError,
                Function4<? super SubscribeReceiver, ? super A, ? super B, ? super C, Unit> onChange) {
            // Same argument order as subscribePair: owner, properties, config, predicate, onError,
            // callback.
            return store(model).subscribeTriple(s.getLifecycleOwner(), (KProperty1) prop1, (KProperty1) prop2, (KProperty1) prop3,
                    (SubscribeConfig) config, ALWAYS, onError,
                    (Function3) (a, b, c) -> onChange.invoke(s.getReceiver(), (A) a, (B) b, (C) c));
        }

        public static <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribe(StateSubscriber s,
                AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
                KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, SubscribeConfig<Tuple4<A, B, C, D>> config,
                Function1<? super Throwable, Unit> onError,
                Function5<? super SubscribeReceiver, ? super A, ? super B, ? super C, ? super D, Unit> onChange) {
            // Four delivered values feed the five-argument onChange, the receiver first.
            return store(model).subscribeQuad(s.getLifecycleOwner(), (KProperty1) prop1, (KProperty1) prop2, (KProperty1) prop3,
                    (KProperty1) prop4, (SubscribeConfig) config, ALWAYS, onError,
                    (Function4) (a, b, c, d) -> onChange.invoke(s.getReceiver(), (A) a, (B) b, (C) c, (D) d));
        }

        // Async property: onValue gets the async's value of type T, and onComplete is passed
        // straight through.
        public static <S extends AssemFragmentState, T> Subscription asyncSubscribe(StateSubscriber s, AssemViewModel<S> model,
                KProperty1<S, ? extends Async<? extends T>> prop, SubscribeConfig<Tuple1<Async<T>>> config,
                Function1<? super Throwable, Unit> onError, Function0<Unit> onComplete, Function1<? super T, Unit> onValue) {
            // Unlike the other methods, onValue is handed over unwrapped, so it gets no receiver;
            // only the raw cast adapts its type.
            return store(model).subscribeSelect(s.getLifecycleOwner(), (KProperty1) prop, (SubscribeConfig) config, ALWAYS,
                    onError, onComplete, (Function1) onValue);
        }

        // Returning the subscriber compiles because StateSubscriber extends SubscribeReceiver.
        public static SubscribeReceiver getDefaultReceiver(StateSubscriber s) {
            return s;
        }

        public static ReceiverHolder getReceiverHolder(StateSubscriber s) {
            return s;
        }

        // Valid because the interface extends ReceiverProvider<SubscribeReceiver>.
        public static ReceiverProvider<SubscribeReceiver> getReceiverProvider(StateSubscriber s) {
            return s;
        }

        // The UI, host and general lifecycle owners are all the subscriber itself, so under these
        // defaults they cannot differ.
        public static LifecycleOwner getUiLifecycleOwner(StateSubscriber s) {
            return s;
        }

        public static LifecycleOwner getHostLifecycleOwner(StateSubscriber s) {
            return s;
        }

        public static LifecycleOwner getLifecycleOwner(StateSubscriber s) {
            return s;
        }

        // Same object as getDefaultReceiver, so the wrapped callbacks receive the subscriber
        // itself unless getReceiver is overridden.
        public static SubscribeReceiver getReceiver(StateSubscriber s) {
            return s;
        }

        // Fixed false for every subscriber that uses these defaults.
        public static boolean isUniqueOnly(StateSubscriber s) {
            return false;
        }
    }
}

/*
 * Lets a lifecycle owner that is also its own subscribe scope subscribe to an assem view model's
 * state store. Each DefaultImpls method takes the store from model.getStore() and passes three
 * things to it. The lifecycle is getSubscriberOwner(), the predicate is isSubscriptionEnabled, and
 * the caller's config and onError pass through unchanged. It also wraps onChange so that
 * getScope() goes first, ahead of the selected values. asyncSubscribe hands onLoading and
 * onSuccess to subscribeSelect without a scope. If an implementer forwards every getter to
 * DefaultImpls, every owner and scope is the subscriber itself.
 */
package app.subscribe;

import androidx.lifecycle.LifecycleOwner;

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

import scope.ScopeHolder;
import scope.ScopeOwner;
import scope.SubscribeScope;

/**
 * A view model subscriber that is its own subscribe scope (the quote interceptors): whole-state,
 * property and async subscriptions on the view model's state store, bound to the subscriber's
 * lifecycle, with the subscriber as the callbacks' receiver. DefaultImpls holds the
 * implementations that implementers forward to.
 */
public interface StateSubscriber extends LifecycleOwner, SubscribeScope, ScopeHolder<SubscribeScope> {

    <S extends AssemFragmentState, A> Subscription selectSubscribe(AssemViewModel<S> model, KProperty1<S, ? extends A> prop,
            SubscribeConfig<Tuple1<A>> config, Function1<? super Throwable, Unit> onError,
            Function2<? super SubscribeScope, ? super A, Unit> onChange);

    <S extends AssemFragmentState, A, B> Subscription selectSubscribePair(AssemViewModel<S> model, KProperty1<S, ? extends A> prop1,
            KProperty1<S, ? extends B> prop2, SubscribeConfig<Tuple2<A, B>> config, Function1<? super Throwable, Unit> onError,
            Function3<? super SubscribeScope, ? super A, ? super B, Unit> onChange);

    <S extends AssemFragmentState, A, B, C> Subscription selectSubscribeTriple(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            SubscribeConfig<Tuple3<A, B, C>> config, Function1<? super Throwable, Unit> onError,
            Function4<? super SubscribeScope, ? super A, ? super B, ? super C, Unit> onChange);

    <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribeQuad(AssemViewModel<S> model,
            KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3,
            KProperty1<S, ? extends D> prop4, SubscribeConfig<Tuple4<A, B, C, D>> config,
            Function1<? super Throwable, Unit> onError,
            Function5<? super SubscribeScope, ? super A, ? super B, ? super C, ? super D, Unit> onChange);

    <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> model,
            KProperty1<S, ? extends Async<? extends T>> prop, SubscribeConfig<Tuple1<Async<T>>> config,
            Function1<? super Throwable, Unit> onError, Function0<Unit> onLoading, Function1<? super T, Unit> onSuccess);

    <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> model, SubscribeConfig<S> config,
            Function1<? super Throwable, Unit> onError, Function2<? super SubscribeScope, ? super S, Unit> onChange);

    /**
     * DefaultImpls returns the subscriber for all three owner getters; of the three, only
     * getSubscriberOwner is read by the subscribe implementations.
     */
    LifecycleOwner getHostOwner();

    LifecycleOwner getSubscriberOwner();

    LifecycleOwner getViewOwner();

    /**
     * The store gets a method reference to this, not a fixed value, so each time it calls the
     * predicate it gets the subscriber's answer at that moment.
     */
    boolean isSubscriptionEnabled();

    /**
     * May return null: DefaultImpls yields the subscriber only when it also implements ScopeOwner.
     */
    ScopeOwner getScopeOwner();

    /**
     * Read inside each onChange wrapper at delivery time, so the scope handed to onChange is
     * whatever this returns then.
     */
    SubscribeScope getScope();

    SubscribeScope getViewScope();

    ScopeHolder<SubscribeScope> getScopeHolder();

    /**
     * store() returns a raw StateHolder, so the typed properties, configs and callbacks are cast
     * to raw types to fit. The (A) a style casts inside the lambdas are unchecked: after erasure
     * they check nothing at runtime.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    final class DefaultImpls {
        // Holds only static forwarding targets, so it is never instantiated.
        private DefaultImpls() {
        }

        // Giving the store back raw lets one helper serve every S without matching the model's
        // state type to the store's.
        private static StateHolder store(AssemViewModel<?> model) {
            return model.getStore();
        }

        // Wrapped once per subscribe call; the reference stays bound to s for the life of that
        // subscription.
        private static Function0<Boolean> enabled(StateSubscriber s) {
            return s::isSubscriptionEnabled;
        }

        public static <S extends AssemFragmentState, A> Subscription selectSubscribe(StateSubscriber s, AssemViewModel<S> model,
                KProperty1<S, ? extends A> prop, SubscribeConfig<Tuple1<A>> config, Function1<? super Throwable, Unit> onError,
                Function2<? super SubscribeScope, ? super A, Unit> onChange) {
            // Forwards to subscribeGeneric. If prop selects a count and the store delivers 3, the
            // wrapper calls onChange(s.getScope(), 3).
            return store(model).subscribeGeneric(s.getSubscriberOwner(), (KProperty1) prop, (SubscribeConfig) config,
                    enabled(s), onError, (Function1) a -> onChange.invoke(s.getScope(), (A) a));
        }

        public static <S extends AssemFragmentState, A, B> Subscription selectSubscribePair(StateSubscriber s, AssemViewModel<S> model,
                KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, SubscribeConfig<Tuple2<A, B>> config,
                Function1<? super Throwable, Unit> onError, Function3<? super SubscribeScope, ? super A, ? super B, Unit> onChange) {
            // Forwards to subscribePair; the wrapper puts the scope before both selected values.
            return store(model).subscribePair(s.getSubscriberOwner(), (KProperty1) prop1, (KProperty1) prop2, (SubscribeConfig) config,
                    enabled(s), onError, (Function2) (a, b) -> onChange.invoke(s.getScope(), (A) a, (B) b));
        }

        public static <S extends AssemFragmentState, A, B, C> Subscription selectSubscribeTriple(StateSubscriber s,
                AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
                KProperty1<S, ? extends C> prop3, SubscribeConfig<Tuple3<A, B, C>> config, Function1<? super Throwable, Unit> onError,
                Function4<? super SubscribeScope, ? super A, ? super B, ? super C, Unit> onChange) {
            // Forwards to subscribeTriple with the same scope-first wrapping.
            return store(model).subscribeTriple(s.getSubscriberOwner(), (KProperty1) prop1, (KProperty1) prop2, (KProperty1) prop3,
                    (SubscribeConfig) config, enabled(s), onError,
                    (Function3) (a, b, c) -> onChange.invoke(s.getScope(), (A) a, (B) b, (C) c));
        }

        public static <S extends AssemFragmentState, A, B, C, D> Subscription selectSubscribeQuad(StateSubscriber s,
                AssemViewModel<S> model, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2,
                KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, SubscribeConfig<Tuple4<A, B, C, D>> config,
                Function1<? super Throwable, Unit> onError,
                Function5<? super SubscribeScope, ? super A, ? super B, ? super C, ? super D, Unit> onChange) {
            // Forwards to subscribeQuad; the four values keep the order of prop1 to prop4.
            return store(model).subscribeQuad(s.getSubscriberOwner(), (KProperty1) prop1, (KProperty1) prop2, (KProperty1) prop3,
                    (KProperty1) prop4, (SubscribeConfig) config, enabled(s), onError,
                    (Function4) (a, b, c, d) -> onChange.invoke(s.getScope(), (A) a, (B) b, (C) c, (D) d));
        }

        public static <S extends AssemFragmentState, T> Subscription asyncSubscribe(StateSubscriber s, AssemViewModel<S> model,
                KProperty1<S, ? extends Async<? extends T>> prop, SubscribeConfig<Tuple1<Async<T>>> config,
                Function1<? super Throwable, Unit> onError, Function0<Unit> onLoading, Function1<? super T, Unit> onSuccess) {
            // Unlike the others, no scope is added: onLoading is passed straight through and
            // onSuccess only raw-cast, so both run without a receiver.
            return store(model).subscribeSelect(s.getSubscriberOwner(), (KProperty1) prop, (SubscribeConfig) config, enabled(s),
                    onError, onLoading, (Function1) onSuccess);
        }

        public static <S extends AssemFragmentState> Subscription subscribe(StateSubscriber s, AssemViewModel<S> model,
                SubscribeConfig<S> config, Function1<? super Throwable, Unit> onError,
                Function2<? super SubscribeScope, ? super S, Unit> onChange) {
            // Arguments go in subscribeState's order, with onError before enabled(s); swapping
            // them would not compile against the declared types.
            return store(model).subscribeState(s.getSubscriberOwner(), (SubscribeConfig) config, onError, enabled(s),
                    (Function1) state -> onChange.invoke(s.getScope(), (S) state));
        }

        // Default host owner is the subscriber itself.
        public static LifecycleOwner getHostOwner(StateSubscriber s) {
            return s;
        }

        public static LifecycleOwner getSubscriberOwner(StateSubscriber s) {
            return s;
        }

        // Default view owner is the subscriber itself.
        public static LifecycleOwner getViewOwner(StateSubscriber s) {
            return s;
        }

        public static boolean isSubscriptionEnabled(StateSubscriber s) {
            // Always true by default, so nothing is held back unless an implementer overrides
            // isSubscriptionEnabled.
            return true;
        }

        /** The subscriber's scope owner when it is one, else none. */
        public static ScopeOwner getScopeOwner(StateSubscriber s) {
            // Returns null for a subscriber that is not a ScopeOwner.
            return s instanceof ScopeOwner ? (ScopeOwner) s : null;
        }

        public static SubscribeScope getScope(StateSubscriber s) {
            // Valid because StateSubscriber extends SubscribeScope.
            return s;
        }

        public static SubscribeScope getViewScope(StateSubscriber s) {
            // Same object as getScope by default.
            return s;
        }

        public static ScopeHolder<SubscribeScope> getScopeHolder(StateSubscriber s) {
            // Valid because StateSubscriber extends ScopeHolder<SubscribeScope>.
            return s;
        }
    }
}

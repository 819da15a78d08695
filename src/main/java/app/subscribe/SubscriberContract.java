/*
 * Lets an object that is its own Receiver use the callback-style subscriptions, turning each into
 * ViewModelSubscriber's call of the same arity. Every DefaultImpls subscribe method uses
 * ViewModelConfigs.defaultConfig(vm.isReuse()) as the config; the Selector argument only fixes the
 * types. The OneArgFunction error handler becomes a Kotlin Function1, or stays null. onNext is
 * re-wrapped as a raw Kotlin function. The receiver, holder and subscribe-receiver default to the
 * contract itself, and the lifecycle owner is the contract if it is a LifecycleOwner, else null.
 */
package app.subscribe;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.assem.arch.viewModel.AssemViewModel;

import app.feed.callbacks.OneArgFunction;
import assem.vm.Async;
import assem.vm.AsyncValue;
import assem.vm.Tuple2;
import assem.vm.Tuple3;
import assem.vm.Tuple4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KProperty1;
import receiver.Receiver;
import receiver.ReceiverHolder;
import receiver.ScopeProvider;

/**
 * A view model subscriber that is its own receiver (a logic assem subscribing for itself): the
 * subscriptions in the callback forms of app.feed.callbacks, each run as ViewModelSubscriber's with the
 * default config. DefaultImpls holds the implementations that implementers forward to.
 */
public interface SubscriberContract extends ViewModelSubscriber<Receiver>, Receiver, ReceiverHolder<Receiver> {

    <S extends AssemFragmentState, A> Subscription selectOne(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> prop1, Selector<Async<A>> selector, OneArgFunction<? super Throwable, Unit> onError, Function2<? super Receiver, ? super A, Unit> onNext);

    <S extends AssemFragmentState, A, B> Subscription selectTwo(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, Selector<Tuple2<A, B>> selector, OneArgFunction<? super Throwable, Unit> onError, Function3<? super Receiver, ? super A, ? super B, Unit> onNext);

    <S extends AssemFragmentState, A, B, C> Subscription selectThree(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, Selector<Tuple3<A, B, C>> selector, OneArgFunction<? super Throwable, Unit> onError, Function4<? super Receiver, ? super A, ? super B, ? super C, Unit> onNext);

    <S extends AssemFragmentState, A, B, C, D> Subscription selectFour(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, Selector<Tuple4<A, B, C, D>> selector, OneArgFunction<? super Throwable, Unit> onError, Function5<? super Receiver, ? super A, ? super B, ? super C, ? super D, Unit> onNext);

    <S extends AssemFragmentState, T> Subscription asyncSubscribe(AssemViewModel<S> assemViewModel, KProperty1<S, ? extends AsyncValue<? extends T>> prop, Selector<Async<AsyncValue<T>>> selector, OneArgFunction<? super Throwable, Unit> onError, Function0<Unit> onComplete, OneArgFunction<? super T, Unit> onNext);

    <S extends AssemFragmentState> Subscription subscribe(AssemViewModel<S> assemViewModel, Selector<S> selector, OneArgFunction<? super Throwable, Unit> onError, Function2<? super Receiver, ? super S, Unit> onNext);

    /**
     * DefaultImpls returns the contract itself.
     */
    @Override
    ReceiverHolder<Receiver> getReceiverHolder();

    /**
     * DefaultImpls returns the contract itself.
     */
    @Override
    Receiver getReceiver();

    /**
     * May be null: DefaultImpls yields the contract only when it is a LifecycleOwner.
     */
    LifecycleOwner getLifecycleOwner();

    /**
     * Whatever this returns is also what getOptionalReceiver returns.
     */
    Receiver getSubscribeReceiver();

    /**
     * Routes the optional receiver through getSubscribeReceiver, so overriding that one method
     * changes both.
     */
    @Override
    default Receiver getOptionalReceiver() {
        return getSubscribeReceiver();
    }

    /**
     * The contract is cast to a raw ViewModelSubscriber, which drops the Receiver type binding.
     * The callbacks are therefore rebuilt as raw Function2 to Function5 lambdas that cast the
     * result of onNext to Unit.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    final class DefaultImpls {
        private DefaultImpls() {
        }

        // A null handler stays null rather than being wrapped in a lambda that would throw
        // NullPointerException on the first error.
        private static Function1 onErrorOf(OneArgFunction<? super Throwable, Unit> onError) {
            return onError == null ? null : (Function1<Throwable, Unit>) e -> {
                ((OneArgFunction) onError).invoke2(e);
                // The lambda returns Unit.INSTANCE itself, so whatever invoke2 returns is dropped.
                return Unit.INSTANCE;
            };
        }

        public static <S extends AssemFragmentState, A> Subscription selectOne(SubscriberContract c, AssemViewModel<S> vm, KProperty1<S, ? extends A> prop1, Selector<Async<A>> selector, OneArgFunction<? super Throwable, Unit> onError, Function2<? super Receiver, ? super A, Unit> onNext) {
            // Whatever isReuse() says, defaultConfig builds the same config: sticky, not
            // take-once, delivered on the main thread, subscribed on the trampoline scheduler.
            return ((ViewModelSubscriber) c).selectOne(vm, prop1, (SubscribeConfig) ViewModelConfigs.defaultConfig(vm.isReuse()), onErrorOf(onError),
                    (Function2<Object, Object, Unit>) (r, a) -> (Unit) ((Function2) onNext).invoke(r, a));
        }

        public static <S extends AssemFragmentState, A, B> Subscription selectTwo(SubscriberContract c, AssemViewModel<S> vm, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, Selector<Tuple2<A, B>> selector, OneArgFunction<? super Throwable, Unit> onError, Function3<? super Receiver, ? super A, ? super B, Unit> onNext) {
            // Same path as selectOne with two properties; the Tuple2 selector only fixes A and B.
            return ((ViewModelSubscriber) c).selectTwo(vm, prop1, prop2, (SubscribeConfig) ViewModelConfigs.defaultConfig(vm.isReuse()), onErrorOf(onError),
                    (Function3<Object, Object, Object, Unit>) (r, a, b) -> (Unit) ((Function3) onNext).invoke(r, a, b));
        }

        public static <S extends AssemFragmentState, A, B, C> Subscription selectThree(SubscriberContract c, AssemViewModel<S> vm, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, Selector<Tuple3<A, B, C>> selector, OneArgFunction<? super Throwable, Unit> onError, Function4<? super Receiver, ? super A, ? super B, ? super C, Unit> onNext) {
            // Same path with three properties; values reach onNext after the receiver, in property
            // order.
            return ((ViewModelSubscriber) c).selectThree(vm, prop1, prop2, prop3, (SubscribeConfig) ViewModelConfigs.defaultConfig(vm.isReuse()), onErrorOf(onError),
                    (Function4<Object, Object, Object, Object, Unit>) (r, a, b, x) -> (Unit) ((Function4) onNext).invoke(r, a, b, x));
        }

        public static <S extends AssemFragmentState, A, B, C, D> Subscription selectFour(SubscriberContract c, AssemViewModel<S> vm, KProperty1<S, ? extends A> prop1, KProperty1<S, ? extends B> prop2, KProperty1<S, ? extends C> prop3, KProperty1<S, ? extends D> prop4, Selector<Tuple4<A, B, C, D>> selector, OneArgFunction<? super Throwable, Unit> onError, Function5<? super Receiver, ? super A, ? super B, ? super C, ? super D, Unit> onNext) {
            // Same path with four properties.
            return ((ViewModelSubscriber) c).selectFour(vm, prop1, prop2, prop3, prop4, (SubscribeConfig) ViewModelConfigs.defaultConfig(vm.isReuse()), onErrorOf(onError),
                    (Function5<Object, Object, Object, Object, Object, Unit>) (r, a, b, x, y) -> (Unit) ((Function5) onNext).invoke(r, a, b, x, y));
        }

        public static <S extends AssemFragmentState, T> Subscription asyncSubscribe(SubscriberContract c, AssemViewModel<S> vm, KProperty1<S, ? extends AsyncValue<? extends T>> prop, Selector<Async<AsyncValue<T>>> selector, OneArgFunction<? super Throwable, Unit> onError, Function0<Unit> onComplete, OneArgFunction<? super T, Unit> onNext) {
            // A null onComplete becomes a lambda returning Unit.INSTANCE, so the callee always
            // gets a non-null Function0. onNext is adapted from OneArgFunction through invoke2.
            return ((ViewModelSubscriber) c).asyncSubscribe(vm, (KProperty1) prop, (SubscribeConfig) ViewModelConfigs.defaultConfig(vm.isReuse()), onErrorOf(onError),
                    (Function0<Unit>) () -> onComplete == null ? Unit.INSTANCE : onComplete.invoke(), (Function1<Object, Unit>) value -> (Unit) ((OneArgFunction) onNext).invoke2(value));
        }

        public static <S extends AssemFragmentState> Subscription subscribe(SubscriberContract c, AssemViewModel<S> vm, Selector<S> selector, OneArgFunction<? super Throwable, Unit> onError, Function2<? super Receiver, ? super S, Unit> onNext) {
            // Whole-state subscription with the default config; onNext gets the receiver, then the
            // state.
            return ((ViewModelSubscriber) c).subscribe(vm, (SubscribeConfig) ViewModelConfigs.defaultConfig(vm.isReuse()), onErrorOf(onError),
                    (Function2<Object, Object, Unit>) (r, s) -> (Unit) ((Function2) onNext).invoke(r, s));
        }

        public static LifecycleOwner getViewLifecycleOwner(SubscriberContract c) {
            // Delegates to getLifecycleOwner, so it is null whenever that is.
            return c.getLifecycleOwner();
        }

        public static LifecycleOwner getHostLifecycleOwner(SubscriberContract c) {
            // Returns the same owner as the view variant.
            return c.getLifecycleOwner();
        }

        public static boolean isFirstSubscribe(SubscriberContract c) {
            // Always false in this default.
            return false;
        }

        /** The contract's scope: the subscriber itself when it is a scope provider, else none. */
        public static ScopeProvider getScopeProvider(SubscriberContract c) {
            // Returns null when the contract does not implement ScopeProvider.
            return c instanceof ScopeProvider ? (ScopeProvider) c : null;
        }

        public static ReceiverHolder<Receiver> getReceiverHolder(SubscriberContract c) {
            // The contract is its own receiver holder.
            return c;
        }

        public static Receiver getReceiver(SubscriberContract c) {
            // The contract is its own receiver.
            return c;
        }

        /** The subscriber's lifecycle: its own when it is a lifecycle owner (an assem is). */
        public static LifecycleOwner getLifecycleOwner(SubscriberContract c) {
            // Returns null for a non-owner, and both lifecycle getters above then pass that null
            // on.
            return c instanceof LifecycleOwner ? (LifecycleOwner) c : null;
        }

        public static Receiver getSubscribeReceiver(SubscriberContract c) {
            // Default for getSubscribeReceiver, so getOptionalReceiver also yields the contract.
            return c;
        }
    }
}

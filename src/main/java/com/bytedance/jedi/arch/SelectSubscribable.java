/*
 * Lets a receiver subscribe to one property of a view model's state. Delivery is tied to a
 * lifecycle owner and to a receiver that is looked up again for each value. Implementers supply
 * the receiver provider and the lifecycle owner provider. Defaults.selectSubscribe reads both,
 * adapts the config through SubscriptionSupport and wraps the callback in NestedSubscriber, then
 * hands everything to SubscriptionSupport.selectSubscribe. The $default helper fills in a default
 * config when the caller left it out.
 */
package com.bytedance.jedi.arch;

import com.bytedance.jedi.arch.internal.SubscriptionSupport;

/**
 * A protocol that allows subscribing to a selected property of a {@link JediViewModel}'s state
 * on behalf of a {@link Receiver}.
 *
 * @see JediViewReceiverExt
 * @see JediViewReceiver
 * @see JediViewModel
 */
public interface SelectSubscribable<RECEIVER extends Receiver> {

    /**
     * Readiness flag reported by the implementer; nothing in Defaults reads it.
     */
    boolean isReady();

    <S extends State, A> io.reactivex.disposables.Disposable selectSubscribe(
            JediViewModel<S> $this$selectSubscribe,
            kotlin.reflect.KProperty1<S, ? extends A> prop1,
            SubscribeConfig<Tuple1<A>> config,
            kotlin.jvm.functions.Function2<? super RECEIVER, ? super A, kotlin.Unit> subscriber);

    /**
     * Return the {@link ReceiverProvider} holding the actual {@link Receiver}.
     */
    ReceiverProvider<RECEIVER> getReceiverProvider();

    /**
     * Return the {@link HasLifecycleOwner} whose lifecycle owner bounds the subscriptions.
     */
    HasLifecycleOwner getLifecycleOwnerProvider();

    /*
     * Default implementation of {@link SelectSubscribable}.
     */
    final class Defaults {

        /**
         * Entry point for calls that omit arguments. A non-null handler always throws, and only
         * the config argument can be replaced; every other argument passes through unchanged.
         * Example: mask 2 gives SubscriptionSupport.defaultConfig(), and mask 0 keeps the caller's
         * config.
         */
        @SuppressWarnings("unchecked")
        public static io.reactivex.disposables.Disposable selectSubscribe$default(SelectSubscribable target, JediViewModel model,
                kotlin.reflect.KProperty1 prop1, SubscribeConfig config, kotlin.jvm.functions.Function2 subscriber, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: selectSubscribe");
            }
            // Bit 2 of the mask means the config argument was omitted.
            return target.selectSubscribe(model, prop1,
                    (mask & 2) != 0 ? SubscriptionSupport.defaultConfig() : config, subscriber);
        }

        /**
         * Returns true whatever the target.
         */
        public static <RECEIVER extends Receiver> boolean supportsSelectSubscribe(
                final SelectSubscribable<? extends RECEIVER> target) {
            return true;
        }

        @SuppressWarnings("Duplicates")
        public static <RECEIVER extends Receiver, S extends State, A> io.reactivex.disposables.Disposable selectSubscribe(
                final SelectSubscribable<? extends RECEIVER> target,
                final JediViewModel<S> $this_selectSubscribe,
                final kotlin.reflect.KProperty1<S, ? extends A> prop1,
                final SubscribeConfig<Tuple1<A>> config,
                final kotlin.jvm.functions.Function2<? super RECEIVER, ? super A, kotlin.Unit> subscriber) {

            // The provider is captured once here; the receiver it yields is read later, for each
            // value, inside NestedSubscriber.
            final ReceiverProvider<? extends RECEIVER> receiverProvider = target.getReceiverProvider();

            // The lifecycle owner is resolved now, at subscription time. A provider that later
            // returns a different owner does not move this subscription.
            return SubscriptionSupport.selectSubscribe(
                    $this_selectSubscribe,
                    target.getLifecycleOwnerProvider().getLifecycleOwner(),
                    prop1,
                    SubscriptionSupport.adaptConfig(target, config),
                    new NestedSubscriber<RECEIVER, A>(receiverProvider, subscriber)
            );
        }
    }

    /**
     * Adapts the two-argument callback to the one-argument form that SubscriptionSupport takes,
     * binding the receiver at call time rather than at subscription time.
     */
    final class NestedSubscriber<RECEIVER extends Receiver, A> extends kotlin.jvm.internal.Lambda<kotlin.Unit>
            implements kotlin.jvm.functions.Function1<A, kotlin.Unit> {

        private final ReceiverProvider<? extends RECEIVER> receiverProvider;

        private final kotlin.jvm.functions.Function2<? super RECEIVER, ? super A, kotlin.Unit> subscriber;

        public NestedSubscriber(
                final ReceiverProvider<? extends RECEIVER> receiverProvider,
                final kotlin.jvm.functions.Function2<? super RECEIVER, ? super A, kotlin.Unit> subscriber) {
            super(1);
            this.receiverProvider = receiverProvider;
            this.subscriber = subscriber;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public kotlin.Unit invoke(final A a) {
            // If the provider returns null, which its contract allows, the value is dropped and
            // subscriber is not called.
            final RECEIVER $this$subscriber = receiverProvider.getReceiver();
            if ($this$subscriber != null) {
                subscriber.invoke($this$subscriber, a);
            }
            // Unit is returned in both cases, so a skipped value looks the same to the caller as a
            // delivered one.
            return kotlin.Unit.INSTANCE;
        }
    }
}

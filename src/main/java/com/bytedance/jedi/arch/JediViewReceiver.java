/*
 * Bundles the receiver, lifecycle and select-subscribe roles into one interface so that a single
 * object can fill all of them. The nested Defaults return the target itself from every role
 * accessor and hand subscriptions to SelectSubscribable.Defaults. An implementer that uses these
 * defaults therefore resolves to itself as receiver, and its own lifecycle owner bounds each
 * subscription.
 */
package com.bytedance.jedi.arch;

import androidx.lifecycle.LifecycleOwner;

/**
 * A {@link Receiver} that acts as its own {@link ReceiverProvider}, {@link HasLifecycleOwner}
 * and {@link LifecycleOwner}, and supports {@link SelectSubscribable#selectSubscribe}.
 */
public interface JediViewReceiver extends
        Receiver,
        ReceiverProvider<JediViewReceiver>,
        SelectSubscribable<JediViewReceiver>,
        HasLifecycleOwner,
        LifecycleOwner {

    /**
     * Default implementation of {@link JediViewReceiver}.
     */
    final class Defaults {

        /**
         * Each as* accessor returns the same object, only viewed as a different type; no wrapper
         * is created.
         */
        public static JediViewReceiver asReceiver(final JediViewReceiver target) {
            return target;
        }

        public static ReceiverProvider<JediViewReceiver> asReceiverProvider(final JediViewReceiver target) {
            return target;
        }

        public static HasLifecycleOwner asLifecycleOwnerProvider(final JediViewReceiver target) {
            return target;
        }

        public static LifecycleOwner asLifecycleOwner(final JediViewReceiver target) {
            return target;
        }

        /**
         * Delegates, so the result is true for every target.
         */
        public static boolean supportsSelectSubscribe(final JediViewReceiver target) {
            return SelectSubscribable.Defaults.supportsSelectSubscribe(target);
        }

        public static <S extends State, A> io.reactivex.disposables.Disposable selectSubscribe(final JediViewReceiver target,
                final JediViewModel<S> $this$selectSubscribe,
                final kotlin.reflect.KProperty1<S, ? extends A> prop1,
                final SubscribeConfig<Tuple1<A>> config,
                final kotlin.jvm.functions.Function2<? super JediViewReceiver, ? super A, kotlin.Unit> subscriber) {
            // The target is read for both its receiver provider and its lifecycle owner provider.
            // When those use the defaults above, values reach the target itself, under its own
            // lifecycle owner.
            return SelectSubscribable.Defaults.selectSubscribe(target, $this$selectSubscribe, prop1, config, subscriber);
        }
    }
}

/*
 * Extends JediViewReceiver without adding members. Its Defaults forward each call to
 * JediViewReceiver.Defaults, passing the Ext target, which is also a JediViewReceiver. The result
 * matches calling the parent defaults directly: role accessors return the target, and
 * subscriptions go through SelectSubscribable.Defaults.
 */
package com.bytedance.jedi.arch;

import androidx.lifecycle.LifecycleOwner;

public interface JediViewReceiverExt extends JediViewReceiver {

    /**
     * Default implementation of {@link JediViewReceiverExt}.
     */
    final class Defaults {

        /**
         * Only the argument's static type widens; the same object comes back.
         */
        public static JediViewReceiver asReceiver(JediViewReceiverExt target) {
            return JediViewReceiver.Defaults.asReceiver(target);
        }

        public static ReceiverProvider<JediViewReceiver> asReceiverProvider(JediViewReceiverExt target) {
            return JediViewReceiver.Defaults.asReceiverProvider(target);
        }

        public static HasLifecycleOwner asLifecycleOwnerProvider(JediViewReceiverExt target) {
            return JediViewReceiver.Defaults.asLifecycleOwnerProvider(target);
        }

        public static LifecycleOwner asLifecycleOwner(JediViewReceiverExt target) {
            return JediViewReceiver.Defaults.asLifecycleOwner(target);
        }

        public static boolean supportsSelectSubscribe(JediViewReceiverExt target) {
            return JediViewReceiver.Defaults.supportsSelectSubscribe(target);
        }

        public static <S extends State, A> io.reactivex.disposables.Disposable selectSubscribe(JediViewReceiverExt target,
                JediViewModel<S> $this$selectSubscribe, kotlin.reflect.KProperty1<S, ? extends A> prop1,
                SubscribeConfig<Tuple1<A>> config, kotlin.jvm.functions.Function2<? super JediViewReceiver, ? super A, kotlin.Unit> subscriber) {

            // Two hops of delegation. The receiver handed to subscriber is typed as
            // JediViewReceiver, not as JediViewReceiverExt.
            return JediViewReceiver.Defaults.selectSubscribe(target, $this$selectSubscribe, prop1, config, subscriber);
        }
    }
}

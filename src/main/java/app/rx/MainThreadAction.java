/*
 * Wraps an action so that, while the subscription config is not ready, the action runs on the main
 * thread, immediately if already there or else posted to the main handler. Once the config is
 * ready, the action runs directly on the calling thread.
 */
package app.rx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import app.subscribe.SubscribeConfig;

import kotlin.jvm.internal.Lambda;

import schedule.CallbackRunnable;
import schedule.MainScheduler;

public final class MainThreadAction extends Lambda implements Function1 {
   final SubscribeConfig<Object> condition;
   final Function1<Object, Unit> action;

   @Override
   public Object invoke(Object value) {
      this.dispatch(value);
      return Unit.INSTANCE;
   }

   public final void dispatch(final Object value) {
      if (!this.condition.isReady()) {
         // not ready yet: run the action on the main thread
         final Invocation invocation = new Invocation(this.action, value);
         if (MainScheduler.isMainThread()) {
            invocation.invoke();
         } else {
            // Posting defers the call, so the caller returns before the action runs with the
            // value.
            MainScheduler.getMainHandler().post(new CallbackRunnable(invocation));
         }
      } else {
         this.action.invoke(value);
      }
   }

   public MainThreadAction(final SubscribeConfig<Object> subscriber, final Function1<Object, Unit> function) {
      super(1);
      this.condition = subscriber;
      this.action = function;
   }
}

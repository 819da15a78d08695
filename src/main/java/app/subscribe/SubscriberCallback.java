/*
 * Wraps a two-argument subscriber with a fixed receiver and one selected value, so the call can be
 * posted and run later through the no-argument invoke, which returns Unit.
 */
package app.subscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Lambda;

import com.bytedance.jedi.arch.Receiver;

final class SubscriberCallback extends Lambda implements Function0 {
  final Receiver receiver;

  final Object value;

  final Function2 subscriber;

  @Override
  public Object invoke() {
    invokeSubscriber();
    return Unit.INSTANCE;
  }

  public final void invokeSubscriber() {
    this.subscriber.invoke(this.receiver, this.value);
  }

  SubscriberCallback(Function2 subscriber, Receiver receiver, Object value) {
    super(0);
    this.subscriber = subscriber;
    this.receiver = receiver;
    this.value = value;
  }
}

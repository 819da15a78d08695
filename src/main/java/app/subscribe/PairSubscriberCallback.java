/*
 * Holds a three-argument subscriber together with its receiver and two selected values, so the
 * call can be posted and run later as a no-argument function. invoke forwards all three unchanged
 * through invokeSubscriber and returns Unit.
 */
package app.subscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import com.bytedance.jedi.arch.Receiver;

final class PairSubscriberCallback extends Lambda implements Function0 {
  final Receiver receiver;

  final Object a;

  final Object b;

  final kotlin.jvm.functions.Function3 subscriber;

  @Override
  public Object invoke() {
    invokeSubscriber();
    return Unit.INSTANCE;
  }

  public final void invokeSubscriber() {
    this.subscriber.invoke(this.receiver, this.a, this.b);
  }

  PairSubscriberCallback(kotlin.jvm.functions.Function3 subscriber, Receiver receiver, Object a, Object b) {
    super(0);
    this.subscriber = subscriber;
    this.receiver = receiver;
    this.a = a;
    this.b = b;
  }
}

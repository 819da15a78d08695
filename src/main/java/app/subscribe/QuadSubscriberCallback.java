/*
 * Captures a five-argument subscriber with its receiver and four selected values, so the call can
 * be handed off as a no-argument function and run later. invoke delegates to invokeSubscriber and
 * returns Unit.
 */
package app.subscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;


import kotlin.jvm.internal.Lambda;

import com.bytedance.jedi.arch.Receiver;

final class QuadSubscriberCallback extends Lambda implements Function0 {
  final Receiver receiver;

  final Object a;

  final Object b;

  final Object c;

  final Object d;

  final Function5 subscriber;

  @Override
  public Object invoke() {
    invokeSubscriber();
    return Unit.INSTANCE;
  }

  public final void invokeSubscriber() {
    this.subscriber.invoke(this.receiver, this.a, this.b, this.c, this.d);
  }

  QuadSubscriberCallback(Function5 subscriber, Receiver receiver, Object a, Object b, Object c,
      Object d) {
    // The 0 given to Lambda is the arity of the no-argument invoke.
    super(0);
    this.subscriber = subscriber;
    this.receiver = receiver;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}

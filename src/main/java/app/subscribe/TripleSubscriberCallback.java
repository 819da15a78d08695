/*
 * Binds a four-argument subscriber to a receiver and three values captured at construction. invoke
 * runs it later with those values, not any newer ones, and returns Unit.
 */
package app.subscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;


import kotlin.jvm.internal.Lambda;

import com.bytedance.jedi.arch.Receiver;

final class TripleSubscriberCallback extends Lambda implements Function0 {
  final Receiver receiver;

  final Object a;

  final Object b;

  final Object c;

  final Function4 subscriber;

  @Override
  public Object invoke() {
    invokeSubscriber();
    return Unit.INSTANCE;
  }

  public final void invokeSubscriber() {
    this.subscriber.invoke(this.receiver, this.a, this.b, this.c);
  }

  TripleSubscriberCallback(Function4 subscriber, Receiver receiver, Object a, Object b,
      Object c) {
    // The 0 passed to Lambda is the arity of invoke.
    super(0);
    this.subscriber = subscriber;
    this.receiver = receiver;
    this.a = a;
    this.b = b;
    this.c = c;
  }
}

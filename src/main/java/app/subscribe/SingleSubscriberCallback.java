/*
 * Defers a whole-state subscriber call. It stores the subscriber, the receiver and the state
 * object passed at construction; invoke later calls the subscriber with exactly those two and
 * returns Unit.
 */
package app.subscribe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Lambda;

import com.bytedance.jedi.arch.Receiver;

final class SingleSubscriberCallback extends Lambda implements Function0 {
  final Receiver receiver;

  final AssemFragmentState state;

  final Function2 subscriber;

  @Override
  public Object invoke() {
    invokeSubscriber();
    return Unit.INSTANCE;
  }

  public final void invokeSubscriber() {
    this.subscriber.invoke(this.receiver, this.state);
  }

  SingleSubscriberCallback(Function2 subscriber, Receiver receiver, AssemFragmentState state) {
    super(0);
    this.subscriber = subscriber;
    this.receiver = receiver;
    this.state = state;
  }
}

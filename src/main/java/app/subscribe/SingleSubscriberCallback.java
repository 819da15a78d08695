package app.subscribe;

import df2.a0_2;

import app.feed.callbacks.a_2;
import app.feed.callbacks.p_2;

import kotlin.jvm.internal.Lambda;

import receiver.Receiver;

/**
 * Deferred whole-state delivery for subscribeImpl's reuse path. The receiver and state are fixed
 * when the callback is posted.
 */
final class SingleSubscriberCallback extends Lambda implements a_2 {
  final Receiver receiver;

  final AssemFragmentState state;

  final p_2 subscriber;

  @Override
  public Object c() {
    invokeSubscriber();
    return a0_2.a;
  }

  public final void invokeSubscriber() {
    this.subscriber.M(this.receiver, this.state);
  }

  SingleSubscriberCallback(p_2 subscriber, Receiver receiver, AssemFragmentState state) {
    super(0);
    this.subscriber = subscriber;
    this.receiver = receiver;
    this.state = state;
  }
}

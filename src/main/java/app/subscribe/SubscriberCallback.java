package app.subscribe;

import df2.a0_2;

import app.feed.callbacks.a_2;
import app.feed.callbacks.p_2;

import kotlin.jvm.internal.Lambda;

import receiver.Receiver;

/**
 * Deferred single-value delivery. The receiver and value are fixed at posting, so later changes to
 * the holder do not affect it.
 */
final class SubscriberCallback extends Lambda implements a_2 {
  final Receiver receiver;

  final Object value;

  final p_2 subscriber;

  @Override
  public Object c() {
    invokeSubscriber();
    return a0_2.a;
  }

  public final void invokeSubscriber() {
    this.subscriber.M(this.receiver, this.value);
  }

  SubscriberCallback(p_2 subscriber, Receiver receiver, Object value) {
    super(0);
    this.subscriber = subscriber;
    this.receiver = receiver;
    this.value = value;
  }
}

package app.subscribe;

import df2.a0_2;

import app.feed.callbacks.a_2;
import app.feed.callbacks.s_2;

import kotlin.jvm.internal.Lambda;

import receiver.Receiver;

/**
 * Deferred four-value delivery. All four values and the receiver are fixed at posting and passed
 * together in one call.
 */
final class QuadSubscriberCallback extends Lambda implements a_2 {
  final Receiver receiver;

  final Object a;

  final Object b;

  final Object c;

  final Object d;

  final s_2 subscriber;

  @Override
  public Object c() {
    invokeSubscriber();
    return a0_2.a;
  }

  public final void invokeSubscriber() {
    this.subscriber.N(this.receiver, this.a, this.b, this.c, this.d);
  }

  QuadSubscriberCallback(s_2 subscriber, Receiver receiver, Object a, Object b, Object c,
      Object d) {
    super(0);
    this.subscriber = subscriber;
    this.receiver = receiver;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}

/*
 * Fans out each TimedEventListener callback, with the same arguments, to every listener in its
 * set.
 */
package app.events3;

import java.util.concurrent.CopyOnWriteArraySet;

import app.analytics2.TimedEventListener;

import org.json.JSONObject;

public class CompositeEventListener implements TimedEventListener {

  /**
   * A CopyOnWriteArraySet iterates over a snapshot, so a listener added or removed during a
   * callback causes no ConcurrentModificationException. The set stores each listener only once.
   */
  private final CopyOnWriteArraySet<TimedEventListener> listeners = new CopyOnWriteArraySet<>();

  @Override
  public void onEndSession(long timestamp, String event) {
    // There is no try/catch here, so an exception from one listener stops delivery to the
    // listeners after it and propagates to the caller.
    for (TimedEventListener listener : listeners) {
      listener.onEndSession(timestamp, event);
    }
  }

  @Override
  public void onEventCompleted(long timestamp, String eventName, JSONObject json) {
    for (TimedEventListener listener : listeners) {
      listener.onEventCompleted(timestamp, eventName, json);
    }
  }

  @Override
  public void onEventWithTime(long timestamp, String eventName, JSONObject json) {
    for (TimedEventListener listener : listeners) {
      listener.onEventWithTime(timestamp, eventName, json);
    }
  }
}

/*
 * Routes three kinds of analytics event to the EventSink set registered under an integer key.
 * dispatchEventV1 calls onEventJson, V2 calls onRecord and V3 calls onEventV3. A key with no entry
 * drops the event without any error.
 */
package app.events3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import app.analytics2.EventSink;

import org.json.JSONObject;

public class EventDispatcher {

  private final Map<Integer, CopyOnWriteArraySet<EventSink>> listenersByKey = new ConcurrentHashMap<>();

  public void dispatchEventV2(int key, String source, String category, String type, long value, long timestamp, String eventId) {
    // containsKey and get are two separate reads of a concurrent map, so the entry can vanish
    // between them. The null check that follows covers that case.
    if (isNotRegistered(key)) return;
    CopyOnWriteArraySet<EventSink> listeners = listenersByKey.get(key);
    if (listeners == null) return;
    for (EventSink listener : listeners) {
      listener.onRecord(source, category, type, value, timestamp, eventId);
    }
  }

  public void dispatchEventV3(int key, String json, JSONObject params) {
    if (isNotRegistered(key)) return;
    CopyOnWriteArraySet<EventSink> listeners = listenersByKey.get(key);
    if (listeners == null) return;
    for (EventSink listener : listeners) {
      listener.onEventV3(json, params);
    }
  }

  public void dispatchEventV1(int key, String json, JSONObject params) {
    if (isNotRegistered(key)) return;
    CopyOnWriteArraySet<EventSink> listeners = listenersByKey.get(key);
    if (listeners == null) return;
    for (EventSink listener : listeners) {
      listener.onEventJson(json, params);
    }
  }

  /**
   * True only when the map has no entry for the key. An entry that holds an empty set counts as
   * registered, so dispatch goes ahead and loops zero times.
   */
  public boolean isNotRegistered(int key) {
    return !listenersByKey.containsKey(key);
  }
}
